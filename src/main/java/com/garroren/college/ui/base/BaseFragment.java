/*
 * Base fragment whose only lifecycle work is calling the subclass's initListener once the host
 * activity's onCreate has finished. isShowLoading is a flag subclasses may read; it defaults to
 * true.
 */
package com.garroren.college.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment{
    protected boolean isShowLoading = true;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initListener();
    }

    public abstract void initListener();

}
