/*
 * Backs a list view with audio directories, showing each directory's name and its audio count in a
 * two-line system layout.
 */
package com.garroren.college.utils.audio;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 音频目录列表：目录名和音频数
 */
public class DirListAdapter extends BaseAdapter {
    private Activity mActivity;
    /**
     * The caller's list is kept by reference, not copied.
     */
    private ArrayList<MusicInfo> mList;

    public DirListAdapter(Activity activity, ArrayList<MusicInfo> list) {
        mActivity = activity;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New rows are inflated only when no recycled view is passed in.
        if (convertView == null) {
            convertView = mActivity.getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // Line two is the item count followed by "首", so a folder with 12 items shows "12首".
        MusicInfo info = mList.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(info.getName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(info.getCount() + "首");
        return convertView;
    }
}
