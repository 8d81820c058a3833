/*
 * Looks up the PDF viewer and the title bar in the activity's layout, stores them in its fields,
 * and clears them on unbind.
 */
package com.garroren.college.ui.activity.pdf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.joanzapata.pdfview.PDFView;
import com.garroren.college.R;
import com.garroren.college.widget.titlebar.TitleBar;

public class PdfViewActivity_ViewBinding implements Unbinder {
    private PdfViewActivity target;

    @UiThread
    public PdfViewActivity_ViewBinding(PdfViewActivity target) {
        // With no root view given, the search starts from the window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PdfViewActivity_ViewBinding(PdfViewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, so
        // a layout without pdfview or titlebar fails right here.
        target.mPDFView = Utils.findRequiredViewAsType(source, R.id.pdfview, "field 'mPDFView'", PDFView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PdfViewActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPDFView = null;
        target.mTitleBar = null;
    }
}
