/*
 * A two-row filter bar. Tapping the category or sort row toggles that row's selected state and
 * drops down a list popup, which PopupWindowWidget builds from the data passed to setPopData or
 * setSortPopData. Picking an item stores that entity and shows its name in the matching text view.
 * It then notifies the OnPopItemClickListener, whose onItemClick or onSortClick callback can read
 * the choice through getTypeEntity or getSortEntity. The constructor must already have inflated
 * the layout, bound the views and created popupWindowWidget before either setter runs. A row tap
 * shows no popup until that row's data has been set.
 */
package com.garroren.college.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.base.PopBaseEntity;
import com.garroren.college.listener.OnPopItemClickListener;

import java.util.ArrayList;

public class ChooseLinearLayout extends LinearLayout {

    private Context mContext;
    private PopupWindow courseTypePopWindow;
    private ArrayList<PopBaseEntity> mPopData;
    /**
     * Current category choice: the first entry until the user picks another, and null before
     * setPopData is called.
     */
    private PopBaseEntity mTypeEntity;
    private PopBaseEntity mSortEntity;
    @BindView(R.id.course_ll_category)
    LinearLayout mCourseLlCategory;
    @BindView(R.id.course_ll_sort)
    LinearLayout mCourseLlSort;
    PopupWindowWidget popupWindowWidget;
    private OnPopItemClickListener mPopItemClickListener;
    @BindView(R.id.text_type)
    TextView mTypeTxt;
    @BindView(R.id.text_sort)
    TextView mSortTxt;
    private PopupWindow sortPopWindow;
    private ArrayList<PopBaseEntity> mSortData;

    /**
     * Requires a non-empty list, because the first entry becomes the default selection and an
     * empty list throws IndexOutOfBoundsException. Each call builds a new popup that replaces the
     * previous one.
     */
    public void setPopData(ArrayList<PopBaseEntity> data) {
        mPopData = data;
        mTypeEntity = mPopData.get(0);
        courseTypePopWindow = popupWindowWidget.initPopupWindow(mPopData, new PopupWindowWidget.IOnItemClickListener() {
            @Override
            public void onItemClickListener(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i is the ListView position, and it maps one-to-one onto mPopData because
                // the popup's adapter was built from this same list.
                mTypeEntity = mPopData.get(i);
                mTypeTxt.setText(mTypeEntity.getName());
                if (mPopItemClickListener != null) {
                    mPopItemClickListener.onItemClick();
                }
            }
        }, null);
        // Runs however the popup closes (item pick, tap on the dimmed area or outside touch), so
        // the row is deselected each time it closes.
        courseTypePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                mCourseLlCategory.setSelected(false);
            }
        });
    }

    public void setSortPopData(ArrayList<PopBaseEntity> data) {
        mSortData = data;
        // Same precondition as setPopData: the list must be non-empty, and its first entry is the
        // default sort choice.
        mSortEntity = mSortData.get(0);
        sortPopWindow = popupWindowWidget.initPopupWindow(data, new PopupWindowWidget.IOnItemClickListener() {
            @Override
            public void onItemClickListener(AdapterView<?> adapterView, View view, int i, long l) {
                mSortEntity = mSortData.get(i);
                mSortTxt.setText(mSortEntity.getName());
                if (mPopItemClickListener != null) {
                    mPopItemClickListener.onSortClick();
                }
            }
        }, null);
        sortPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                mCourseLlSort.setSelected(false);
            }
        });
    }

    public void setPopItemClick(OnPopItemClickListener listener) {
        this.mPopItemClickListener = listener;
    }


    public ChooseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor preview, inflation and binding are skipped, which leaves the views
        // and popupWindowWidget null.
        if (isInEditMode()) {
            return;
        }
        mContext = context;
        mPopData = new ArrayList<>();
        mSortData = new ArrayList<>();
        initView();
    }

    private void initView() {
        // Inflates into this view itself, so that ButterKnife.bind finds the bound ids among its
        // children.
        LayoutInflater.from(mContext).inflate(R.layout.widget_choose_linearlayout, this);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        popupWindowWidget = new PopupWindowWidget(mContext);
    }

    @OnClick({R.id.course_ll_category, R.id.course_ll_sort})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.course_ll_category:
                // The selection toggles even when no popup exists yet, and then nothing resets it
                // until a later dismiss.
                mCourseLlCategory.setSelected(!mCourseLlCategory.isSelected());
                if (courseTypePopWindow != null) {
                    backgroundAlpha(0.5f);
                    courseTypePopWindow.showAsDropDown(mCourseLlCategory);
                }
                break;
            case R.id.course_ll_sort:
                mCourseLlSort.setSelected(!mCourseLlSort.isSelected());
                if (sortPopWindow != null) {
                    backgroundAlpha(0.5f);
                    sortPopWindow.showAsDropDown(mCourseLlSort);
                }
                break;
        }
    }

    public void backgroundAlpha(float bgAlpha) {
    }

    /**
     * Null until setSortPopData has been called.
     */
    public PopBaseEntity getSortEntity() {
        return mSortEntity;
    }

    public PopBaseEntity getTypeEntity() {
        return mTypeEntity;
    }
}
