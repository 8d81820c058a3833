package com.garroren.college.utils;

/**
 * 本地偏好设置（MySharePerference 实现）
 */
public interface PerferenceParams {
}
