/*
 * Holds the feedback category answer: the status code and a list of PopBaseEntity rows, each a
 * name and a type id.
 */
package com.garroren.college.bean;

import com.garroren.college.bean.base.BaseResultBean;
import com.garroren.college.bean.base.PopBaseEntity;

import java.util.List;

/**
 * 反馈分类
 */
public class FeedbackType extends BaseResultBean {
    private int result;
    private ReDataBean reData;

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        // Returns null, not an empty string, so a caller showing the message must check for null.
        return null;
    }

    public ReDataBean getReData() {
        return reData;
    }

    public static class ReDataBean {
        private List<PopBaseEntity> rows;

        public List<PopBaseEntity> getRows() {
            return rows;
        }
    }
}
