package com.garroren.college.bean.task;

/**
 *   任务父类
 */

public class TaskParentClass {
}
