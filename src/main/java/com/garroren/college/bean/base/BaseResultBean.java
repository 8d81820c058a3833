package com.garroren.college.bean.base;

/**
 * 所有接口返回结果的基类：{"result": 状态码, "reData": 数据}
 * 子类自己声明 result 和 reData 字段（这里不声明，避免 Gson 字段重名）。
 */
public abstract class BaseResultBean {

    /**
     * 状态码：200 成功，201 需要登录，其它为失败
     */
    public abstract int getResult();

    /**
     * 提示信息
     */
    public abstract String getMsg();

    /**
     * 列表条数，返回 0 表示没有（更多）数据；不是列表的结果默认有数据
     */
    public int getListSize() {
        return 1;
    }
}
