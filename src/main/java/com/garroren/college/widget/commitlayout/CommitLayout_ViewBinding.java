/*
 * Connects CommitLayout's views and handlers, following ButterKnife's Unbinder contract. The
 * constructor looks up four required views in source and stores them in the target's fields. Click
 * listeners on three of them, the dark background view, the comment box and the button, forward to
 * target.onClick. A text watcher on the comment box forwards each finished edit to
 * target.onTextChanged. unbind reverses all of this once, nulling the target fields and detaching
 * every listener from the views kept here.
 */
package com.garroren.college.widget.commitlayout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CommitLayout_ViewBinding implements Unbinder {
  private CommitLayout target;

  /**
   * Keeps the clickable background view so that unbind can remove its listener.
   */
  private View view2131231591;

  private View viewEditComment;
  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher viewEditCommentTextWatcher;

  private View viewEditBotton;

  @UiThread
  public CommitLayout_ViewBinding(final CommitLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The string names the field and
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.view_black, "field 'mViewBlack' and method 'onClick'");
    target.mViewBlack = view;
    view2131231591 = view;
    // The debouncing listener forwards to target.onClick and filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_comment, "field 'mEditComment' and method 'onTextChanged' and method 'onClick'");
    target.mEditComment = Utils.castView(view, R.id.edit_comment, "field 'mEditComment'", EditText.class);
    viewEditComment = view;
    // Only afterTextChanged forwards anything, passing the whole edited text. The other two
    // callbacks do nothing.
    viewEditCommentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void afterTextChanged(Editable p0) {
        // The Editable is the live contents of the box and is passed after every change.
        target.onTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewEditCommentTextWatcher);
    // The comment box also gets a click listener, so taps on it reach target.onClick too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_botton, "field 'mEditBotton' and method 'onClick'");
    target.mEditBotton = Utils.castView(view, R.id.edit_botton, "field 'mEditBotton'", Button.class);
    viewEditBotton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view only gets a field, with no listener, so unbind just nulls it.
    target.mEditLl = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'mEditLl'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitLayout target = this.target;
    // A second unbind throws, because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBlack = null;
    target.mEditComment = null;
    target.mEditBotton = null;
    target.mEditLl = null;

    // Removing listeners drops the anonymous classes, which hold a reference to the target.
    view2131231591.setOnClickListener(null);
    view2131231591 = null;
    ((TextView) viewEditComment).removeTextChangedListener(viewEditCommentTextWatcher);
    // The watcher has already been removed from the box, so clearing this field leaves no
    // reference behind.
    viewEditCommentTextWatcher = null;
    viewEditComment.setOnClickListener(null);
    viewEditComment = null;
    viewEditBotton.setOnClickListener(null);
    viewEditBotton = null;
  }
}
