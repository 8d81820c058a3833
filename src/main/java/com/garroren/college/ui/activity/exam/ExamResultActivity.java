/*
 * Shows the outcome of a submitted exam and collects lecturer and course ratings. afterCreate
 * reads the extras ExamActivity put, hands result_type and course_id to the injected presenter,
 * and picks the message and image from is_pass. The submit button sends both ratings through
 * requestData. The presenter's reply arrives in setViewData, which either closes the page or opens
 * a dialog offering a retake in ExamActivity or a return to CourseDetailActivity. The dialog field
 * holds that dialog so the navigation methods can dismiss it before finishing.
 */
package com.garroren.college.ui.activity.exam;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.CourseExamComment;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.CourseExamCommentVI;
import com.garroren.college.ui.mvp.present.CourseExamCommentPresent;
import com.garroren.college.utils.SystemUtils;

import javax.inject.Inject;

public class ExamResultActivity extends BaseActivity implements CourseExamCommentVI {

    @BindView(R.id.activity_exam_result)
    ConstraintLayout wrapView;
    @BindView(R.id.LinearLabel)
    LinearLayout linearLabel;
    @BindView(R.id.TextViewMsgTop)
    TextView tvMsgTop;
    @BindView(R.id.TextViewMsgDown)
    TextView tvMsgDown;
    @BindView(R.id.TableScore)
    TableLayout tableScore;
    @BindView(R.id.ratingbarLecture)
    RatingBar ratingLecture;
    @BindView(R.id.ratingbarCourse)
    RatingBar ratingCourse;
    @BindView(R.id.ButtonSubmit)
    Button buttonSubmit;
    @Inject
    CourseExamCommentPresent mPresent;
    @BindView(R.id.ImgV)
    ImageView imgv;
    private Context mContext;
    /**
     * Kept for the retake and return-to-study navigation.
     */
    private String course_id;
    /**
     * Set only by showCommentDialog1; dialog is null until then, which is why the navigation
     * methods check it before dismissing.
     */
    AlertDialog.Builder builder;
    AlertDialog dialog;

    @Override
    protected String getActivityName() {
        return "完成";
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void setInjectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_result;
    }

    @Override
    protected void afterCreate() {
        mPresent.attachView(this);
        mContext = this;
        Intent intent = getIntent();
        // Missing extras default to 0, so a missing is_pass takes the "not passed" branch below.
        int examScore = intent.getIntExtra("score", 0);
        intent.getIntExtra("t_score", 0);
        intent.getIntExtra("q_score", 0);
        int is_pass = intent.getIntExtra("is_pass", 0);
        // result_type equals is_pass unless the exam is under review (2), so 0 here means a failed
        // exam; setViewData uses that case to offer a retake.
        int result_type = intent.getIntExtra("result_type", 0);
        course_id = intent.getStringExtra("course_id");//传入课程id
        mPresent.setResultType(result_type);
        mPresent.setCourseId(intent.getStringExtra("course_id"));
        // is_pass 2 means under review, 0 means failed, and any other value means passed.
        if (is_pass == 2) {//审核中
            tvMsgTop.setText("您的试卷已提交成绩正在审核中");
            tvMsgDown.setText("请稍后进入\u2018任务列表\u2019查看!");
            imgv.setImageResource(R.drawable.img_exam_resulta);
        } else if (is_pass == 0) {//不通过
            tvMsgTop.setText("您的试卷成绩为" + String.valueOf(examScore) + "分考试不合格!");
            imgv.setImageResource(R.drawable.img_exam_resultc);
        } else {//通过
            tvMsgTop.setText("您的试卷成绩为" + String.valueOf(examScore) + "分考试合格!");
            imgv.setImageResource(R.drawable.img_exam_resultb);
        }
    }

    @OnClick(R.id.ButtonSubmit)
    void ActionSubmit(View view) {
        // The cast truncates a fractional rating; for example, 3.5 stars is sent as 3.
        mPresent.setLecturerScore((int) ratingLecture.getRating());
        mPresent.setCourseScore((int) ratingCourse.getRating());
        mPresent.requestData(true);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void requestComplete() {

    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void setViewData(CourseExamComment comment) {
        // Codes 200 and 202 open the retake/study dialog for a failed exam (resultType 0).
        // Otherwise 200 closes the page, and 202 first shows reData as a toast. Codes 203 and 204
        // just close, and any other code leaves the page open.
        int resultType = mPresent.getResultType();

        if (comment.getResult() == 200) {
            if (resultType == 0) {
                showCommentDialog1();
            } else {
                finish();
            }

        } else if (comment.getResult() == 202) {
            if (resultType == 0) {
                showCommentDialog1();
            } else {
                SystemUtils.showToast(this, comment.getReData());
                finish();
            }
        } else if (comment.getResult() == 203) {
            finish();
        } else if (comment.getResult() == 204) {
            finish();
        }


    }


    /**
     * A plain AlertDialog that offers the same two choices as showCommentDialog1.
     */
    public void showCommentDialog() {
        new AlertDialog.Builder(this)
                .setTitle("考试结束")
                .setPositiveButton("马上重考", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        backReStartExam();
                    }
                })
                .setNegativeButton("重新学习", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        backReStartStudy();
                    }
                }).show();

    }

    /**
     * Inflates the custom dialog layout and wires the close icon, retake and study buttons. The
     * dialog is not cancelable, so back or an outside touch does not dismiss it.
     */
    public void showCommentDialog1() {
        View view = LayoutInflater.from(this).inflate(R.layout.course_exam_dialog_layout, null);
        ImageView closeImg = view.findViewById(R.id.exam_dialog_close);
        TextView tv = view.findViewById(R.id.exam_dialog_text);
        Button but1 = view.findViewById(R.id.exam_dialog_but1);
        Button but2 = view.findViewById(R.id.exam_dialog_but2);
        tv.setText("考试结束");
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        but1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backReStartExam();
            }
        });
        but2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backReStartStudy();
            }
        });
        builder = new AlertDialog.Builder(this);
        dialog = builder.create();
        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Starts a fresh exam for the same course under EXAM_CID. The dialog is dismissed before
     * finish so its window does not outlive the activity.
     */
    public void backReStartExam() { //重考
        Intent mintent = new Intent(mContext, ExamActivity.class);
        mintent.putExtra(ExamActivity.EXAM_CID, course_id);
        startActivity(mintent);
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        finish();
    }

    public void backReStartStudy() {//跳转返回课程学习界面
        Intent intent = new Intent(mContext, CourseDetailActivity.class);
        intent.putExtra("courseId", course_id);
        // FLAG_ACTIVITY_CLEAR_TOP returns to an existing CourseDetailActivity in the back stack by
        // removing the activities above it, instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        finish();
    }

}
