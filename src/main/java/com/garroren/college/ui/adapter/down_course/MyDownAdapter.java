/*
 * Feeds a RecyclerView with course download entries held in mItems and keeps the rows in step with
 * download events. Callers load rows with setData or addData, then report progress, completion,
 * pause and restart through the notice methods. Each notice method finds the first matching entry,
 * changes or removes it, and redraws the whole list. The caller-set tab field decides how initData
 * draws a row. Row clicks and the long-press menu report the chosen entry back to the two
 * listeners.
 */
package com.garroren.college.ui.adapter.down_course;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garroren.college.R;
import com.garroren.college.bean.course.DownCourseBean;
import com.garroren.college.db.entity.DownCourseEntity;
import com.garroren.college.log.LogUtils;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.NormalUtil;
import com.garroren.college.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MyDownAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity                    mActivity;
    /**
     * Backing list for every position. setData may replace it with the caller's own list, so later
     * changes made here also show in that list.
     */
    private List<DownCourseEntity> mItems;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    /**
     * Picks the row style in initData: 1 hides the state layout, and 2 shows the state text and
     * progress. Any other value leaves the state views as a recycled row last had them.
     */
    private int tab;

    public MyDownAdapter(Activity activity) {
        this.mActivity = activity;
        mItems = new ArrayList<>();
    }

    /**
     * A null list empties the current list in place. Otherwise the given list object itself
     * becomes the backing list, not a copy of it.
     */
    public void setData(List<DownCourseEntity> list) {
        if (list == null) {
            mItems.clear();
            notifyDataSetChanged();
        } else {
            mItems = list;
            notifyDataSetChanged();
        }

    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }


    /**
     * Appends to whichever list is currently backing the adapter. A null argument makes addAll
     * throw.
     */
    public void addData(List<DownCourseEntity> list) {
        mItems.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 删除下载中的数据
     *
     * @param position
     */
    public void deleteItem(int position) {
        LogUtils.printTagLuo("删除Adapter数据： " + position);
        // Removes by index, so position must lie in 0..size-1 or an IndexOutOfBoundsException
        // follows. The whole list is redrawn, not just the removed row.
        mItems.remove(position);
        notifyDataSetChanged();
    }


    /**
     * 下载中界面UI刷新
     *
     * @param downCourseBean
     */
    public void noticeUpdate(DownCourseBean downCourseBean) {
        for (DownCourseEntity bean : mItems) {
            // Matches on download id, so getDownLoadId must not be null. Only the first match gets
            // the new size, and the list is redrawn even when nothing matched.
            if (bean.getDownLoadId().equals(downCourseBean.getDownId())){
                bean.setCourseDowningSize(downCourseBean.getCourseDowningSize());
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 下载完成
     *
     * @param bean
     */
    public void noticeComplete(DownCourseBean bean) {
        // Looping by index lets the matching entry be removed inside the loop. The break right
        // after remove stops the loop before it reads the shifted indexes.
        for (int i = 0; i < mItems.size(); i++) {
            DownCourseEntity data = mItems.get(i);
            if (data.getDownLoadId().equals(bean.getDownId())){
                mItems.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 下载暂停
     *
     * @param courseStateBean
     */
    public void noticePause(DownCourseBean courseStateBean) {
        // Pause and restart match on course id rather than download id. They copy only the state
        // string, which initData later turns into a label.
        for (int i = 0; i < mItems.size(); i++) {
            DownCourseEntity data = mItems.get(i);
            if (data.getCourseId().equals(courseStateBean.getCourseId())){
                data.setCourseState(courseStateBean.getCourseState());
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 点击重新下载
     *
     * @param bean
     */
    public void noticeReDown(DownCourseBean bean) {
        for (int i = 0; i < mItems.size(); i++) {
            DownCourseEntity data = mItems.get(i);
            if (data.getCourseId().equals(bean.getCourseId())){
                data.setCourseState(bean.getCourseState());
                break;
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Receives the clicked entry and the index that was used to read it from mItems.
     */
    public interface OnItemClickListener {
        void itemClick(DownCourseEntity videoDetailList, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * 长按删除
     */
    public interface OnItemLongClickListener {
        /**
         * Receives the index of the row picked from the context menu, along with that entry's
         * course id and download id.
         */
        void menuClick(int position, String courseId, String downLoadId);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener click){
        onItemLongClickListener = click ;
    }

    /**
     * Item ids used both when building the context menu and when dispatching its clicks in
     * onMenuItemClick.
     */
    public static final int MENU_ITEM1 = 1;
    public static final int MENU_ITEM2 = 2;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mActivity).inflate(R.layout.adapter_my_down_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).initData(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {


        @BindView(R.id.down_item_img)
        ImageView mDownItemImg;
        @BindView(R.id.down_item_title)
        TextView  mDownItemTitle;
        @BindView(R.id.down_item_state_or_size)
        TextView  mDownItemStateOrSize;
        @BindView(R.id.down_item_percent)
        TextView  mDownItemPercent;
        @BindView(R.id.down_item_state_and_percent_layout)
        LinearLayout mDownItemStateAndPercentLayout;
        @BindView(R.id.down_item_state_layout)
        LinearLayout mDownItemStateLayout;
        @BindView(R.id.down_item_progressbar)
        ProgressBar mProgressBar;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time and reduced by one before indexing
                    // mItems. For example, adapter position 3 reads entry 2. onMenuItemClick
                    // applies the same offset.
                    int adapterPosition = getAdapterPosition() - 1;
                    LogUtils.printTagLuo("我的下载页点击：" + adapterPosition);
                    if (onItemClickListener != null) {
                        onItemClickListener.itemClick(mItems.get(adapterPosition), adapterPosition);
                    }
                }
            });
            itemView.setOnCreateContextMenuListener(this);
        }

        public void initData(DownCourseEntity itemsBean) {
            ImageUtils.displayImage(itemsBean.getCourseIcon(), mDownItemImg);
            mDownItemTitle.setText(itemsBean.getCourseTitle());
            if (tab == 1){
                //已下载
                mDownItemStateLayout.setVisibility(View.GONE);
            }else if (tab == 2){
                //下载中
                mDownItemStateLayout.setVisibility(View.VISIBLE);
                //根据 下载状态进行设置
                if (StringUtil.isNotEmpty(itemsBean.getCourseState())) {
                    // The state string must be a whole number. Values 1 to 5 each pick a label,
                    // any other number keeps the previous text, and a non-numeric string throws
                    // NumberFormatException.
                    switch (Integer.parseInt(itemsBean.getCourseState())) {
                        case 1:
                            mDownItemStateOrSize.setText(NormalUtil.getString(mActivity, R.string.down_complete));
                            break;
                        case 2:
                            mDownItemStateOrSize.setText(NormalUtil.getString(mActivity, R.string.downing));
                            break;
                        case 3:
                            mDownItemStateOrSize.setText(NormalUtil.getString(mActivity, R.string.down_pause));
                            break;
                        case 4:
                            mDownItemStateOrSize.setText(NormalUtil.getString(mActivity, R.string.down_no_place));
                            break;
                        case 5:
                            mDownItemStateOrSize.setText(NormalUtil.getString(mActivity, R.string.down_wait));
                            break;
                    }
                }
                //返回数据，设置进度
                if (StringUtil.isNotEmpty(itemsBean.getCourseDowningSize())) {
                    // The same string, for example "45", is shown as "45%" and parsed to set the
                    // progress bar to 45. A non-numeric value throws here.
                    mDownItemPercent.setText(itemsBean.getCourseDowningSize() + "%");
                    mProgressBar.setProgress(Integer.parseInt(itemsBean.getCourseDowningSize()));
                }
            }


        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Only the delete item reaches the long-click listener, and cancel does nothing.
            // Returning false lets the menu's normal handling continue after this.
            switch (item.getItemId()) {
                case MENU_ITEM1:
                    if (onItemLongClickListener != null) {
                        int adapterPosition = getAdapterPosition() - 1;
                        LogUtils.printTagLuo("我的下载页长按点击 ：" + adapterPosition);
                        onItemLongClickListener.menuClick(adapterPosition, mItems.get(adapterPosition).getCourseId(), mItems.get(adapterPosition).getDownLoadId());
                    }
                    break;
                case MENU_ITEM2:
                    break;
            }
            return false;
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            // Delete gets order 0 and cancel order 1, so delete is listed first. Both items route
            // their clicks back to onMenuItemClick.
            MenuItem item1 = menu.add(0, MENU_ITEM1, 0, "删除");
            MenuItem item2 = menu.add(0, MENU_ITEM2, 1, "取消");
            item1.setOnMenuItemClickListener(this);
            item2.setOnMenuItemClickListener(this);
        }
    }
}
