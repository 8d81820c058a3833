package com.garroren.college.ui.adapter.study_circle;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.study_circle.SCSJoinBean;
import com.garroren.college.log.LogUtils;
import com.garroren.college.utils.ImageUtils;

import java.util.ArrayList;

/**
 * Describe:申请入圈数据适配器
 */
public class SCSJoinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Id of the only context menu item, which deletes the application.
     */
    public final static int MENU_ITEM1 = Menu.FIRST;
    private Activity mActivity;
    private ArrayList<SCSJoinBean.SCSJoinData.SCSApplyData> mItems;
    private SCSJoinListener mListener;

    public SCSJoinAdapter(Activity mActivity) {
        this.mActivity = mActivity;
        mItems = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.scs_join_item, parent, false);
        return new JoinAdapter(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        JoinAdapter mViewHolder = (JoinAdapter) viewHolder;
        mViewHolder.initData(mItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public SCSJoinListener getListener() {
        return mListener;
    }

    public void setListener(SCSJoinListener listener) {
        mListener = listener;
    }

    /**
     * A non-null list is kept by reference rather than copied, so later addData and optionItem
     * also change the caller's list. Null clears the current list.
     */
    public void setData(ArrayList<SCSJoinBean.SCSJoinData.SCSApplyData> list) {
        if (list == null) {
            mItems.clear();
            notifyDataSetChanged();
        } else {
            mItems = list;
            notifyDataSetChanged();
        }
    }

    /**
     * list must not be null, because ArrayList.addAll throws on null.
     */
    public void addData(ArrayList<SCSJoinBean.SCSJoinData.SCSApplyData> list) {
        mItems.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * @param option 1同意，2拒绝，3删除
     */
    public void optionItem(String option, String applyId, int pos) {
        // Only the row at pos can change, and only when its applyId matches. Options "1" and "2"
        // set that same code as the apply state, and "3" removes the row. The whole list is
        // redrawn in every case.
        if (mItems != null) {
            for (int i = 0; i < mItems.size(); i++) {
                if (pos == i) {
                    if (applyId.equals(mItems.get(i).getApplyId())) {
                        if ("1".equals(option)) {
                            //同意入圈
                            mItems.get(i).setApplyState("1");
                            break;
                        } else if ("2".equals(option)) {
                            //拒绝入圈
                            mItems.get(i).setApplyState("2");
                            break;
                        } else if ("3".equals(option)) {
                            //删除入圈
                            mItems.remove(i);
                        }
                    } else {
                        // On a mismatch nothing is changed; the event is only logged.
                        LogUtils.printTagLuo("入圈时pos与applyId不符...");
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    public interface SCSJoinListener {

        void option(int type, int position, String applyId);

        void deleteJoinData(int position, String applyId);
    }

    /**
     * Holder for one application row. The buttons agree or refuse, and a long press offers delete.
     */
    public class JoinAdapter extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {

        @BindView(R.id.scs_join_img)
        ImageView mScsJoinImg;
        @BindView(R.id.scs_join_name)
        TextView mScsJoinName;
        @BindView(R.id.scs_join_group_name)
        TextView mScsJoinGroupName;
        @BindView(R.id.scs_join_time)
        TextView mScsJoinTime;
        @BindView(R.id.scs_join_refuse)
        TextView mScsJoinRefuse;
        @BindView(R.id.scs_join_agree)
        TextView mScsJoinAgree;
        @BindView(R.id.scs_join_unagreed)
        TextView mScsJoinUnagreed;
        @BindView(R.id.scs_join_agreed)
        TextView mScsJoinAgreed;
        @BindView(R.id.scs_join_overdue)
        TextView mScsJoinOverdue;
        @BindView(R.id.scs_join_item_layout)
        LinearLayout mScsJoinItemLayout;

        public JoinAdapter(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Registers the whole row for long-press context menus.
            view.setOnCreateContextMenuListener(this);
        }

        public void initData(SCSJoinBean.SCSJoinData.SCSApplyData data, int pos) {
            ImageUtils.displayImage(data.getApplyUserImg(), mScsJoinImg, true);
            mScsJoinName.setText(data.getApplyUserName() + " " + data.getApplyUserActionDesc());
            mScsJoinGroupName.setText(data.getApplyCircleName());
            mScsJoinTime.setText(data.getApplyTime());
            // Apply state "0" (pending) shows the refuse and agree buttons. "1" shows the agreed
            // label, "2" the refused label and "3" the overdue label.
            if ("0".equals(data.getApplyState())) {
                mScsJoinRefuse.setVisibility(View.VISIBLE);
                mScsJoinAgree.setVisibility(View.VISIBLE);
                mScsJoinAgreed.setVisibility(View.GONE);
                mScsJoinUnagreed.setVisibility(View.GONE);
                mScsJoinOverdue.setVisibility(View.GONE);
            } else if ("1".equals(data.getApplyState())) {
                mScsJoinRefuse.setVisibility(View.GONE);
                mScsJoinAgree.setVisibility(View.GONE);
                mScsJoinAgreed.setVisibility(View.VISIBLE);
                mScsJoinOverdue.setVisibility(View.GONE);
            } else if ("2".equals(data.getApplyState())) {
                mScsJoinRefuse.setVisibility(View.GONE);
                mScsJoinAgree.setVisibility(View.GONE);
                mScsJoinAgreed.setVisibility(View.GONE);
                mScsJoinUnagreed.setVisibility(View.VISIBLE);
                mScsJoinOverdue.setVisibility(View.GONE);
            } else if ("3".equals(data.getApplyState())) {
                mScsJoinRefuse.setVisibility(View.GONE);
                mScsJoinAgree.setVisibility(View.GONE);
                mScsJoinAgreed.setVisibility(View.GONE);
                mScsJoinUnagreed.setVisibility(View.GONE);
                mScsJoinOverdue.setVisibility(View.VISIBLE);
            }
        }

        @OnClick({R.id.scs_join_refuse, R.id.scs_join_agree})
        public void onClick(View v) {
            int pos = getAdapterPosition() - 1;
            // The type codes match optionItem: 2 refuses and 1 agrees.
            switch (v.getId()) {
                case R.id.scs_join_refuse:
                    //拒绝申请
                    if (mListener != null) {
                        mListener.option(2, pos, mItems.get(pos).getApplyId());
                    }
                    break;
                case R.id.scs_join_agree:
                    //同意申请
                    if (mListener != null) {
                        mListener.option(1, pos, mItems.get(pos).getApplyId());
                    }
                    break;
            }
        }

        @Override
        public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
            MenuItem item1 = contextMenu.add(Menu.NONE, MENU_ITEM1, 0, "删除");
            item1.setOnMenuItemClickListener(this);
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            int index = menuItem.getItemId();
            if (index == MENU_ITEM1) {
                if (mListener != null) {
                    int pos = getAdapterPosition() - 1;
                    LogUtils.printTagLuo("申请入圈长按点击：" + pos);
                    mListener.deleteJoinData(pos, mItems.get(pos).getApplyId());
                }
            }
            // Returning false leaves the click unconsumed, so the Activity's onContextItemSelected
            // still receives it.
            return false;
        }
    }

}
