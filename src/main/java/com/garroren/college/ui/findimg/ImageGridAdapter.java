/*
 * Shows one bucket's images as a grid where a tap selects or unselects an image, keeping the
 * item's isSelected flag, the check mark and newSelectedPaths in step. Images selected before this
 * adapter was made count only through selectTotal, and that total plus the new picks stays at most
 * maxSelect; a tap beyond the limit sends empty message 0 to the handler instead. The callback
 * hears each removed path and, after every change, the number of new picks.
 */
package com.garroren.college.ui.findimg;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garroren.college.R;
import com.garroren.college.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件夹内图片网格：点击选中或取消，newSelectedPaths 为本次新选中的图片路径（按选择顺序）
 */
public class ImageGridAdapter extends BaseAdapter {

    private Activity act;
    private List<ImageItem> dataList;
    private Handler mHandler;
    //已传入的（之前选择的）图片数
    private int selectTotal;
    //最大可选数量
    private int maxSelect;
    private TextCallback textcallback = null;
    /**
     * Paths picked in this adapter, in tap order; a path here is never also counted in
     * selectTotal.
     */
    public ArrayList<String> newSelectedPaths = new ArrayList<>();

    public interface TextCallback {
        void onListen(int count);

        void delete(String path);
    }

    public ImageGridAdapter(Activity act, List<ImageItem> list, Handler mHandler, int num, int maxSelect) {
        this.act = act;
        dataList = list;
        this.mHandler = mHandler;
        this.selectTotal = num;
        this.maxSelect = maxSelect;
    }

    public void setTextCallback(TextCallback listener) {
        textcallback = listener;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder;
        if (convertView == null) {
            convertView = act.getLayoutInflater().inflate(R.layout.findimg_item_image_grid, parent, false);
            holder = new Holder();
            holder.iv = (ImageView) convertView.findViewById(R.id.findimg_grid_img);
            holder.selected = (ImageView) convertView.findViewById(R.id.findimg_grid_check);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final ImageItem item = dataList.get(position);
        ImageUtils.displayImage("file://" + item.imagePath, holder.iv);
        // The mark is read from the item, so a recycled cell shows the state of its new image.
        holder.selected.setImageResource(item.isSelected ? R.drawable.check_on : R.drawable.check_off);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = item.imagePath;
                if (item.isSelected) {
                    item.isSelected = false;
                    // For example, with selectTotal 3 and two new picks, unselecting an earlier
                    // image drops selectTotal to 2, freeing one of the maxSelect slots.
                    if (newSelectedPaths.contains(path)) {
                        newSelectedPaths.remove(path);
                    } else {
                        //取消的是之前选择的图片
                        selectTotal--;
                    }
                    if (textcallback != null) {
                        textcallback.delete(path);
                    }
                } else if (selectTotal + newSelectedPaths.size() < maxSelect) {
                    item.isSelected = true;
                    newSelectedPaths.add(path);
                } else {
                    mHandler.sendEmptyMessage(0);
                    // Returning skips the mark and count update, as nothing changed.
                    return;
                }
                holder.selected.setImageResource(item.isSelected ? R.drawable.check_on : R.drawable.check_off);
                if (textcallback != null) {
                    textcallback.onListen(newSelectedPaths.size());
                }
            }
        });
        return convertView;
    }

    class Holder {
        private ImageView iv;
        private ImageView selected;
    }
}
