/*
 * Connects CourseDetailActivity's fields to the views of its layout and routes clicks on several
 * of them to the activity's single onClick handler. The constructor looks up each view by id under
 * the given root and writes it into the matching field. For clickable views it also keeps the raw
 * view here and attaches a listener that forwards to onClick. unbind reverses this: it forgets the
 * target, nulls every field it set and detaches the listeners it attached, so it may run only
 * once.
 */
package com.garroren.college.ui.activity.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.widget.VideoPlayView;
import com.garroren.college.widget.titlebar.TitleBar;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  private CourseDetailActivity target;

  /**
   * Clickable views are held here as well as in the target's fields, so unbind can still detach
   * their listeners after those fields are nulled.
   */
  private View mCourseLlTabDescView;

  private View mCourseLlTabCommentView;

  private View mCourseDetailDownView;

  private View mExamTvView;

  private View mTestQuestionsTvView;

  private View mTabItem3View;

  /**
   * This view is bound only for clicks and the activity has no field for it, so this reference is
   * the only handle unbind has.
   */
  private View mEditBottonView;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    // Resolves views from the window's decor view, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is first found untyped and then cast, so the same
    // object both fills the field and receives the listener.
    View view;
    // A missing id or a view of the wrong class makes these lookups throw, so the layout must
    // contain every id listed here.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    target.mVideoPlayView = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'mVideoPlayView'", VideoPlayView.class);
    view = Utils.findRequiredView(source, R.id.course_ll_tab_desc, "field 'mCourseLlTabDesc' and method 'onClick'");
    target.mCourseLlTabDesc = Utils.castView(view, R.id.course_ll_tab_desc, "field 'mCourseLlTabDesc'", AutoRelativeLayout.class);
    mCourseLlTabDescView = view;
    // The anonymous listener captures target, which is why unbind must remove it. Debouncing
    // suppresses rapid repeat clicks, so one quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one handler, which receives the clicked view so it can
        // tell them apart.
        target.onClick(p0);
      }
    });
    // Only the course_ll_tab_comment view below gets a click listener; this label has none.
    target.mCourseTabComment = Utils.findRequiredViewAsType(source, R.id.course_tab_comment, "field 'mCourseTabComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_ll_tab_comment, "field 'mCourseLlTabComment' and method 'onClick'");
    target.mCourseLlTabComment = Utils.castView(view, R.id.course_ll_tab_comment, "field 'mCourseLlTabComment'", AutoRelativeLayout.class);
    mCourseLlTabCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLineConmentTab = Utils.findRequiredViewAsType(source, R.id.line_conment_tab, "field 'mLineConmentTab'", AutoLinearLayout.class);
    target.mCourseDetailTvTitle = Utils.findRequiredViewAsType(source, R.id.course_detail_tv_title, "field 'mCourseDetailTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_detail_down, "field 'mCourseDetailDown' and method 'onClick'");
    target.mCourseDetailDown = Utils.castView(view, R.id.course_detail_down, "field 'mCourseDetailDown'", ImageView.class);
    mCourseDetailDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAwardTv = Utils.findRequiredViewAsType(source, R.id.award_tv, "field 'mAwardTv'", TextView.class);
    // Id and field name differ here: the award_exam view fills mExamTv.
    view = Utils.findRequiredView(source, R.id.award_exam, "field 'mExamTv' and method 'onClick'");
    target.mExamTv = Utils.castView(view, R.id.award_exam, "field 'mExamTv'", TextView.class);
    mExamTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPassingScoreTv = Utils.findRequiredViewAsType(source, R.id.passing_score_tv, "field 'mPassingScoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test_questions_tv, "field 'mTestQuestionsTv' and method 'onClick'");
    target.mTestQuestionsTv = Utils.castView(view, R.id.test_questions_tv, "field 'mTestQuestionsTv'", TextView.class);
    mTestQuestionsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlAwardPassingTask = Utils.findRequiredViewAsType(source, R.id.rl_award_passing_task, "field 'mRlAwardPassingTask'", AutoRelativeLayout.class);
    target.mCourseDetailTvStudycount = Utils.findRequiredViewAsType(source, R.id.course_detail_tv_studycount, "field 'mCourseDetailTvStudycount'", TextView.class);
    target.mStudyTv = Utils.findRequiredViewAsType(source, R.id.study_tv, "field 'mStudyTv'", TextView.class);
    target.mCourseDetailTvAddtime = Utils.findRequiredViewAsType(source, R.id.course_detail_tv_addtime, "field 'mCourseDetailTvAddtime'", TextView.class);
    target.mCourseDetailTvDesc = Utils.findRequiredViewAsType(source, R.id.course_detail_tv_desc, "field 'mCourseDetailTvDesc'", TextView.class);
    target.mStage = Utils.findRequiredViewAsType(source, R.id.state, "field 'mStage'", TextView.class);
    target.mClassify = Utils.findRequiredViewAsType(source, R.id.classify, "field 'mClassify'", TextView.class);
    target.mCourseDetailScrollView = Utils.findRequiredViewAsType(source, R.id.course_detail_scroll_view, "field 'mCourseDetailScrollView'", ScrollView.class);
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mXRecyclerView'", XRecyclerView.class);
    target.mEditComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'mEditComment'", EditText.class);
    target.mEditLl = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'mEditLl'", AutoRelativeLayout.class);
    target.mlinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mlinearLayout'", AutoLinearLayout.class);
    target.mImageUserPic = Utils.findRequiredViewAsType(source, R.id.imageUserPic, "field 'mImageUserPic'", ImageView.class);
    target.mTextviewTeacher = Utils.findRequiredViewAsType(source, R.id.textview_teacher, "field 'mTextviewTeacher'", TextView.class);
    target.mTextviewTeacherLv = Utils.findRequiredViewAsType(source, R.id.textview_teacher_lv, "field 'mTextviewTeacherLv'", TextView.class);
    target.mTextviewTeacherDes = Utils.findRequiredViewAsType(source, R.id.textview_teacher_des, "field 'mTextviewTeacherDes'", TextView.class);
    // Follows the same find, cast and listen sequence as the other clickable views; the raw view
    // goes to mTabItem3View for unbind.
    view = Utils.findRequiredView(source, R.id.tab_item3, "field 'mTabItem3' and method 'onClick'");
    target.mTabItem3 = Utils.castView(view, R.id.tab_item3, "field 'mTabItem3'", AutoRelativeLayout.class);
    mTabItem3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRelatedCourseList = Utils.findRequiredViewAsType(source, R.id.related_course_list, "field 'mRelatedCourseList'", XRecyclerView.class);
    // The bottom edit view is looked up only to receive clicks; no field of the activity is set
    // from it.
    view = Utils.findRequiredView(source, R.id.edit_botton, "method 'onClick'");
    mEditBottonView = view;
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
    CourseDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind throw IllegalStateException instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views. The clickable views are nulled
    // here too, even though this binding still holds them below.
    target.mTitleBar = null;
    target.mVideoPlayView = null;
    target.mCourseLlTabDesc = null;
    target.mCourseTabComment = null;
    target.mCourseLlTabComment = null;
    target.mLineConmentTab = null;
    target.mCourseDetailTvTitle = null;
    target.mCourseDetailDown = null;
    target.mAwardTv = null;
    target.mExamTv = null;
    target.mPassingScoreTv = null;
    target.mTestQuestionsTv = null;
    target.mRlAwardPassingTask = null;
    target.mCourseDetailTvStudycount = null;
    target.mStudyTv = null;
    target.mCourseDetailTvAddtime = null;
    target.mCourseDetailTvDesc = null;
    target.mStage = null;
    target.mClassify = null;
    target.mCourseDetailScrollView = null;
    target.mXRecyclerView = null;
    target.mEditComment = null;
    target.mEditLl = null;
    target.mlinearLayout = null;
    target.mImageUserPic = null;
    target.mTextviewTeacher = null;
    target.mTextviewTeacherLv = null;
    target.mTextviewTeacherDes = null;
    target.mTabItem3 = null;
    target.mRelatedCourseList = null;

    // Each listener reaches the activity through the captured target. Detaching it keeps the views
    // from keeping the activity reachable, and the local references are then dropped as well.
    mCourseLlTabDescView.setOnClickListener(null);
    mCourseLlTabDescView = null;
    mCourseLlTabCommentView.setOnClickListener(null);
    mCourseLlTabCommentView = null;
    mCourseDetailDownView.setOnClickListener(null);
    mCourseDetailDownView = null;
    mExamTvView.setOnClickListener(null);
    mExamTvView = null;
    mTestQuestionsTvView.setOnClickListener(null);
    mTestQuestionsTvView = null;
    mTabItem3View.setOnClickListener(null);
    mTabItem3View = null;
    // The click-only edit view is released here too, since it had no activity field to null above.
    mEditBottonView.setOnClickListener(null);
    mEditBottonView = null;
  }
}
