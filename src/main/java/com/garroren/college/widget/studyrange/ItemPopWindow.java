/*
 * Shows a full-width popup at the bottom of the screen with up to three labelled action rows and a
 * cancel row, and slides its content in when shown. Rows are addressed by index 0 to 2 through
 * mLinearMap, which setShowItemName uses to reveal and label each row whose name is not empty.
 * Every bound click first dismisses the popup. For the three action buttons it then forwards to
 * the matching OnPopItemClickListener callback, while cancel and the dark backdrop only dismiss.
 */
package com.garroren.college.widget.studyrange;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.utils.StringUtil;

public class ItemPopWindow extends PopupWindow implements View.OnClickListener {
    @BindView(R.id.view_black)
    View mViewBlack;
    @BindView(R.id.btn_first)
    Button mBtnFirst;
    @BindView(R.id.linear_first)
    LinearLayout mLinearFirst;
    @BindView(R.id.btn_second)
    Button mBtnSecond;
    @BindView(R.id.linear_second)
    LinearLayout mLinearSecond;
    @BindView(R.id.btn_third)
    Button mBtnThird;
    @BindView(R.id.linear_third)
    LinearLayout mLinearThird;
    @BindView(R.id.btn_cancle)
    Button mBtnCancle;
    @BindView(R.id.linear_cancle)
    LinearLayout mLinearCancle;
    @BindView(R.id.ll_popup)
    LinearLayout mLlPopup;
    private Activity mActivity;
    private View mView;
    private OnPopItemClickListener mOnPopItemClickListener;
    private SparseArray<LinearLayout> mLinearMap;

    /**
     * The context must be an Activity, or this cast throws ClassCastException.
     */
    public ItemPopWindow(Context context) {
        this.mActivity = (Activity) context;
        initView();
    }

    private void initView() {
        mView = LayoutInflater.from(mActivity).inflate(R.layout.wight_stu_arc_popwindows, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background, together with focusable and outside-touchable, lets a touch
        // outside the popup dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(mView);
        // Binding must follow inflation and come before the map is filled, because the map stores
        // the bound row views.
        ButterKnife.bind(this, mView);
        // Maps a row index to its layout, so setShowItemName can address rows by argument
        // position.
        mLinearMap = new SparseArray<>();
        mLinearMap.put(0, mLinearFirst);
        mLinearMap.put(1, mLinearSecond);
        mLinearMap.put(2, mLinearThird);
    }

    public void setShowItemName(String... name) {
        // Exactly three names are required, one per row, in first, second, third order.
        if (name.length != 3) {
            throw new IllegalStateException("名称必须为3个");
        }
        for (int i = 0; i < name.length; i++) {
            // An empty name leaves that row's visibility untouched, so a row revealed by an
            // earlier call stays visible with its old label.
            if (!StringUtil.isEmpty(name[i])) {
                LinearLayout linear = mLinearMap.get(i);
                linear.setVisibility(View.VISIBLE);
                // Assumes the row's first child is its Button.
                Button btnItem = (Button) linear.getChildAt(0);
                btnItem.setText(name[i]);
            }
        }
    }

    /**
     * Starts the slide-in animation on the content, then shows the popup anchored to the bottom of
     * the parent's window with no offset.
     */
    public void show(View parentView) {
        Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.activity_translate_in);
        mView.startAnimation(animation);
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    public void setOnPopItemClickListener(OnPopItemClickListener listener) {
        mOnPopItemClickListener = listener;
    }

    @OnClick({R.id.btn_cancle, R.id.btn_first, R.id.btn_second, R.id.btn_third, R.id.view_black})
    @Override
    public void onClick(View v) {
        // Dismissing before dispatch closes the popup whatever the callback does; the callbacks
        // are skipped when no listener is set.
        dismiss();
        switch (v.getId()) {
            case R.id.btn_first:
                if (mOnPopItemClickListener != null) {
                    mOnPopItemClickListener.onFirstClick();
                }
                break;
            case R.id.btn_second:
                if (mOnPopItemClickListener != null) {
                    mOnPopItemClickListener.onSecondClick();
                }
                break;
            case R.id.btn_third:
                if (mOnPopItemClickListener != null) {
                    mOnPopItemClickListener.onThirdClick();
                }
                break;
            default:
                break;

        }
        // Removes the animation that show set on the content view.
        mView.clearAnimation();
    }


    public interface OnPopItemClickListener {
        void onFirstClick();

        void onSecondClick();

        void onThirdClick();
    }


}
