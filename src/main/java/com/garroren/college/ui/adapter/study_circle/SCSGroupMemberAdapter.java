/*
 * Backs a RecyclerView of study-circle group members held in mItems. setData, addData, updateData
 * and updateDeleteData edit that list and then call notifyDataSetChanged, so every row rebinds.
 * Each MyViewHolder shows the letter header only on the first row with its first-pinyin letter. A
 * long press builds a menu from the viewer's and the row member's identities, and the chosen
 * action goes to the listener as a position.
 */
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garroren.college.R;
import com.garroren.college.bean.study_circle.SCSGroupMemberBean;
import com.garroren.college.log.LogUtils;
import com.garroren.college.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:群成员列表数据适配器
 */
public class SCSGroupMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The ids start at Menu.FIRST, so they stay clear of Menu.NONE. onMenuItemClick tells the
     * three actions apart by these ids alone.
     */
    public final static int MENU_ITEM1 = Menu.FIRST;
    public final static int MENU_ITEM2 = Menu.FIRST + 1;
    public final static int MENU_ITEM3 = Menu.FIRST + 2;
    private Activity mAtivity;
    /**
     * setData and addData copy elements into this list rather than keeping the caller's list.
     */
    private ArrayList<SCSGroupMemberBean.SCSGroupMemberData.SCSGroupMembers> mItems;
    private SCSGroupMemberListener mItemLongListener;
    /**
     * The current viewer's role, compared with "1", "2" or "3" when a row's menu is built. Any
     * other value, including null, gives an empty menu.
     */
    private String identity;

    public SCSGroupMemberAdapter(Activity mAtivity) {
        this.mAtivity = mAtivity;
        mItems = new ArrayList<>();
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public SCSGroupMemberListener getItemLongListener() {
        return mItemLongListener;
    }

    public void setItemLongListener(SCSGroupMemberListener itemLongListener) {
        mItemLongListener = itemLongListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mAtivity).inflate(R.layout.scs_group_member_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        // The cast holds because onCreateViewHolder returns a MyViewHolder whatever the view type.
        myViewHolder.initData(mItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setData(ArrayList<SCSGroupMemberBean.SCSGroupMemberData.SCSGroupMembers> list) {
        if (list == null) {
            mItems.clear();
            notifyDataSetChanged();
        } else {
            mItems.clear();
            mItems.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void addData(List<SCSGroupMemberBean.SCSGroupMemberData.SCSGroupMembers> list) {
        // Appends without clearing, so duplicates are kept. A null list throws from addAll.
        mItems.addAll(list);
        notifyDataSetChanged();
    }

    //设置管理员-撤销管理员 更新UI
    public void updateData(int pos, String option) {
        LogUtils.printTagLuo("更新成员身份：" + pos);
        // Option "1" sets identity "2" with the admin label, and option "3" sets identity "3" with
        // the member label. Any other option leaves the item as it was but still refreshes every
        // row. pos must be inside the list.
        if ("1".equals(option)) {
            mItems.get(pos).setMemberIdentity("2");
            mItems.get(pos).setMemberIdentityDesc("管理员");
        } else if ("3".equals(option)) {
            mItems.get(pos).setMemberIdentity("3");
            mItems.get(pos).setMemberIdentityDesc("成员");
        }
        notifyDataSetChanged();
    }

    //删除成员 更新UI
    public void updateDeleteData(int pos) {
        LogUtils.printTagLuo("删除成员：" + pos);
        // Later items shift down by one, so any position held for them elsewhere drops by one.
        mItems.remove(pos);
        notifyDataSetChanged();
    }

    public int getSectionForPosition(int position) {
        LogUtils.printTagLuo("拼音首字母：" + mItems.get(position).getMemberFirstPinying().toUpperCase().charAt(0));
        // Returns the upper-cased first character as an int: "zhang" gives 'Z', which is 90. A
        // null or empty pinyin string throws.
        return mItems.get(position).getMemberFirstPinying().toUpperCase().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Scans from the top, so the earliest match wins, and returns -1 if nothing matches. The
        // scan runs once for each bound row.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mItems.get(i).getMemberFirstPinying();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 设置管理员 接口
     */
    public interface SCSGroupMemberListener {

        void withdrawManager(int position);

        void setManager(int position);

        void deleteMember(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {

        @BindView(R.id.scs_group_mem_item_catalog)
        TextView mScsGroupMemItemCatalog;
        @BindView(R.id.scs_group_mem_img)
        ImageView mScsGroupMemImg;
        @BindView(R.id.scs_group_mem_name)
        TextView mScsGroupMemName;
        @BindView(R.id.scs_group_mem_identity)
        TextView mScsGroupMemIdentity;
        @BindView(R.id.scs_group_mem_item_layout)
        RelativeLayout mScsGroupMemItemLayout;

        private String midentity;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnCreateContextMenuListener(this);
        }

        /**
         * pos must be the index that item came from, because the header check looks the letter up
         * in mItems by pos.
         */
        public void initData(SCSGroupMemberBean.SCSGroupMemberData.SCSGroupMembers item, int pos) {
            midentity = item.getMemberIdentity();
            ImageUtils.displayImage(item.getMemberUserImg(), mScsGroupMemImg, true);
            mScsGroupMemName.setText(item.getMemberUserName());
            mScsGroupMemIdentity.setText(item.getMemberIdentityDesc());
            int section = getSectionForPosition(pos);// 取得该分类首字母的Char ascii值
            // With first letters A, B, B at positions 0 to 2, position 2 gets section 'B', whose
            // first position is 1. Its header is hidden while position 1 shows its header.
            if (pos == getPositionForSection(section)) {// 判断是否为该分类
                mScsGroupMemItemCatalog.setVisibility(View.VISIBLE);
                mScsGroupMemItemCatalog.setText(item.getMemberFirstPinying());
            } else {
                mScsGroupMemItemCatalog.setVisibility(View.GONE);
            }
        }

        @Override
        public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
            // A viewer with identity "1" gets actions only on rows with identity "2" or "3". A
            // viewer with "2" gets them only on rows with "3". Every other pairing, including a
            // viewer with "3", leaves the menu empty.
            if ("1".equals(identity)) {
                //群主操作
                if ("2".equals(midentity)) {
                    //管理员展示
                    MenuItem item1 = contextMenu.add(Menu.NONE, MENU_ITEM1, 0, "撤销管理员");
                    MenuItem item3 = contextMenu.add(Menu.NONE, MENU_ITEM3, 1, "删除");
                    item1.setOnMenuItemClickListener(this);
                    item3.setOnMenuItemClickListener(this);
                } else if ("3".equals(midentity)) {
                    //成员展示
                    MenuItem item2 = contextMenu.add(Menu.NONE, MENU_ITEM2, 0, "设为管理员");
                    MenuItem item3 = contextMenu.add(Menu.NONE, MENU_ITEM3, 1, "删除");
                    item2.setOnMenuItemClickListener(this);
                    item3.setOnMenuItemClickListener(this);
                }
            } else if ("2".equals(identity)) {
                //管理员操作
                if ("3".equals(midentity)) {
                    //成员展示
                    MenuItem item3 = contextMenu.add(Menu.NONE, MENU_ITEM3, 0, "删除");
                    item3.setOnMenuItemClickListener(this);
                }
            } else if ("3".equals(identity)) {
                //成员操作
            }

        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            int index = menuItem.getItemId();
            int pos = getAdapterPosition() - 1;
            LogUtils.printTagLuo("学习圈成员长按点击：" + pos);
            if (index == MENU_ITEM1) {
                //撤销管理员
                if (mItemLongListener != null) {
                    mItemLongListener.withdrawManager(pos);
                }
            } else if (index == MENU_ITEM2) {
                //设为管理员
                if (mItemLongListener != null) {
                    mItemLongListener.setManager(pos);
                }
            } else if (index == MENU_ITEM3) {
                //删除
                if (mItemLongListener != null) {
                    mItemLongListener.deleteMember(pos);
                }
            }
            // Returning false leaves the click unconsumed, so normal menu item handling still runs
            // after the listener call.
            return false;
        }


    }

}
