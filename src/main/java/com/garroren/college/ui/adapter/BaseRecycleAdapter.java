/*
 * Base for single-layout RecyclerView lists. The subclass turns an inflated row into a ViewHolder,
 * and binding hands each holder its element of mList through initData. setData, addData,
 * replaceItem and deleteItem change mList and notify the RecyclerView. mSelectPosition, which a
 * subclass records when a row is tapped, ties that row to a later replace or delete.
 */
package com.garroren.college.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局的列表适配器：子类只给出布局和 ViewHolder，数据放在 mList
 */
public abstract class BaseRecycleAdapter<T, VH extends RecycleViewHolder<T>> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    protected List<T> mList = new ArrayList<>();
    /**
     * 最近点击的条目在 mList 中的位置
     */
    protected int mSelectPosition;
    private int mLayoutId;

    public BaseRecycleAdapter(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
    }

    public abstract VH onCreateViewHolder(View view);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row inflates the same layout with attachToRoot false, because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return onCreateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // position must lie inside mList; getItemCount keeps the RecyclerView within that range.
        holder.initData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 替换全部数据
     */
    public void setData(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        // A null list still clears and refreshes, leaving the list empty.
        notifyDataSetChanged();
    }

    /**
     * 追加一页数据
     */
    public void addData(List<T> list) {
        if (list != null) {
            mList.addAll(list);
        }
        // Refreshes every row, even when a null list adds nothing.
        notifyDataSetChanged();
    }

    /**
     * 用修改后的数据替换选中的条目
     */
    public void replaceItem(T item) {
        // mSelectPosition must already point at the row in mList; otherwise set() throws
        // IndexOutOfBoundsException.
        mList.set(mSelectPosition, item);
        notifyDataSetChanged();
    }

    /**
     * 删除选中的条目，position 是它在列表控件中的位置（含头部）
     */
    public void deleteItem(int position) {
        // Two indexes are used: mSelectPosition for the data and position for the on-screen item,
        // and these can differ by any header rows. For example, with one header and selected index
        // 2, position is 3.
        mList.remove(mSelectPosition);
        notifyItemRemoved(position);
    }
}
