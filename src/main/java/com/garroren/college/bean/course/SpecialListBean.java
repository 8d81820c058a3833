/*
 * Models a topic-list result: an int result code and a nested payload with a pager and an
 * ArrayList of SpecialBean rows. getResult and getMsg override BaseResultBean, and getMsg always
 * returns an empty string.
 */
package com.garroren.college.bean.course;

import com.garroren.college.bean.base.BaseResultBean;
import com.garroren.college.bean.base.PageBean;
import com.garroren.college.bean.home.SpecialBean;

import java.util.ArrayList;

public class SpecialListBean extends BaseResultBean{
    private int result;
    private SpecialListReData reData;

    public void setResult(int result) {
        this.result = result;
    }

    public SpecialListReData getReData() {
        return reData;
    }

    public void setReData(SpecialListReData reData) {
        this.reData = reData;
    }

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        return "";
    }

    //专题列表返回
    public static class SpecialListReData{
        private PageBean pager;
        /**
         * Each SpecialBean is Parcelable, so a single row taken from this list can be written to a
         * Parcel on its own.
         */
        private ArrayList<SpecialBean> rows;

        public PageBean getPager() {
            return pager;
        }

        public void setPager(PageBean pager) {
            this.pager = pager;
        }

        public ArrayList<SpecialBean> getRows() {
            return rows;
        }

        public void setRows(ArrayList<SpecialBean> rows) {
            this.rows = rows;
        }
    }


}
