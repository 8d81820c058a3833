/*
 * Binds PublishFeedbackActivity's title bar, type row, text box, image grid and type label from a
 * root view. Taps on the type row go to the activity's no-argument onClick, and taps and long
 * presses on grid items go to onItemClick and onItemLongClick. The type row and the grid are also
 * kept in this class so unbind can remove their listeners after the activity's fields are nulled.
 * unbind clears target first, so a second call throws.
 */
package com.garroren.college.ui.activity.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.titlebar.TitleBar;

public class PublishFeedbackActivity_ViewBinding implements Unbinder {
  private PublishFeedbackActivity target;

  private View viewLinearType;

  private View viewGridview;

  @UiThread
  public PublishFeedbackActivity_ViewBinding(PublishFeedbackActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishFeedbackActivity_ViewBinding(final PublishFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.linear_type, "field 'mLinearType' and method 'onClick'");
    target.mLinearType = Utils.castView(view, R.id.linear_type, "field 'mLinearType'", LinearLayout.class);
    viewLinearType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mEdittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'mEdittext'", EditText.class);
    // The grid gets item listeners through an AdapterView cast, because AdapterView refuses a
    // plain click listener.
    view = Utils.findRequiredView(source, R.id.gridview, "field 'mGridView' and method 'onItemClick' and method 'onItemLongClick'");
    target.mGridView = Utils.castView(view, R.id.gridview, "field 'mGridView'", GridView.class);
    viewGridview = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Parent, item view, position and row id are passed on unchanged.
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The activity's result is returned: true consumes the long press, so no item click
        // follows it.
        return target.onItemLongClick(p0, p1, p2, p3);
      }
    });
    target.mTextType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'mTextType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishFeedbackActivity target = this.target;
    // Checked before target is nulled, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mLinearType = null;
    target.mEdittext = null;
    target.mGridView = null;
    target.mTextType = null;

    viewLinearType.setOnClickListener(null);
    viewLinearType = null;
    ((AdapterView<?>) viewGridview).setOnItemClickListener(null);
    ((AdapterView<?>) viewGridview).setOnItemLongClickListener(null);
    viewGridview = null;
  }
}
