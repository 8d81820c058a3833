/*
 * Lists specials as image-and-name rows built from the home_special_item layout through the base
 * adapter, and turns a tap on a row into a listener call carrying that special's name and detail
 * web URL. Each holder binds its views when created, draws a bean in initData, and on a tap looks
 * its bean up again in the base adapter's list by position.
 */
package com.garroren.college.ui.adapter.home;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.home.SpecialBean;
import com.garroren.college.ui.adapter.BaseRecycleAdapter;
import com.garroren.college.ui.adapter.RecycleViewHolder;
import com.garroren.college.utils.ImageUtils;

/**
 * 特色办学列表：picture and name of each special. A tap hands the special's name and web page to
 * the listener.
 */
public class HomeSpecialAdapter extends BaseRecycleAdapter<SpecialBean, HomeSpecialAdapter.ListViewHolder> {

    /**
     * True inside an XRecyclerView, whose refresh header takes adapter position 0.
     */
    private boolean mHasHead;
    private SpecialItemListener mListener;

    public interface SpecialItemListener {
        void clickSpecialItem(String name, String webUrl);
    }

    public HomeSpecialAdapter(Activity activity, boolean hasHead) {
        super(activity, R.layout.home_special_item);
        mHasHead = hasHead;
    }

    public void setListener(SpecialItemListener listener) {
        mListener = listener;
    }

    @Override
    public ListViewHolder onCreateViewHolder(View view) {
        return new ListViewHolder(view);
    }

    class ListViewHolder extends RecycleViewHolder<SpecialBean> {
        @BindView(R.id.special_img)
        ImageView mSpecialImg;
        @BindView(R.id.special_name)
        TextView mSpecialName;

        ListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void initData(SpecialBean bean) {
            ImageUtils.displayImage(bean.getSpecialImg(), mSpecialImg);
            mSpecialName.setText(bean.getSpecialName());
        }

        @OnClick(R.id.special_layout)
        void onClick() {
            // With a header the adapter position runs one ahead of the list: position 3 reads
            // mList entry 2, while without a header it reads entry 3.
            SpecialBean bean = mList.get(getAdapterPosition() - (mHasHead ? 1 : 0));
            // With no listener set, the tap is dropped after the lookup.
            if (mListener != null) {
                mListener.clickSpecialItem(bean.getSpecialName(), bean.getDetailWebUrl());
            }
        }
    }
}
