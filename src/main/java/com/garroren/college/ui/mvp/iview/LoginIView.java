/*
 * Login view that adds to BaseIView only a success callback, which carries no data.
 */
package com.garroren.college.ui.mvp.iview;

import com.garroren.college.ui.mvp.base.BaseIView;

public interface LoginIView extends BaseIView {
    void onLoginSuccess();
}
