/*
 * Binds HomeActivity's four RadioButtons and one ImageView by id. Clicks on each button go to
 * target.onClick through a debouncing listener, while the image gets a field only. unbind clears
 * the fields and the four listeners, and it throws if called twice.
 */
package com.garroren.college.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View viewBtnHome;

  private View viewBtnQuest;

  private View viewBtnSquare;

  private View viewBtnMine;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Binds against the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_home, "field 'mBtnHome' and method 'onClick'");
    // castView fails fast if the view under btn_home is not a RadioButton.
    target.mBtnHome = Utils.castView(view, R.id.btn_home, "field 'mBtnHome'", RadioButton.class);
    // Kept so unbind can still reach the view after target.mBtnHome is nulled.
    viewBtnHome = view;
    // Debounced, so a fast double tap reaches onClick only once; onClick receives the tapped view
    // as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quest, "field 'mBtnQuest' and method 'onClick'");
    target.mBtnQuest = Utils.castView(view, R.id.btn_quest, "field 'mBtnQuest'", RadioButton.class);
    viewBtnQuest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_square, "field 'mBtnSquare' and method 'onClick'");
    target.mBtnSquare = Utils.castView(view, R.id.btn_square, "field 'mBtnSquare'", RadioButton.class);
    viewBtnSquare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine, "field 'mBtnMine' and method 'onClick'");
    target.mBtnMine = Utils.castView(view, R.id.btn_mine, "field 'mBtnMine'", RadioButton.class);
    viewBtnMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field binding: the image gets no listener, so it needs no saved view field.
    target.mSquareReddian = Utils.findRequiredViewAsType(source, R.id.square_reddian, "field 'mSquareReddian'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.mBtnHome = null;
    target.mBtnQuest = null;
    target.mBtnSquare = null;
    target.mBtnMine = null;
    target.mSquareReddian = null;

    // Removing the listeners drops their hold on target, since the views may outlive it.
    viewBtnHome.setOnClickListener(null);
    viewBtnHome = null;
    viewBtnQuest.setOnClickListener(null);
    viewBtnQuest = null;
    viewBtnSquare.setOnClickListener(null);
    viewBtnSquare = null;
    viewBtnMine.setOnClickListener(null);
    viewBtnMine = null;
  }
}
