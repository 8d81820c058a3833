/*
 * Feeds a list widget one row per ImageBucket, showing the bucket name, its image count and the
 * first image of its list as a cover. A new row is inflated only when no recycled view is offered;
 * otherwise its Holder comes back from the view's tag, so child lookups happen once per row.
 */
package com.garroren.college.ui.findimg;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.utils.ImageUtils;

import java.util.List;

/**
 * 相册文件夹列表：封面（第一张图）、文件夹名、图片数
 */
public class ImageBucketAdapter extends BaseAdapter {
    private Activity act;
    private List<ImageBucket> dataList;

    public ImageBucketAdapter(Activity act, List<ImageBucket> list) {
        this.act = act;
        dataList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are not reached for it.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = act.getLayoutInflater().inflate(R.layout.findimg_item_image_bucket, parent, false);
            holder = new Holder();
            holder.iv = (ImageView) convertView.findViewById(R.id.findimg_bucket_img);
            holder.name = (TextView) convertView.findViewById(R.id.findimg_bucket_name);
            holder.count = (TextView) convertView.findViewById(R.id.findimg_bucket_count);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        ImageBucket item = dataList.get(position);
        holder.name.setText(item.bucketName);
        holder.count.setText(String.valueOf(item.count));
        if (item.imageList != null && item.imageList.size() > 0) {
            ImageUtils.displayImage("file://" + item.imageList.get(0).imagePath, holder.iv);
        }
        return convertView;
    }

    class Holder {
        private ImageView iv;
        private TextView name;
        private TextView count;
    }
}
