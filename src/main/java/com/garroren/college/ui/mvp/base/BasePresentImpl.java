package com.garroren.college.ui.mvp.base;

import rx.subscriptions.CompositeSubscription;

/**
 * 1. Model 层注册 P层 callback，回调数据更新结果给P层
 * 2. P层 注册V层 View
 * @param <ActivityView>    P层 注册V层 View
 * @param <Model>   注册 Model层 给 P层
 */
public class BasePresentImpl<ActivityView extends BaseIView, Model extends BaseDataIModel> implements BaseDataModel.CallBack {

    /**
     * Set by the one-argument constructor and left null by the no-argument one.
     */
    protected Model iModel;//注册模型接口
    protected ActivityView iView;//注册View，P层只有操作UI权限，逻辑交给Model层
    private CompositeSubscription sub;

    public BasePresentImpl() {
    }

    /**
     * The cast is unchecked: the model passed in must also be a Model, or the error shows up where
     * iModel is used.
     */
    public BasePresentImpl(BaseDataModel baseDataModel) {
        this.iModel = (Model) baseDataModel;
        //模型绑定BaseDataModel层CallBack回调给P层
        baseDataModel.addCallBack(this);
    }

    /**
     * 绑定View
     *
     * @param iView
     */
    public void attachView(ActivityView iView) {
        this.iView = iView;
    }

    /**
     * The model reports through these callbacks, and they go straight to iView. attachView() must
     * therefore run before any model request completes.
     */
    @Override
    public void requestComplete() {
        iView.requestComplete();
    }

    @Override
    public void onNoMoreData() {
        iView.onNoMoreData();
    }

    /**
     * 取消订阅 生命周期管理
     */
    public void unsubscribe() {
        ((BaseDataModel) iModel).unsubscribe();
    }


    /**
     * show loading page
     * 展示正在加载的页面
     */
    public void showLoading() {
        ((BaseDataModel) iModel).showProgressDiaolo();
    }

    /**
     * dismiss loading page
     * 去掉正在加载的页面
     */
    public void disMissLoading() {
        ((BaseDataModel) iModel).disMissDialog();
    }
}
