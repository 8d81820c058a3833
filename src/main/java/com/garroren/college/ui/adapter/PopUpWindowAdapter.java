package com.garroren.college.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.bean.base.PopBaseEntity;

import java.util.ArrayList;

/**
 * Rows of a dropdown popup: each entity's name, the chosen row in the theme colour. It shows the
 * caller's own list, so changes the caller makes to it show on the next draw.
 */
public class PopUpWindowAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<PopBaseEntity> mList;
    private int mSelectItem;

    /**
     * selectTypeId picks the row chosen at first; null keeps the first row, the callers' default.
     */
    public PopUpWindowAdapter(Context context, ArrayList<PopBaseEntity> list, String selectTypeId) {
        mContext = context;
        mList = list;
        for (int i = 0; selectTypeId != null && i < list.size(); i++) {
            if (selectTypeId.equals(list.get(i).getTypeId())) {
                mSelectItem = i;
            }
        }
    }

    public void setSelectItem(int position) {
        mSelectItem = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public PopBaseEntity getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.adapter_pop_item, parent, false));
        textView.setText(mList.get(position).getName());
        textView.setTextColor(mContext.getResources().getColor(position == mSelectItem ? R.color.commcolor : R.color.c_333333));
        return textView;
    }
}
