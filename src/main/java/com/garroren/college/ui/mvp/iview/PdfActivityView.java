/*
 * View that shows a PDF, given the destination file name.
 */
package com.garroren.college.ui.mvp.iview;

import com.garroren.college.ui.mvp.base.BaseIView;

public interface PdfActivityView extends BaseIView {
    void showPdf(String destFileName);
}
