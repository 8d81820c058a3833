/*
 * View for an ad template screen that is given template data, toggles the ad image, a no-paste
 * state and an empty image, and learns when a submit succeeds.
 */
package com.garroren.college.ui.mvp.iview;

import com.garroren.college.bean.ad_manage.AdTemplate;
import com.garroren.college.ui.mvp.base.BaseIView;

public interface AdTemplateIView  extends BaseIView {
    void setData(AdTemplate data);
    void showAdImg();
    void showNoPaste(boolean isShow);
    void showNullImg();
    void onSubmitSuccess();
}
