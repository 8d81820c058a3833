/*
 * Inflates a study-range entry layout into this LinearLayout and opens MyStudyRangeListActivity
 * when its study-range row is clicked.
 */
package com.garroren.college.widget.studyrange;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.ui.activity.studyrange.MyStudyRangeListActivity;

import javax.inject.Inject;

public class MyStudyRangeStickView extends LinearLayout {
    @BindView(R.id.linear_study_range)
    LinearLayout mLinearStudyRange;
    @BindView(R.id.textView)
    TextView mTextView;
    private Context mContext;

    /**
     * Constructor used by injection; it delegates with null attributes.
     */
    @Inject
    public MyStudyRangeStickView(Context context) {
        this(context, null);
    }

    public MyStudyRangeStickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Inflating with this view as the root attaches the layout's children, and ButterKnife
        // then binds them by id.
        LayoutInflater.from(context).inflate(R.layout.wight_my_study_range, this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.linear_study_range)
    public void onClick() {
        // Launches the list screen from the context kept at construction.
        mContext.startActivity(new Intent(mContext, MyStudyRangeListActivity.class));
    }
}
