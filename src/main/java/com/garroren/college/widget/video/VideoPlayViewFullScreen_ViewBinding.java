/*
 * Finds the views of a VideoPlayViewFullScreen by resource id and stores them in its fields. It
 * also sends clicks on four of those views to the target's onClick method through debouncing
 * listeners. The constructor does every lookup at once, so each id must exist under the source
 * view; a missing id or a view of the wrong type makes the Utils lookup throw. unbind undoes this
 * by clearing the target's fields and removing the four listeners, and it may run only once per
 * binding.
 */
package com.garroren.college.widget.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gensee.view.GSVideoView;
import com.rey.material.widget.ProgressView;
import com.garroren.college.R;
import com.zhy.autolayout.AutoLinearLayout;

public class VideoPlayViewFullScreen_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value tells unbind that the bindings were
   * already cleared.
   */
  private VideoPlayViewFullScreen target;

  /**
   * The four clickable views are kept here apart from the target's fields, so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View mGsvideoviewView;
  private View mCourseDetailIvCoverView;
  private View mPauseresumeplayView;
  private View mFullScreenIvView;

  @UiThread
  public VideoPlayViewFullScreen_ViewBinding(VideoPlayViewFullScreen target) {
    // Uses the target itself as the root to search, so its child views must already be present
    // (for example, after its layout is inflated).
    this(target, target);
  }

  @UiThread
  public VideoPlayViewFullScreen_ViewBinding(final VideoPlayViewFullScreen target, View source) {
    this.target = target;

    View view;
    // The description string is only used to build the exception message when the id is not found
    // or the cast fails.
    view = Utils.findRequiredView(source, R.id.gsvideoview, "field 'mGsvideoview' and method 'onClick'");
    target.mGsvideoview = Utils.castView(view, R.id.gsvideoview, "field 'mGsvideoview'", GSVideoView.class);
    mGsvideoviewView = view;
    // The library's debouncing listener collapses rapid repeated taps, so one burst of taps leads
    // to a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share one target method, so onClick has to tell them apart by
        // the view it receives, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_detail_iv_cover, "field 'mCourseDetailIvCover' and method 'onClick'");
    target.mCourseDetailIvCover = Utils.castView(view, R.id.course_detail_iv_cover, "field 'mCourseDetailIvCover'", ImageView.class);
    mCourseDetailIvCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call; no extra reference is kept,
    // because unbind has no listener to remove from them.
    target.mCourseDetailPlayIcon = Utils.findRequiredViewAsType(source, R.id.course_detail_play_icon, "field 'mCourseDetailPlayIcon'", ImageView.class);
    target.mProgressLoading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'mProgressLoading'", ProgressView.class);
    view = Utils.findRequiredView(source, R.id.pauseresumeplay, "field 'mPauseresumeplay' and method 'onClick'");
    target.mPauseresumeplay = Utils.castView(view, R.id.pauseresumeplay, "field 'mPauseresumeplay'", ImageView.class);
    mPauseresumeplayView = view;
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
    mFullScreenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPalylist = Utils.findRequiredViewAsType(source, R.id.palylist, "field 'mPalylist'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayViewFullScreen target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // holds the target.
    mGsvideoviewView.setOnClickListener(null);
    mGsvideoviewView = null;
    mCourseDetailIvCoverView.setOnClickListener(null);
    mCourseDetailIvCoverView = null;
    mPauseresumeplayView.setOnClickListener(null);
    mPauseresumeplayView = null;
    mFullScreenIvView.setOnClickListener(null);
    mFullScreenIvView = null;
  }
}
