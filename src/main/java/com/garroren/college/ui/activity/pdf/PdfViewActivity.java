/*
 * Shows a PDF course file in a vertically swiped viewer and reports page changes with a toast.
 * afterCreate attaches the view and passes the launching intent to the presenter's
 * changeStudyStatus. showPdf is the view callback through which a file path reaches the viewer.
 * onDestroy cancels the presenter's timer before the activity is torn down.
 */
package com.garroren.college.ui.activity.pdf;

import android.content.Context;

import butterknife.BindView;

import com.joanzapata.pdfview.PDFView;
import com.joanzapata.pdfview.listener.OnPageChangeListener;
import com.garroren.college.R;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.PdfActivityView;
import com.garroren.college.ui.mvp.present.PdfViewPresent;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.titlebar.TitleBar;

import java.io.File;

import javax.inject.Inject;

/**
 * PDF显示的页面
 */

public class PdfViewActivity extends BaseActivity implements PdfActivityView, OnPageChangeListener {

    @Inject
    PdfViewPresent mPresent;

    @BindView(R.id.titlebar)
    TitleBar mTitleBar;

    @BindView(R.id.pdfview)
    PDFView mPDFView;

    @Override
    protected void setInjectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pdf_activity;
    }


    @Override
    protected void initTitleBar() {
        mTitleBar.setTitleContent("课件详情");
    }

    @Override
    protected String getActivityName() {
        return "pdf课件";
    }

    @Override
    protected void afterCreate() {
        mPresent.attachView(this);
        // The whole intent goes to the presenter, which reads whatever it needs from it.
        mPresent.changeStudyStatus(getIntent());
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before super.onDestroy so that it stops while the activity still
        // exists.
        mPresent.cancelTimer();
        super.onDestroy();
    }

    @Override
    public void showPdf(String filePath) {
        // Registers this activity as the page listener, so every page change ends up in
        // onPageChanged.
        mPDFView.fromFile(new File(filePath)).swipeVertical(true)
                .onPageChange(this).load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Shows the current page and the total as a toast, for example "3 / 12".
        SystemUtils.showToast(PdfViewActivity.this, String.format("%s / %s", page, pageCount));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void requestComplete() {

    }

    @Override
    public void onNoMoreData() {

    }


}
