/*
 * View for a web page request flow that is told whether saving a binding succeeded, receiving the
 * saved bean and an int tag on success. It also receives template details.
 */
package com.garroren.college.ui.mvp.iview;

import com.garroren.college.bean.ad_manage.AdSaveBean;
import com.garroren.college.bean.ad_manage.AdTemplate;
import com.garroren.college.ui.mvp.base.BaseIView;

public interface WebViewReqIView  extends BaseIView {
    void saveBindingSuc(AdSaveBean adSaveBean,int tag);
    void saveBindingFail();
    void setTemplateMsg(AdTemplate adTemplate);
}
