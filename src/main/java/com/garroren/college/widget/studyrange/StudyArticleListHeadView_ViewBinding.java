/*
 * Fills the study article list head view's fields with its child views and routes its clicks. The
 * constructor looks each child up by id in the source view, stores it in the target's matching
 * field, and attaches a click listener to the join text and the head layout, both ending in the
 * target's onClick. unbind reverses this: it clears the fields and removes both listeners. A
 * binding can be unbound only once, because the second call finds no target and throws
 * IllegalStateException.
 */
package com.garroren.college.widget.studyrange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class StudyArticleListHeadView_ViewBinding implements Unbinder {
  private StudyArticleListHeadView target;

  /**
   * Held only so that unbind can remove the join text's click listener.
   */
  private View viewTvJoin;

  private View viewRelativeHead;

  @UiThread
  public StudyArticleListHeadView_ViewBinding(final StudyArticleListHeadView target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class fails here, with an error that names the field.
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'mTvOwner'", TextView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mTvStu = Utils.findRequiredViewAsType(source, R.id.tv_stu, "field 'mTvStu'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    // A single lookup serves both the field and the listener, so the view is found once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'mTvJoin' and method 'onClick'");
    target.mTvJoin = Utils.castView(view, R.id.tv_join, "field 'mTvJoin'", TextView.class);
    viewTvJoin = view;
    // ButterKnife's debounce flag is static, so a click on either view blocks the other until the
    // main looper re-arms it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The head layout gets no field, only the handler, so onClick must tell the two views apart by
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.relative_head, "method 'onClick'");
    viewRelativeHead = view;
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
    StudyArticleListHeadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind throws at the check above and
    // does nothing else.
    this.target = null;

    target.mIvPic = null;
    target.mTvName = null;
    target.mTvOwner = null;
    target.mTv = null;
    target.mTvStu = null;
    target.mTvNum = null;
    target.mTvJoin = null;

    viewTvJoin.setOnClickListener(null);
    viewTvJoin = null;
    viewRelativeHead.setOnClickListener(null);
    viewRelativeHead = null;
  }
}
