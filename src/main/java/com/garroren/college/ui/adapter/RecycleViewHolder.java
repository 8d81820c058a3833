/*
 * Base holder for rows of BaseRecycleAdapter: a subclass fills one row in initData, and the
 * helpers find a child of the row view by id and set its text, visibility, clickability or image.
 */
package com.garroren.college.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garroren.college.utils.ImageUtils;

/**
 * BaseRecycleAdapter 的条目，initData 填充一行数据；按 id 设置子控件的便捷方法
 */
public abstract class RecycleViewHolder<T> extends RecyclerView.ViewHolder {
    protected Context mContext;

    /**
     * Takes the context from the row view itself.
     */
    public RecycleViewHolder(View itemView) {
        this(itemView.getContext(), itemView);
    }

    public RecycleViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
    }

    public abstract void initData(T data);

    /**
     * Each helper looks the child up again on every call, and the view with that id must be of the
     * cast type, TextView here and ImageView in loadImage, or the cast throws.
     */
    public void setText(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
    }

    public void setVisibility(int viewId, int visibility) {
        itemView.findViewById(viewId).setVisibility(visibility);
    }

    public void setClickable(int viewId, boolean clickable) {
        itemView.findViewById(viewId).setClickable(clickable);
    }

    public void loadImage(int viewId, String url) {
        ImageUtils.displayImage(url, (ImageView) itemView.findViewById(viewId));
    }
}
