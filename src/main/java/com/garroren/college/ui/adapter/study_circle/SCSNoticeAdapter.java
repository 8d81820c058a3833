/*
 * Shows study circle notices in a RecyclerView, one inflated row per item, and passes taps and
 * long-press deletes to a listener set by the host. The adapter owns mItems: setData replaces its
 * contents, addData appends with per-row insert notices, and optionItem can drop a refused entry.
 * Each row holder gets its views through ButterKnife and fills them in initData according to the
 * item's numeric notice type. On a click, the holder uses that same type to choose which listener
 * method to call. Click and menu handlers read mItems at the holder's adapter position minus one.
 */
package com.garroren.college.ui.adapter.study_circle;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garroren.college.R;
import com.garroren.college.bean.study_circle.SCSNoticeBean;
import com.garroren.college.log.LogUtils;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.NormalUtil;
import com.garroren.college.utils.StringUtil;

import java.util.ArrayList;

public class SCSNoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Id of the single context menu entry; onCreateContextMenu adds it and onMenuItemClick matches
     * on it.
     */
    public static final int MENU_ITEM1 = 1;
    private LayoutInflater mInflater;
    /**
     * Backing list for getItemCount, onBindViewHolder and the row click and menu handlers, all of
     * which index into it directly.
     */
    private ArrayList<SCSNoticeBean.SCSNoticeData.SCSItemData> mItems;
    private Activity mActivity;
    /**
     * May be null; each call site checks it before calling.
     */
    private SCSNociceListener mListener;

    public SCSNoticeAdapter(Activity activity) {
        mActivity = activity;
        mItems = new ArrayList<>();
        mInflater = LayoutInflater.from(activity);
    }

    public ArrayList<SCSNoticeBean.SCSNoticeData.SCSItemData> getItems() {
        return mItems;
    }


    /**
     * Replaces the list reference itself; unlike setData, it sends no change notification.
     */
    public void setItems(ArrayList<SCSNoticeBean.SCSNoticeData.SCSItemData> itemDatas) {
        this.mItems = itemDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot inflates the row with the parent's layout params but
        // leaves attaching it to RecyclerView.
        View view = mInflater.inflate(R.layout.scs_notices_item, parent, false);
        return new MyJoinAdapter(view);
    }

    /**
     * Every holder comes from onCreateViewHolder as a MyJoinAdapter, and there is a single view
     * type, so the cast holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((MyJoinAdapter) holder).initData(mItems.get(position));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        LogUtils.printTagTest("onViewRecycled()...");
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        LogUtils.printTagTest("onViewDetachedFromWindow()...");
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public SCSNociceListener getListener() {
        return mListener;
    }

    public void setListener(SCSNociceListener listener) {
        this.mListener = listener;
    }

    /**
     * Null and empty input both just clear the list. Otherwise the elements are copied into the
     * existing mItems instance rather than keeping the caller's list. Each branch then refreshes
     * the whole list.
     */
    public void setData(ArrayList<SCSNoticeBean.SCSNoticeData.SCSItemData> items) {
        if (items == null) {
            this.mItems.clear();
            notifyDataSetChanged();
        } else {
            if (items.size() == 0) {
                this.mItems.clear();
                notifyDataSetChanged();
            } else {
                this.mItems.clear();
                this.mItems.addAll(items);
                notifyDataSetChanged();
            }
        }
    }

    public void addData(ArrayList<SCSNoticeBean.SCSNoticeData.SCSItemData> items) {
        // Each new index is announced separately. With 3 rows already present and 2 added,
        // notifyItemInserted runs for 3 and then 4.
        int oldSize = mItems.size();
        mItems.addAll(items);
        for (int i = oldSize; i < mItems.size(); i++) {
            notifyItemInserted(i);
        }
    }

    /**
     * 处理指定位置的通知
     */
    public void optionItem(String noticeType, String applyId, int position) {
        // Only the entry at position is examined, and only if its notice id equals applyId. It is
        // removed only when noticeType is "2"; for any other type the loop just breaks. An
        // out-of-range position removes nothing, but the full refresh below still runs.
        if (mItems != null) {
            for (int i = 0; i < mItems.size(); i++) {
                if (position == i) {
                    if (applyId.equals(mItems.get(i).getNoticeId())) {
                        //同意和拒绝后立即移除
                        if ("2".equals(noticeType)) {//拒绝
                            mItems.remove(i);
                        }
                        break;
                    } else {
                        LogUtils.printTagLuo("学习圈通知pos与applyId不符...");
                    }
                }
            }
            // A full refresh rather than notifyItemRemoved, so it runs whether or not anything was
            // removed.
            this.notifyDataSetChanged();
        }
    }

    /**
     * 跳转监听接口
     */
    public interface SCSNociceListener {
        /**
         * 跳转详情页面
         *
         * @param scsId
         */
        void gotoSCSDetailPage(String scsId);

        /**
         * 跳转文章页面
         *
         * @param articleId
         */
        void gotoSCSDocPage(String articleId);

        /**
         * 跳转申請頁面
         *
         * @param scsId
         * @param scsName
         */
        void gotoApplyPage(String scsId, String scsName);

        /**
         * 长按删除学习圈数据
         *
         * @param pos
         * @param noticeId
         */
        void deleteNoticeData(int pos, String noticeId);
    }

    /**
     * 继承RecyclerView.ViewHolder用于提升效率
     */
    public class MyJoinAdapter extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {

        @BindView(R.id.scs_notice_img)
        ImageView mScsNoticeImg;
        @BindView(R.id.scs_notice_name)
        TextView mScsNoticeName;
        @BindView(R.id.scs_notice_content)
        TextView mScsNoticeContent;
        @BindView(R.id.scs_notice_time)
        TextView mScsNoticeTime;
        @BindView(R.id.scs_notice_content_img)
        ImageView mScsNoticeContentImg;
        @BindView(R.id.scs_notice_breviary_word)
        TextView mScsNoticeBreviaryWord;
        @BindView(R.id.scs_notice_scs_name)
        TextView mScsNoticeScsName;
        @BindView(R.id.arrow_right)
        ImageView mArrowRight;
        @BindView(R.id.scs_notice_item_layout)
        LinearLayout mScsNoticeItemLayout;

        /**
         * Binding runs before any listener is set, so the fields exist by the time initData or a
         * click uses them. Registering the holder as the context menu listener enables the
         * long-press delete menu.
         */
        public MyJoinAdapter(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnCreateContextMenuListener(this);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list index is one less than the adapter position, so a tap on adapter
                    // position 3 reads mItems.get(2).
                    int pos = getAdapterPosition() - 1;
                    LogUtils.printTagLuo("点击：" + pos);
                    // Type "6" opens the apply page and "5" opens the circle detail page; "1" to
                    // "4" open the article page. Any other type does nothing.
                    if ("6".equals(mItems.get(pos).getNoticeType())) {//加入学习圈的通知
                        if (mListener != null) {
                            mListener.gotoApplyPage(mItems.get(pos).getStudyCircleId(), mItems.get(pos).getStudyCircleName());
                        }
                    } else if ("5".equals(mItems.get(pos).getNoticeType())) {//加入学习圈的通知
                        if (mListener != null) {
                            mListener.gotoSCSDetailPage(mItems.get(pos).getStudyCircleId());
                        }
                    } else if ("1".equals(mItems.get(pos).getNoticeType()) ||
                            "2".equals(mItems.get(pos).getNoticeType()) ||
                            "3".equals(mItems.get(pos).getNoticeType()) ||
                            "4".equals(mItems.get(pos).getNoticeType())) {//赞和评论通知
                        if (mListener != null) {
                            mListener.gotoSCSDocPage(mItems.get(pos).getArticleId());
                        }
                    }
                }
            });
        }

        /**
         * Holders are reused across positions, so every view whose state varies is set on each
         * bind, not only when it differs from a default.
         */
        public void initData(SCSNoticeBean.SCSNoticeData.SCSItemData itemData) {
            mScsNoticeImg.setTag(itemData.getNoticeId());
            ImageUtils.displayImage(itemData.getNoticeUserImg(), mScsNoticeImg, true);
            // A content image takes priority. The summary text appears only when there is no image
            // and the summary is non-empty, so at most one of the two is visible.
            if (StringUtil.isNotEmpty(itemData.getNoticeImg())) {
                mScsNoticeContentImg.setVisibility(View.VISIBLE);
                mScsNoticeBreviaryWord.setVisibility(View.GONE);
                ImageUtils.displayImage(itemData.getNoticeImg(), mScsNoticeContentImg);
                LogUtils.printTagLuo("通知文章第一张图地址：" + itemData.getNoticeImg());
            } else {
                mScsNoticeContentImg.setVisibility(View.GONE);
                if (StringUtil.isNotEmpty(itemData.getNoticeWordBreviary())) {
                    mScsNoticeBreviaryWord.setVisibility(View.VISIBLE);
                    mScsNoticeBreviaryWord.setText(itemData.getNoticeWordBreviary());
                } else {
                    mScsNoticeBreviaryWord.setVisibility(View.GONE);
                }
            }
            mScsNoticeTime.setText(itemData.getNoticeTime());

            // These defaults undo whatever a previous bind set for types 1 and 6, which change
            // name visibility, background and arrow.
            mScsNoticeName.setVisibility(View.VISIBLE);
            mScsNoticeContent.setBackgroundDrawable(null);
            mScsNoticeScsName.setVisibility(View.GONE);
            mArrowRight.setVisibility(View.GONE);
            // A non-numeric type makes parseInt throw NumberFormatException. Numbers outside 1 to
            // 6 keep the defaults set just above.
            switch (Integer.parseInt(itemData.getNoticeType())) {
                case 1://点赞
                    mScsNoticeName.setText(itemData.getNoticeName());
                    mScsNoticeContent.setText("");
                    //点赞标记图标
                    mScsNoticeContent.setBackgroundDrawable(NormalUtil.getDrawable(mActivity, R.drawable.icon_comment_favour_selected));
                    break;
                case 2://评论点赞
                    mScsNoticeName.setText(itemData.getNoticeName());
                    mScsNoticeContent.setText(itemData.getNoticeContent());
                    break;
                case 3://评论
                    mScsNoticeName.setText(itemData.getNoticeName());
                    mScsNoticeContent.setText(itemData.getNoticeContent());
                    break;
                case 4://评论回复
                    mScsNoticeName.setText(itemData.getNoticeName());
                    mScsNoticeContent.setText(itemData.getNoticeContent());
                    break;
                case 5://加入申请通过
                    mScsNoticeScsName.setVisibility(View.VISIBLE);
                    mScsNoticeName.setText(itemData.getNoticeName());
                    mScsNoticeScsName.setText(itemData.getStudyCircleName());
                    mScsNoticeContent.setText(itemData.getNoticeContent());
                    break;
                // Type 6 hides the notice name and shows the circle name and arrow. It also hides
                // the summary text, even if the image branch above had shown it.
                case 6://加入申請
                    mScsNoticeScsName.setVisibility(View.VISIBLE);
                    mScsNoticeName.setVisibility(View.GONE);
                    mScsNoticeScsName.setText(itemData.getStudyCircleName());
                    mScsNoticeContent.setText(itemData.getNoticeContent());
                    mScsNoticeBreviaryWord.setVisibility(View.GONE);
                    mArrowRight.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            // The menu is built fresh on each long press, with one "删除" entry whose click goes
            // back to this holder.
            MenuItem item = menu.add(0, MENU_ITEM1, 0, "删除");
            //为菜单项绑定事件监听器
            item.setOnMenuItemClickListener(MyJoinAdapter.this);
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case MENU_ITEM1:
                    if (mListener != null) {
                        // Uses the same minus-one mapping as the click handler, so the notice id
                        // passed matches the index passed.
                        int pos = getAdapterPosition() - 1;
                        LogUtils.printTagLuo("学习圈通知长按点击：" + pos);
                        mListener.deleteNoticeData(pos, mItems.get(pos).getNoticeId());
                    }
                    break;
            }
            // Returning false reports the click as not consumed here, after the listener has
            // already been called.
            return false;
        }

    }

}
