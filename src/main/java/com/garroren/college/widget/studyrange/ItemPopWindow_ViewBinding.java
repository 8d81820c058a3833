/*
 * Binds an ItemPopWindow to its layout. Four clickable views are stored in fields and given
 * debounced listeners: the dark view_black area and the first, second and third buttons. The
 * cancel button gets the same treatment. All five call one onClick with the tapped view. Five
 * containers, one for each button plus ll_popup, are stored as fields with no listener. unbind
 * nulls all ten fields, then removes the five listeners through the View references kept here.
 */
package com.garroren.college.widget.studyrange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class ItemPopWindow_ViewBinding implements Unbinder {
  private ItemPopWindow target;

  /**
   * Five View fields hold the clicked views in the order they are bound: the dark area, the three
   * buttons and the cancel button.
   */
  private View view2131231591;

  private View viewBtnFirst;

  private View viewBtnSecond;

  private View viewBtnThird;

  private View view2131230848;

  @UiThread
  public ItemPopWindow_ViewBinding(final ItemPopWindow target, View source) {
    this.target = target;

    View view;
    // view_black is stored as a plain View with no cast, so any view type is accepted for that id.
    view = Utils.findRequiredView(source, R.id.view_black, "field 'mViewBlack' and method 'onClick'");
    target.mViewBlack = view;
    view2131231591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same View serves the button field, the listener and unbind. castView throws if it is not
    // a Button.
    view = Utils.findRequiredView(source, R.id.btn_first, "field 'mBtnFirst' and method 'onClick'");
    target.mBtnFirst = Utils.castView(view, R.id.btn_first, "field 'mBtnFirst'", Button.class);
    viewBtnFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each button's container is a field only and gets no listener, so taps on its padding do not
    // reach onClick.
    target.mLinearFirst = Utils.findRequiredViewAsType(source, R.id.linear_first, "field 'mLinearFirst'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_second, "field 'mBtnSecond' and method 'onClick'");
    target.mBtnSecond = Utils.castView(view, R.id.btn_second, "field 'mBtnSecond'", Button.class);
    viewBtnSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLinearSecond = Utils.findRequiredViewAsType(source, R.id.linear_second, "field 'mLinearSecond'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_third, "field 'mBtnThird' and method 'onClick'");
    target.mBtnThird = Utils.castView(view, R.id.btn_third, "field 'mBtnThird'", Button.class);
    viewBtnThird = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLinearThird = Utils.findRequiredViewAsType(source, R.id.linear_third, "field 'mLinearThird'", LinearLayout.class);
    // btn_cancle is clickable and stored like the other buttons. Its tap also goes to the shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'onClick'");
    target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", Button.class);
    view2131230848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLinearCancle = Utils.findRequiredViewAsType(source, R.id.linear_cancle, "field 'mLinearCancle'", LinearLayout.class);
    // ll_popup is looked up last. Like the containers, it is a field with no listener.
    target.mLlPopup = Utils.findRequiredViewAsType(source, R.id.ll_popup, "field 'mLlPopup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemPopWindow target = this.target;
    // A second unbind throws, because target is set to null first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten of the window's bound fields are cleared, both the clickable views and the
    // containers.
    target.mViewBlack = null;
    target.mBtnFirst = null;
    target.mLinearFirst = null;
    target.mBtnSecond = null;
    target.mLinearSecond = null;
    target.mBtnThird = null;
    target.mLinearThird = null;
    target.mBtnCancle = null;
    target.mLinearCancle = null;
    target.mLlPopup = null;

    // The listeners are removed through the fields here, because the window's references were
    // nulled just above.
    view2131231591.setOnClickListener(null);
    view2131231591 = null;
    viewBtnFirst.setOnClickListener(null);
    viewBtnFirst = null;
    viewBtnSecond.setOnClickListener(null);
    viewBtnSecond = null;
    viewBtnThird.setOnClickListener(null);
    viewBtnThird = null;
    view2131230848.setOnClickListener(null);
    view2131230848 = null;
  }
}
