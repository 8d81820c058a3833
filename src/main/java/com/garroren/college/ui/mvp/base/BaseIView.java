/*
 * Contract views give presenters: a Context plus the two loading-state callbacks that match
 * BaseDataModel.CallBack.
 */
package com.garroren.college.ui.mvp.base;

import android.content.Context;

public interface BaseIView {
    Context getContext();

    void requestComplete();

    void onNoMoreData();
}
