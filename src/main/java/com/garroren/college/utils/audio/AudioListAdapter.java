/*
 * Backs a list view with audio items, showing each item's title and its duration as text in a
 * two-line system layout.
 */
package com.garroren.college.utils.audio;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garroren.college.utils.CommUtils;

import java.util.ArrayList;

/**
 * 目录中的音频列表：名称和时长
 */
public class AudioListAdapter extends BaseAdapter {
    private Activity mActivity;
    /**
     * The adapter keeps the caller's list itself, not a copy, so changes to it appear after
     * notifyDataSetChanged.
     */
    private ArrayList<MusicItem> mList;

    public AudioListAdapter(Activity activity, ArrayList<MusicItem> list) {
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
        // The row position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is. Only a new row is inflated, and the texts are then
        // set on either one.
        if (convertView == null) {
            convertView = mActivity.getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        MusicItem item = mList.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getTitle());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(CommUtils.toMsString(item.getDuration()));
        // The second line shows the duration through CommUtils.toMsString; the title goes on the
        // first.
        return convertView;
    }
}
