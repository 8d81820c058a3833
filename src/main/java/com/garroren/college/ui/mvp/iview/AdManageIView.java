/*
 * View for ad management that takes list data marked as refresh or not, removes a deleted ad by
 * its id and position, and shows hints.
 */
package com.garroren.college.ui.mvp.iview;

import com.garroren.college.bean.ad_manage.AdManageItem;
import com.garroren.college.ui.mvp.base.BaseIView;

public interface AdManageIView extends BaseIView {
    void setData(boolean isRefresh, AdManageItem data);

    void updateDeleteData(String adId,int position);

    void showHint(String msg, Boolean isNet);
}
