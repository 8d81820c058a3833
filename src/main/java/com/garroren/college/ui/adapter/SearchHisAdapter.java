/*
 * Shows search history words from a list held by the adapter; setData replaces them and clearData
 * empties them, both redrawing the whole list. Each row is its own TextView, and a tap posts a
 * SearchFragmentEvent with that word on the default EventBus for whoever subscribes.
 */
package com.garroren.college.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.service.event.SearchFragmentEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索历史：每个词一项，点中一个词就发出 SearchFragmentEvent 去搜索它
 */
public class SearchHisAdapter extends RecyclerView.Adapter<SearchHisAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mList = new ArrayList<>();

    @Inject
    public SearchHisAdapter(Context context) {
        mContext = context;
    }

    /**
     * Empty entries (an empty stored history splits into one "") are left out.
     */
    public void setData(List<String> data) {
        mList.clear();
        for (String word : data) {
            // For example ["a", "", "b"] leaves two rows, "a" and "b".
            if (!TextUtils.isEmpty(word)) {
                mList.add(word);
            }
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_search_his_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mWord.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mWord;

        ViewHolder(View view) {
            super(view);
            // The row layout's root must itself be a TextView, as the whole inflated view is cast.
            mWord = (TextView) view;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The word is looked up by the holder's current adapter position, so it follows the
            // data list rather than the position at bind time.
            EventBus.getDefault().post(new SearchFragmentEvent(mList.get(getAdapterPosition())));
        }
    }
}
