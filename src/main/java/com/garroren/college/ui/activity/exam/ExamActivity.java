/*
 * Runs an exam one question at a time, using data from the injected presenter, and moves between
 * questions with the previous and next buttons. afterCreate attaches this view, passes the course
 * id from the intent and asks for the first question. The presenter then calls setViewData with a
 * question and its options; that method moves currentPage according to orientation, and refreshUI
 * rebuilds the answer widgets. The widgets' listeners write into the presenter's answer string,
 * and the next button sends that answer with reqeustMark. The no-argument setViewData asks for
 * confirmation before reqeustSubmit, and the result callback opens ExamResultActivity.
 */
package com.garroren.college.ui.activity.exam;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.garroren.college.R;
import com.garroren.college.bean.CourseExam;
import com.garroren.college.bean.CourseExamResult;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.CourseExamViewInterface;
import com.garroren.college.ui.mvp.present.CourseExamPresent;
import com.garroren.college.utils.NormalUtil;
import com.garroren.college.utils.ScreenUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 考试页面
 */
public class ExamActivity extends BaseActivity implements CourseExamViewInterface {

    /**
     * Intent extra key under which callers pass the course id; ExamResultActivity uses the same
     * key when it starts a retake.
     */
    public static final String EXAM_CID = "cid";

    @BindView(R.id.activity_exam)
    LinearLayout wrapView;
    @BindView(R.id.textViewTitle)
    TextView tvTitle;

    @BindView(R.id.textViewTopic)
    TextView tvTopic;
    @BindView(R.id.textViewPager)
    TextView tvPager;
    @BindView(R.id.btn_pre)
    Button btnPre;
    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.examContent)
    LinearLayout examContent;
    @BindView(R.id.examContent_scrollview)
    ScrollView examContentScrollView;
    private Context mContext;
    @Inject
    CourseExamPresent mPresent;
    /**
     * True while a mark request is outstanding, so extra taps on next send nothing;
     * requestComplete, the previous button and the cancel choice of the submit dialog clear it.
     */
    private boolean isLoading;//页面加载回调信号
    /**
     * Set before each request because the question callback carries no direction: 1 means next
     * (currentPage + 1), 0 means previous (currentPage - 1), and 2 means last (jump to the total
     * page count).
     */
    private int orientation;//页面指向；
    /**
     * Starts at 0, so the first question arriving with orientation 1 becomes page 1.
     */
    private int currentPage;//当前页面的序号

    /**
     * The answer held when a last-page submit starts; if the user cancels the confirmation, it is
     * put back into the presenter.
     */
    private String lastAnswer;//上一次的答案保存
    private String courseId;
    /**
     * The next button's layout text, captured once so refreshUI can restore it after the last page
     * has relabelled the button as submit.
     */
    private CharSequence nextLabel;


    @Override
    protected String getActivityName() {
        return "试题";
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
        return R.layout.activity_exam1;
    }

    @Override
    protected void afterCreate() {
        // attachView comes before requestData so the presenter's callbacks reach this view.
        // orientation 1 makes the first arriving question count as page 1. The previous and next
        // buttons stay hidden until a question is shown.
        mPresent.attachView(this);
        mContext = this;
        orientation = 1;
        // The topic text is sized to the screen width less 16dp; for example, a 1080px screen at
        // density 3 gives 1080 - 48 = 1032px.
        int tvTopicWidth = ScreenUtils.mWidth - dip2px(this, 16);
        ViewGroup.LayoutParams p = tvTopic.getLayoutParams();
        p.width = tvTopicWidth;
        tvTopic.setLayoutParams(p);
        btnPre.setOnClickListener(btnPagerOnClickLintener);
        btnNext.setOnClickListener(btnPagerOnClickLintener);
        nextLabel = btnNext.getText();
        String cid  = getIntent().getStringExtra(EXAM_CID);
        courseId = cid;
        mPresent.setCourseId(cid);
        // The second argument matches the orientation values: 1 here for the forward direction,
        // and 0 from the previous button.
        mPresent.requestData(true,1);
        btnNext.setVisibility(View.INVISIBLE);
        btnPre.setVisibility(View.INVISIBLE);
    }



    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void requestComplete() {
        // Clearing the flag lets the next button send another mark request.
        isLoading = false;
    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void setViewData(CourseExamResult examResult) {
        // Forwards the scores to the result page. When the presenter reports isHasQA, is_pass and
        // result_type are both forced to 2, which ExamResultActivity shows as "under review".
        // Otherwise both carry the server's is_pass value.
        Intent intent = new Intent(mContext, ExamResultActivity.class);
        intent.putExtra("score", examResult.getReData().getScore());
        intent.putExtra("t_score", examResult.getReData().getT_score());
        intent.putExtra("q_score", examResult.getReData().getQ_score());
        intent.putExtra("course_id",courseId);
        if (mPresent.isHasQA()){
            intent.putExtra("is_pass", 2);
        } else {
            intent.putExtra("is_pass", examResult.getReData().getIs_pass());
        }
        // Written after the earlier course_id extra under the same key, so the presenter's course
        // id is the value the result page receives.
        intent.putExtra("course_id", mPresent.getCourseId());
        if (mPresent.isHasQA()){
            intent.putExtra("result_type", 2);
        } else {
            intent.putExtra("result_type", examResult.getReData().getIs_pass());
        }
        mContext.startActivity(intent);
        // Closing the exam means back navigation from the result page does not return to a
        // finished paper.
        finish();
    }


    @Override
    public void setViewData(CourseExam.ReDataBean.RowsBean rows, List<CourseExam.ReDataBean.RowsBean.OptionsBean> options) {
        // Example: on page 3, next makes page 4 and previous makes page 2; orientation 2 sets the
        // page to getTotalPager().
        requestComplete();

        if (orientation == 1) {//下一个
            ++currentPage;
        } else if (orientation == 0) {//上一个
            --currentPage;
        } else {//最后一页
            currentPage = mPresent.getTotalPager();
        }
        // Stores the page in the presenter so refreshUI and the button handler read the same
        // number.
        mPresent.setPager(currentPage);

        btnNext.setVisibility(View.VISIBLE);
        btnPre.setVisibility(View.VISIBLE);
        // topic_type 1 builds single choice, 2 builds multiple choice and 3 builds free text; any
        // other value rebuilds nothing.
        if (rows.getTopic_type() == 1) {
            refreshUI(UIRefreshType.RadioType, rows, options);
        } else if (rows.getTopic_type() == 2) {
            refreshUI(UIRefreshType.CheckBoxType, rows, options);
        } else if (rows.getTopic_type() == 3){
            refreshUI(UIRefreshType.TextType, rows, options);
        }

    }

    @Override
    public void setViewData() {
        // On confirm, the answer is submitted. On cancel, the saved lastAnswer is restored and
        // isLoading is cleared so the next button works again.
        new AlertDialog.Builder(this)
                .setTitle("试卷一经提交不可撤销,是否提交?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresent.reqeustSubmit(true);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresent.setAnswer(lastAnswer);
                        isLoading = false;
                        Toast.makeText(getApplicationContext(),
                                "取消", Toast.LENGTH_SHORT).show();
                    }
                })
                .show();
    }

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel; for example, 10dp at
     * density 1.33 gives 13.3 + 0.5, which becomes 13.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inverse of dip2px with the same rounding; for example, 48px at density 3 gives 16 + 0.5,
     * which becomes 16.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Chooses which answer widget refreshUI builds.
     */
    enum UIRefreshType {RadioType, CheckBoxType, TextType}

    /**
     * Clears the previous question's widgets, fills in the title, the "page/total" text such as
     * "3/10" and the numbered topic, then builds the widget for the type.
     */
    void refreshUI(UIRefreshType urt, CourseExam.ReDataBean.RowsBean rows,
                   List<CourseExam.ReDataBean.RowsBean.OptionsBean> options) {
        examContent.removeAllViews();
        // A page starts without an answer (a choice left unsent on the page before is dropped);
        // the picks restored below set it again.
        mPresent.setAnswer("");
        tvTitle.setText(mPresent.getExamTitle());
        tvPager.setText(mPresent.getPager() + "/" + mPresent.getTotalPager());
        tvTopic.setText(mPresent.getPager() + ". " + rows.getTopic());
        // Previous is disabled on page 1. The next button is re-enabled only in the else branch,
        // so on page 1 it keeps whatever enabled state it already had.
        if (mPresent.getPager() == 1) {
            btnPre.setEnabled(false);
        } else {
            btnPre.setEnabled(true);
            btnNext.setEnabled(true);
        }
        // On the last page, next becomes the submit button, and the click handler then switches to
        // orientation 2.
        if (mPresent.getPager() >= mPresent.getTotalPager()) {
            btnNext.setText("提交试题");
        } else {
            btnNext.setText(nextLabel);
        }

        if (urt == UIRefreshType.RadioType) {
            RadioGroup group = new RadioGroup(this);
            group.setOrientation(LinearLayout.VERTICAL);
            // The listener is attached before any button is checked, so restoring a pick_on option
            // also writes its id back into the answer.
            group.setOnCheckedChangeListener(radioGroupListener);
            RadioGroup.LayoutParams mRadioParams = new RadioGroup.LayoutParams
                    (RadioGroup.LayoutParams.WRAP_CONTENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT);
            mRadioParams.setMargins(ScreenUtils.dip2px(16), 20, 0, 0);
            if (options != null) {
                for (CourseExam.ReDataBean.RowsBean.OptionsBean bean : options) {
                    String option = bean.getOption();
                    // The option id string is parsed and used as the view id, so checkedId in the
                    // listener is the option id itself; a non-numeric id throws
                    // NumberFormatException here.
                    int optionId = Integer.parseInt(bean.getId());
                    int pickOn = bean.getPick_on();
                    RadioButton mRadio1 = new RadioButton(this);
                    mRadio1.setText(option == null ? "" : option);
                    mRadio1.setId(optionId);
                    mRadio1.setButtonDrawable(NormalUtil.getDrawable(this, R.drawable.radio_selector));
                    mRadio1.setPadding(20, 10, 10, 10);
                    mRadio1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    // pick_on 1 marks an option the user chose earlier.
                    if (pickOn == 1) {
                        mRadio1.setChecked(true);
                    }
                    group.addView(mRadio1, mRadioParams);
                }
            }
            examContent.addView(group);
        } else if (urt == UIRefreshType.CheckBoxType) {
            if (options != null) {
                LinearLayout.LayoutParams linearParam = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                linearParam.setMargins(ScreenUtils.dip2px(16), 20, 0, 0);
                for (CourseExam.ReDataBean.RowsBean.OptionsBean bean : options) {
                    String option = bean.getOption();
                    int optionId = Integer.parseInt(bean.getId());
                    int pickOn = bean.getPick_on();
                    CheckBox cb = new CheckBox(this);
                    cb.setText(option);
                    cb.setId(optionId);
                    cb.setButtonDrawable(NormalUtil.getDrawable(this, R.drawable.checkbox_selector));
                    cb.setPadding(20, 10, 10, 10);
                    cb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    // The listener is set before setChecked, so each restored pick is appended in
                    // turn and rebuilds the comma-separated answer.
                    cb.setOnCheckedChangeListener(cb_Listener);
                    if (pickOn == 1) {
                        cb.setChecked(true);
                    }
                    examContent.addView(cb, linearParam);
                }
            }

        } else if (urt == UIRefreshType.TextType) {
            EditText editText = new EditText(this);
            editText.addTextChangedListener(textWatcherListener);
            // The watcher is added before setText, so the stored answer text is copied into the
            // presenter's answer right away.
            editText.setText(rows.getAnswer());
            editText.setGravity(Gravity.LEFT | Gravity.TOP);
            // setBackground exists only from API 16; older devices use setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= 16) {
                editText.setBackground(NormalUtil.getDrawable(this, R.drawable.edit_bg));
            } else {
                editText.setBackgroundDrawable(NormalUtil.getDrawable(this, R.drawable.edit_bg));
            }
            ViewGroup.LayoutParams param = new ViewGroup.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A fixed 200dp high box that spans the full screen width.
            param.height = dip2px(this, 200);
            param.width = ScreenUtils.mWidth;
            editText.setLayoutParams(param);
            examContent.addView(editText);
        }
    }

    private RadioGroup.OnCheckedChangeListener radioGroupListener
            = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // A single choice makes the answer just the checked option id as a string.
            mPresent.setAnswer(String.valueOf(checkedId));
        }
    };

    private CompoundButton.OnCheckedChangeListener cb_Listener
            = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Keeps the answer as comma-separated option ids. Example: with "12,15", checking 17
            // gives "12,15,17", and unchecking 15 splits the string and rejoins the rest as
            // "12,17".
            CheckBox cb = (CheckBox) buttonView;
            String cbId = String.valueOf(cb.getId());
            String answer = mPresent.getAnswer();
            if (isChecked) {//选中
                // A null or empty answer means this is the first pick, so no leading comma is
                // added.
                if (answer == null || answer.equals("")) {
                    answer = cbId;
                } else {
                    answer = answer + "," + cbId;
                }
                mPresent.setAnswer(answer);
            } else {//取消选中
                if (answer != null) {
                    String[] answers = answer.split(",");
                    String newAnswers = "";
                    for (String str : answers) {
                        if (!str.equalsIgnoreCase(cbId)) {
                            if (newAnswers.equals("")) {
                                newAnswers = str;
                            } else {
                                newAnswers = newAnswers + "," + str;
                            }
                        }
                    }
                    mPresent.setAnswer(newAnswers);
                }
            }
        }
    };

    /**
     * 按钮点击监听器
     * 1:下一个，0：上一个，2：最后
     */
    private View.OnClickListener btnPagerOnClickLintener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Previous loads the earlier question without marking, so the current answer is not
            // sent.
            Button btn = (Button) v;
            if (btn.getId() == btnPre.getId()) {//点击的是上一个
                orientation = 0;
                isLoading = false;
                mPresent.requestData(true, 0);
            } else {//是下一页，具体要做区分
                // Next requires a non-empty answer and shows a "not answered" toast otherwise.
                if (mPresent.getAnswer() != null && !mPresent.getAnswer().equalsIgnoreCase("")) {
                    //先判断是否为最后一页，在判断是否为最后一个

                    if (mPresent.getPager() >= mPresent.getTotalPager()) {//最后一页最后一个
                        // On the last page, the answer is saved as lastAnswer so a cancelled
                        // confirmation can restore it. The second reqeustMark flag is true only
                        // for this last-page case.
                        orientation = 2;

                        if (!isLoading) {
                            isLoading = true;
                            lastAnswer = mPresent.getAnswer();
                            mPresent.reqeustMark(true, true);
                        }
                    } else {//下一页

                        orientation = 1;

                        // The isLoading guard turns a double tap into a single mark request until
                        // requestComplete arrives.
                        if (!isLoading) {
                            isLoading = true;
                            mPresent.reqeustMark(true, false);
                        }
                    }


                } else {
                    Toast.makeText(getApplicationContext(), "您还未答题", Toast.LENGTH_SHORT).show();
                    isLoading = false;
                }
            }
        }
    };

    private TextWatcher textWatcherListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit replaces the whole answer with the current text, including the initial
            // setText from refreshUI.
            mPresent.setAnswer(s.toString());
        }
    };
}
