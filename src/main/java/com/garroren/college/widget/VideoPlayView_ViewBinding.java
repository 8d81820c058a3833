/*
 * Wires a VideoPlayView to its layout: the constructor looks up each child view by resource id,
 * checks its type, stores it in a field of the target, and routes clicks on five of those views to
 * the target's onClick. The target must have inflated its layout before the constructor runs,
 * because the lookups need the children to exist. unbind undoes this by nulling the target's
 * fields, detaching the click listeners and dropping this object's own references. It may be
 * called only once per binding.
 */
package com.garroren.college.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gensee.view.GSVideoView;
import com.rey.material.widget.ProgressView;
import com.garroren.college.R;
import com.zhy.autolayout.AutoLinearLayout;

public class VideoPlayView_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind also uses this field to detect a second call.
   */
  private VideoPlayView target;

  /**
   * The five clickable views are kept here only so unbind can remove their listeners.
   */
  private View gsvideoviewView;
  private View courseDetailIvCoverView;
  private View pauseresumeplayView;
  private View fullScreenIvView;
  private View courseDetailBackButView;

  /**
   * Uses the target itself as the root for lookups, so every id below must be found inside the
   * VideoPlayView's own hierarchy.
   */
  @UiThread
  public VideoPlayView_ViewBinding(VideoPlayView target) {
    this(target, target);
  }

  @UiThread
  public VideoPlayView_ViewBinding(final VideoPlayView target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source; the quoted text names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.gsvideoview, "field 'mGsvideoview' and method 'onClick'");
    // castView throws if the found view is not a GSVideoView, so a layout change that swaps the
    // widget type fails here rather than later.
    target.mGsvideoview = Utils.castView(view, R.id.gsvideoview, "field 'mGsvideoview'", GSVideoView.class);
    gsvideoviewView = view;
    // The debouncing listener filters rapid repeated clicks, so a fast double tap does not reach
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler and pass the clicked view, so onClick
        // must tell them apart itself, for example by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_detail_iv_cover, "field 'mCourseDetailIvCover' and method 'onClick'");
    target.mCourseDetailIvCover = Utils.castView(view, R.id.course_detail_iv_cover, "field 'mCourseDetailIvCover'", ImageView.class);
    courseDetailIvCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept by the binding.
    target.mCourseDetailPlayIcon = Utils.findRequiredViewAsType(source, R.id.course_detail_play_icon, "field 'mCourseDetailPlayIcon'", ImageView.class);
    target.mProgressLoading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'mProgressLoading'", ProgressView.class);
    view = Utils.findRequiredView(source, R.id.pauseresumeplay, "field 'mPauseresumeplay' and method 'onClick'");
    target.mPauseresumeplay = Utils.castView(view, R.id.pauseresumeplay, "field 'mPauseresumeplay'", ImageView.class);
    pauseresumeplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSeekbarpalyviedo = Utils.findRequiredViewAsType(source, R.id.seekbarpalyviedo, "field 'mSeekbarpalyviedo'", SeekBar.class);
    target.mPalynowtime = Utils.findRequiredViewAsType(source, R.id.palynowtime, "field 'mPalynowtime'", TextView.class);
    target.mPalyalltime = Utils.findRequiredViewAsType(source, R.id.palyalltime, "field 'mPalyalltime'", TextView.class);
    target.mSeekbarpalyviedoLl = Utils.findRequiredViewAsType(source, R.id.seekbarpalyviedo_ll, "field 'mSeekbarpalyviedoLl'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.full_screen_iv, "field 'mFullScreenIv' and method 'onClick'");
    target.mFullScreenIv = Utils.castView(view, R.id.full_screen_iv, "field 'mFullScreenIv'", ImageView.class);
    fullScreenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPalylist = Utils.findRequiredViewAsType(source, R.id.palylist, "field 'mPalylist'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.course_detail_back_but, "field 'mCourseDetailBackBut' and method 'onClick'");
    target.mCourseDetailBackBut = Utils.castView(view, R.id.course_detail_back_but, "field 'mCourseDetailBackBut'", ImageView.class);
    courseDetailBackButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCourseDetailTitle = Utils.findRequiredViewAsType(source, R.id.course_detail_title, "field 'mCourseDetailTitle'", TextView.class);
    target.mCourseDetailOperationTitle = Utils.findRequiredViewAsType(source, R.id.course_detail_operation_title, "field 'mCourseDetailOperationTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayView target = this.target;
    // A second unbind fails loudly here instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, this binding is already marked as unbound.
    this.target = null;

    target.mGsvideoview = null;
    target.mCourseDetailIvCover = null;
    target.mCourseDetailPlayIcon = null;
    target.mProgressLoading = null;
    target.mPauseresumeplay = null;
    target.mSeekbarpalyviedo = null;
    target.mPalynowtime = null;
    target.mPalyalltime = null;
    target.mSeekbarpalyviedoLl = null;
    target.mFullScreenIv = null;
    target.mPalylist = null;
    target.mCourseDetailBackBut = null;
    target.mCourseDetailTitle = null;
    target.mCourseDetailOperationTitle = null;

    // Each anonymous listener holds the target, so removing it stops these views from keeping the
    // VideoPlayView reachable.
    gsvideoviewView.setOnClickListener(null);
    gsvideoviewView = null;
    courseDetailIvCoverView.setOnClickListener(null);
    courseDetailIvCoverView = null;
    pauseresumeplayView.setOnClickListener(null);
    pauseresumeplayView = null;
    fullScreenIvView.setOnClickListener(null);
    fullScreenIvView = null;
    courseDetailBackButView.setOnClickListener(null);
    courseDetailBackButView = null;
  }
}
