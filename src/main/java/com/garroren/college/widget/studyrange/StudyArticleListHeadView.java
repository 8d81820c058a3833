/*
 * Header view for a study-circle article list. It shows the circle's picture, name, owner and
 * member count, plus a join control whose label and enabled state follow the user's membership
 * status. setHeadData fills every field from a StudyCicleRowsBean, and setUserStatus later updates
 * only the join control. Clicks on the header area or the join control are forwarded to the
 * OnHeadClickListener set through setHeadClickListener, and they are ignored while none is set.
 */
package com.garroren.college.widget.studyrange;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.study_circle.StudyCicleRowsBean;
import com.garroren.college.utils.ImageUtils;

import javax.inject.Inject;

public class StudyArticleListHeadView extends LinearLayout {


    @BindView(R.id.iv_pic)
    ImageView mIvPic;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_owner)
    TextView mTvOwner;
    @BindView(R.id.tv)
    TextView mTv;
    @BindView(R.id.tv_stu)
    TextView mTvStu;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_join)
    TextView mTvJoin;

    /**
     * Constructor used by injection; it delegates with null attributes.
     */
    @Inject
    public StudyArticleListHeadView(Context context) {
        this(context, null);
    }

    public StudyArticleListHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.study_art_list_head, this);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.relative_head, R.id.tv_join})
    public void onClick(View v) {
        // Ids other than the two bound here fall through with no action.
        switch (v.getId()) {
            case R.id.relative_head:
                if (mListener != null) {
                    mListener.onHeadClick();
                }
                break;
            case R.id.tv_join:
                if (mListener != null) {
                    mListener.onJoinClick();
                }
                break;
        }
    }

    public interface OnHeadClickListener {
        void onHeadClick();

        void onJoinClick();
    }

    private OnHeadClickListener mListener;

    public void setHeadData(StudyCicleRowsBean bean) {
        ImageUtils.displayImage(bean.getCirclePic(), mIvPic);
        mTvName.setText(bean.getCircleName());
        mTvOwner.setText(bean.getCircleOwner());
        // Example: a member count of 12 is shown as "12人".
        mTvNum.setText(String.format("%s人", bean.getCirclePeoNum()));
        // "0" shows the apply-join text and enables the control, "1" shows already-in and "2"
        // shows waiting-check, both disabled. Any other value leaves the join control as it was,
        // and a null status throws NullPointerException.
        switch (bean.getUserStatus()) {
            case "0":
                mTvJoin.setText(R.string.study_apply_join);
                mTvJoin.setEnabled(true);
                break;
            case "1":
                mTvJoin.setText(R.string.study_already_in);
                mTvJoin.setEnabled(false);
                break;
            case "2":
                mTvJoin.setText(R.string.study_waiting_check);
                mTvJoin.setEnabled(false);
                break;
        }
    }

    /**
     * Any value other than "1" shows the waiting-check text. Both branches disable the control,
     * and only setHeadData with status "0" re-enables it. A null type throws NullPointerException.
     */
    public void setUserStatus(String type) {
        if (type.equals("1")) {
            mTvJoin.setEnabled(false);
            mTvJoin.setText(R.string.study_already_in);
        } else {
            mTvJoin.setEnabled(false);
            mTvJoin.setText(R.string.study_waiting_check);
        }

    }

    /**
     * Clicks are forwarded to the listener stored at click time, so the listener can be set or
     * replaced at any point.
     */
    public void setHeadClickListener(OnHeadClickListener listener) {
        mListener = listener;
    }
}
