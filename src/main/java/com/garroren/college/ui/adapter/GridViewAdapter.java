/*
 * Feeds a GridView from the shared BitmapUtil.tempSelectBitmap list. It shows one cell per picked
 * image, plus a trailing add cell while fewer than MAX_PIC images are picked. getView shows a
 * bitmap the item already holds. Otherwise it asks BitmapCache to load one and sets it only if the
 * cell's tag still equals that path.
 */
package com.garroren.college.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garroren.college.R;
import com.garroren.college.bean.ImageItem;
import com.garroren.college.ui.activity.feedback.BitmapCache;
import com.garroren.college.utils.BitmapUtil;

/**
 * 发表反馈的图片格子：已选的图片（BitmapUtil.tempSelectBitmap），不满 9 张时最后一格是添加
 */
public class GridViewAdapter extends BaseAdapter {
    public static final int MAX_PIC = 9;
    private Context mContext;

    public GridViewAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        int size = BitmapUtil.tempSelectBitmap.size();
        // For example, 3 picked images give 4 cells, the 4th being the add cell; 9 picked give 9
        // cells and no add cell.
        return size < MAX_PIC ? size + 1 : size;
    }

    @Override
    public Object getItem(int position) {
        // Null marks the add cell, the position just past the last picked image.
        return position < BitmapUtil.tempSelectBitmap.size() ? BitmapUtil.tempSelectBitmap.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused as they are; the item layout's root must be an ImageView for
        // this cast.
        ImageView imageView = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_published_grida, parent, false));
        imageView.setLayoutParams(BitmapUtil.getLayParams());
        ImageItem item = (ImageItem) getItem(position);
        // With the tag null, path.equals fails in any late callback from this cell's earlier load,
        // unless a newer tag equal to that path is set later.
        imageView.setTag(null);
        if (item == null) {
            imageView.setImageResource(R.drawable.icon_addpic);
        } else if (item.getBitmap() != null) {
            imageView.setImageBitmap(item.getBitmap());
        } else {
            // Clears the old picture, so a recycled cell shows nothing until its load calls back.
            imageView.setImageBitmap(null);
            BitmapCache.getInstance().displayBmp(imageView, item, new BitmapCache.ImageCallback() {
                @Override
                public void imageLoad(ImageView view, Bitmap bitmap, String path) {
                    // the cell may show another picture by now
                    if (path.equals(view.getTag())) {
                        view.setImageBitmap(bitmap);
                    }
                }
            });
        }
        return imageView;
    }
}
