/*
 * Feeds a RecyclerView with ad entries, each shown as an image, a title and two count lines
 * formatted from string resources. setData replaces the list, addData extends it and deleteItem
 * removes entries by ad id, and every change redraws the whole list through notifyDataSetChanged.
 * A row tap and the context menu's first entry are passed out through the two listener interfaces,
 * with the holder's adapter position reduced by one before it is reported. Both listeners are
 * optional and are checked for null at each event.
 */
package com.garroren.college.ui.adapter.ad_manage;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garroren.college.R;
import com.garroren.college.bean.ad_manage.AdManageItem;
import com.garroren.college.log.LogUtils;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.NormalUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Activity mActivity;
    private List<AdManageItem.AdItems> mItems;

    /**
     * These menu ids are used both when the context menu is built and in onMenuItemClick's switch.
     * MENU_ITEM1 leads to menuClick and MENU_ITEM2 does nothing.
     */
    public static final int MENU_ITEM1 = 1;
    public static final int MENU_ITEM2 = 2;

    public AdManageAdapter(Activity mActivity) {
        this.mActivity = mActivity;
        // Starting with an empty list makes getItemCount return 0 before any data arrives.
        this.mItems = new ArrayList<>();
    }


    /**
     * Receives plain row taps; while it is null, taps are only logged.
     */
    private MyItemClickListener mItemListener;
    public MyItemClickListener getItemListener() {return mItemListener;}
    public void setItemListener(MyItemClickListener mItemListener) {this.mItemListener = mItemListener;}

    /**
     * Only menuClick is called by this adapter, from the first context-menu entry; onItemLongClick
     * is never invoked here.
     */
    private MyItemLongClickListener mItemLongListener;
    public MyItemLongClickListener getItemLongListener() {return mItemLongListener;}
    public void setItemLongListener(MyItemLongClickListener mItemLongListener) {this.mItemLongListener = mItemLongListener;}



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while parent still
        // supplies layout params for the row's root.
        View view= LayoutInflater.from(mActivity).inflate(R.layout.activity_ad_item,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder)holder).initData(mItems.get(position));
    }

    @Override
    public int getItemCount() {return mItems.size();}

    /**
     * A null list empties the current entries. Otherwise the given list object itself becomes the
     * backing list, so later addData and deleteItem calls change the caller's list.
     */
    public void setData(List<AdManageItem.AdItems> list){
        if(list==null){
            mItems.clear();
            notifyDataSetChanged();
        }else {
            mItems=list;
            notifyDataSetChanged();
        }
    }

    public void addData(List<AdManageItem.AdItems> list){
        // addAll on a null list throws NullPointerException.
        mItems. addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Each entry's id is turned into text with String.valueOf before it is compared, so an id of
     * 42 matches "42". Every matching entry is removed through the iterator, which avoids
     * ConcurrentModificationException, and the list is redrawn after each removal. adId must be
     * non-null whenever the list has entries.
     */
    public void deleteItem(String adId){
        if(mItems!=null){
            for(Iterator<AdManageItem.AdItems> it = mItems.iterator(); it.hasNext();){
                AdManageItem.AdItems value = it.next();
                if(adId.equals(String.valueOf(value.getAdId()))){
                    it.remove();
                    notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * Holds one row's views and acts as both the context-menu builder for its row and the click
     * handler of the menu entries it adds.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener,MenuItem.OnMenuItemClickListener{

        @BindView(R.id.ad_item_img)
        ImageView mAdItemImg;
        @BindView(R.id.ad_item_title)
        TextView mAdItemTitle;
        @BindView(R.id.ad_item_baoguang)
        TextView mAdItemBaoguang;
        @BindView(R.id.ad_item_dianji)
        TextView mAdItemDianji;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields, which initData relies on.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is offset by one header row
                    int pos=getAdapterPosition()-1;
                    LogUtils.printTagLuo("广告首页点击："+pos);
                    if(mItemListener!=null){
                        mItemListener.onItemClick(v, pos);
                    }
                }
            });

            // A long press on the row opens the menu built in onCreateContextMenu.
            itemView.setOnCreateContextMenuListener(this);
        }

        public void initData(AdManageItem.AdItems items){

            ImageUtils.displayImage(items.getImg(),mAdItemImg);


            mAdItemTitle.setText(items.getTitle());
            // Each count is converted to text and used as the format argument of its string
            // resource, ad_baoguang or ad_dianji.
            mAdItemBaoguang.setText(NormalUtil.getString(mActivity,R.string.ad_baoguang,String.valueOf(items.getBaoguangCount())));
            mAdItemDianji.setText(NormalUtil.getString(mActivity,R.string.ad_dianji,String.valueOf(items.getDianjiCount())));

        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            // Order values 0 and 1 keep "删除" above "取消".
            MenuItem mi= menu.add(0, MENU_ITEM1, 0, "删除");
            MenuItem mi1= menu.add(0, MENU_ITEM2, 1, "取消");

            mi.setOnMenuItemClickListener(this);
            mi1.setOnMenuItemClickListener(this);
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Every path returns true, so the click counts as handled even for MENU_ITEM2.
            switch (item.getItemId()) {
                case MENU_ITEM1:
                    if(mItemLongListener!=null){
                        // Uses the same offset as a tap, so both listeners receive matching
                        // positions for a row.
                        int pos=getAdapterPosition()-1;
                        LogUtils.printTagLuo("广告首页长按点击："+pos);
                        mItemLongListener.menuClick(pos);
                    }
                    break;
                case MENU_ITEM2:
                    break;
            }
            return true;
        }

    }


    public interface MyItemClickListener{
        void onItemClick(View view, int position);
    }

    public interface MyItemLongClickListener{
        void onItemLongClick(View view, int position);
        void menuClick(int position);
    }
}
