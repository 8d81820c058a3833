/*
 * Drives the paged ad-management list. reqManageData fetches pages of 12 ads, filtered by the
 * header's category and order choices, and appends each reply's rows to a local list. The view's
 * positions index into that list, and the delete and preview actions read from it by position.
 * Changing a filter reloads from page 1 and uses clearData to skip the end-of-data check for that
 * one request. initData must run first to set the page and create the list.
 */
package com.garroren.college.ui.mvp.present;

import android.content.Intent;
import android.os.Bundle;

import com.garroren.college.bean.BooleanReqBean;
import com.garroren.college.bean.ad_manage.AdManageItem;
import com.garroren.college.bean.base.PopBaseEntity;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.log.LogUtils;
import com.garroren.college.ui.activity.ad_manage.AdTemplateActivity;
import com.garroren.college.ui.activity.html.WebviewReqActivity;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.AdManageIView;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.UMenEventutil;
import com.garroren.college.widget.ChooseLinearLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class AdManagePresent extends BasePresent<AdManageIView> {

    private int page;   //当前页，判断是否还有更多数据
    private String categorySelect;  //头部select的选项
    private String orderSelect;     //头部order的选项
    private boolean clearData;      //是否进行了重新赋值操作

    /**
     * Latest server reply; the end-of-data check reads its pager total.
     */
    private AdManageItem data;         //所有数据
    private List<AdManageItem.AdItems> rows;    //显示的数据

    private String deleteId;        //要删除的id
    private int deletePos;

    private ArrayList<PopBaseEntity> mSortList;     //升降排序选项
    private ArrayList<PopBaseEntity> mTypeList;     //分类选项
    public AdManagePresent(ApiService apiService) {
        super(apiService);
    }

    public void initData(){
        page = 1;
        categorySelect = this.orderSelect = "";
        clearData = false;
        rows = new ArrayList<>();

    }

    /**
     *
     * @param refresh
     * @param reReqData：true：重新请求当前页 ；false:按refresh更新页码后请求
     */
    public void reqManageData(final boolean refresh, final boolean reReqData){
        // When reReqData is true the counter is left alone, so the same page is fetched again.
        if(!reReqData){
            if(refresh){
                if(rows != null )rows.clear();
                page = 1;
            }else{
                ++page;
            }
        }

        if(!clearData) {
            if (data != null && data.getReData() != null) {
                // Example: totalPage is 3 and a load-more from page 3 raises page to 4. It is set
                // back to 3, the view hears onNoMoreData, and no request goes out. This check is
                // skipped while clearData is set, because the stored total belongs to the previous
                // filter.
                if (page > data.getReData().getPager().getTotalPage()) {
                    page = data.getReData().getPager().getTotalPage();
                    iView.onNoMoreData();
                    return;
                }
            }
        }
        Observable<AdManageItem> observable = mApiService.reqAdManageData(CommUtils.getUserToken()
                , categorySelect
                , orderSelect
                , String.valueOf(page), "12");
        execute(observable, new DefaultSubscriber<AdManageItem>(){
            @Override
            protected void onSuccess(AdManageItem adManageItem) {
                data = adManageItem;
                // Rows are appended. A refresh emptied the list before sending, so after a refresh
                // the list holds only the first page.
                if(rows != null)rows.addAll(data.getReData().getRows());
                iView.setData(refresh, adManageItem);
                // The flag covers a single request, so it is cleared on success and on error
                // alike.
                clearData = false;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                clearData = false;
                // A failed load-more gives its page back, so the next one asks for it again.
                if (!refresh && !reReqData) page--;
            }
        });
    }

    /**
     * 删除广告
     */
    public void reqDeleteAd(){
        if(!StringUtil.isEmpty(deleteId)) {
            Observable<BooleanReqBean> observable = mApiService.reqAdDelete(CommUtils.getUserToken(), deleteId);
            execute(observable, new DefaultSubscriber<BooleanReqBean>(){
                @Override
                protected void onSuccess(BooleanReqBean booleanReqBean) {
                    // The local row is removed only if the position is still in range and still
                    // holds the deleted id, so a list that changed while the request was out keeps
                    // its rows. The view is notified either way.
                    if( deletePos < rows.size() && rows.get(deletePos).getAdId().equals(deleteId)) {
                        LogUtils.printTagLuo("删除rows：" + deletePos);
                        rows.remove(deletePos);
                    }
                    iView.updateDeleteData(deleteId, deletePos);
                }
            });
        }
    }

    /**
     * pos must be a valid index into rows. The position and the row's id are stored together for
     * reqDeleteAd, which sends nothing while that id is empty.
     */
    public void setDeleteId(int pos) {
        this.deletePos = pos;
        this.deleteId = String.valueOf(rows.get(pos).getAdId());
    }

    /**
     * Sets the category filter and reloads from page 1, with clearData letting the request through
     * even if the old reply's total would have stopped it.
     */
    public void refreshCategory(ChooseLinearLayout cll){
        this.categorySelect = cll.getTypeEntity().getTypeId();
        clearData = true;
        reqManageData(true, false);
    }

    public void refreshOrder(ChooseLinearLayout cll){
        this.orderSelect = cll.getSortEntity().getTypeId();
        clearData = true;
        reqManageData(true, false);
    }

    /**
     * Opens the template editor in ad-manage mode with an empty template id. Because that type is
     * non-zero, the editor's reqTemplateData still sends its preview request.
     */
    public void gotoTemplateActivity(){
        //友盟计数
        UMenEventutil.onClickStatistics(iView.getContext(), "ad_manage_template","广告管理", "广告管理_模板");

        Intent intent = new Intent(iView.getContext(), AdTemplateActivity.class);
        intent.putExtra(AdTemplatePresent.FROM_TYPE, AdTemplatePresent.TYPE_AD_MANAGE);
        intent.putExtra(AdTemplatePresent.TEMPLATE_ID, "");
        LogUtils.printTagLuo("广告分享：");
        iView.getContext().startActivity(intent);
    }

    /**
     * pos must be in range for rows; only a null entry is skipped. The ad's fields travel as
     * extras for the preview page, with sharing enabled and page_type 1.
     */
    public void gotoWebActivity(int pos){
        if(rows.get(pos) != null) {
            //友盟计数
            UMenEventutil.onClickStatistics(iView.getContext(), "ad_manage_preview", "广告管理", "广告管理_预览");

            Intent i = new Intent(iView.getContext(), WebviewReqActivity.class);
            i.putExtra(AdTemplatePresent.TEMPLATE_ID, "" + rows.get(pos).getTemplateId());
            Bundle bundle = new Bundle();
            bundle.putString("adId", rows.get(pos).getAdId());
            bundle.putString("share_title", rows.get(pos).getTitle());
            bundle.putString("share_desc", rows.get(pos).getDesc());
            bundle.putString("share_img", rows.get(pos).getImg());
            bundle.putString("url", rows.get(pos).getCourseUrl());
            bundle.putString("title","广告预览");
            bundle.putBoolean("show_share",true);
            bundle.putInt("page_type", 1);
            bundle.putString("share_type",rows.get(pos).getType());
            i.putExtras(bundle);
            iView.getContext().startActivity(i);
        }
    }
}
