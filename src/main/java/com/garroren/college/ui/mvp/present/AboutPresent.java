/*
 * Presenter for the about-us screen; it only passes the ApiService up to BasePresent.
 */
package com.garroren.college.ui.mvp.present;

import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BaseIView;
import com.garroren.college.ui.mvp.base.BasePresent;

/**
 * 关于我们
 */

public class AboutPresent extends BasePresent<BaseIView>{

    public AboutPresent(ApiService apiService) {
        super(apiService);
    }
}
