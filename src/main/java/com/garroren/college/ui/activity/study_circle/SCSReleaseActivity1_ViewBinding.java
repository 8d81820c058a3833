/*
 * Copies the release screen's title bar, title input, scrolling content area and two insert
 * buttons from a view tree into the activity's fields. Clicks on both insert buttons go to the
 * activity's single onClick. The constructor does all lookups and listener wiring. unbind reverses
 * that work by nulling the fields and detaching the listeners, and it works only once per binding.
 */
package com.garroren.college.ui.activity.study_circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.titlebar.TitleBar;

public class SCSReleaseActivity1_ViewBinding implements Unbinder {
  private SCSReleaseActivity1 target;
  /**
   * Holds the image-insert button so unbind can detach its click listener later; view2131231346
   * does the same for the voice button.
   */
  private View view2131231344;
  private View view2131231346;

  @UiThread
  public SCSReleaseActivity1_ViewBinding(SCSReleaseActivity1 target) {
    // With no explicit root, every lookup searches the whole window decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SCSReleaseActivity1_ViewBinding(SCSReleaseActivity1 target, View source) {
    this.target = target;

    target.mScsReleaseTitle = Utils.findRequiredViewAsType(source, R.id.scs_release_title, "field 'mScsReleaseTitle'", TitleBar.class);
    target.mScsReleaseTitleText = Utils.findRequiredViewAsType(source, R.id.scs_release_title_text, "field 'mScsReleaseTitleText'", EditText.class);
    target.mScsReleaseContentScrollview = Utils.findRequiredViewAsType(source, R.id.scs_release_content_scrollview, "field 'mScsReleaseContentScrollview'", ScrollView.class);
    target.mScsReleaseContent = Utils.findRequiredViewAsType(source, R.id.scs_release_content, "field 'mScsReleaseContent'", LinearLayout.class);
    // The view is first fetched as a plain View because it serves both as a field and as a click
    // target; findRequiredView throws if source has no view with that id.
    View view = Utils.findRequiredView(source, R.id.scs_insert_img, "field 'mScsInsertImg' and method 'onClick'");
    target.mScsInsertImg = Utils.castView(view, R.id.scs_insert_img, "field 'mScsInsertImg'", TextView.class);
    view2131231344 = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so one burst
    // of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scs_insert_voice, "field 'mScsInsertVoice' and method 'onClick'");
    target.mScsInsertVoice = Utils.castView(view, R.id.scs_insert_voice, "field 'mScsInsertVoice'", TextView.class);
    view2131231346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SCSReleaseActivity1 target = this.target;
    // A second call fails here instead of reaching the view fields below, which are already null
    // by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScsReleaseTitle = null;
    target.mScsReleaseTitleText = null;
    target.mScsReleaseContentScrollview = null;
    target.mScsReleaseContent = null;
    target.mScsInsertImg = null;
    target.mScsInsertVoice = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity, so a
    // view that outlives it does not keep it reachable.
    view2131231344.setOnClickListener(null);
    view2131231344 = null;
    view2131231346.setOnClickListener(null);
    view2131231346 = null;
  }
}
