/*
 * Shows daily tasks in a RecyclerView, one row per TaskItem, and turns a tap on a claimable reward
 * into a call on an outside listener. setData replaces the backing list and refreshes the view.
 * onBindViewHolder hands each item to MyViewHolder.initData, which sets the title and points text
 * and chooses the row's look from the item's status string. A reward tap passes the item and its
 * index to awardDaily. updateStateToLingqu then marks that index as status "2" and redraws.
 */
package com.garroren.college.ui.adapter.task;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.task.TaskDailyBean;
import com.garroren.college.log.LogUtils;
import com.garroren.college.utils.NormalUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskDailyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mActivity;
    /**
     * After setData is given a non-null list, this field holds that same list object, not a copy,
     * so later changes the caller makes to it show up here.
     */
    private List<TaskDailyBean.TaskData.TaskItem> missions;
    /**
     * Optional. While it is null, reward taps do nothing.
     */
    private DailyStateClickListener listener;
    public DailyStateClickListener getListener() {
        return listener;
    }
    public void setListener(DailyStateClickListener listener) {
        this.listener = listener;
    }

    public TaskDailyAdapter(Activity context) {
        mActivity = context;
        missions = new ArrayList<>();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent to get layout params but is not attached, because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.task_daily_item, parent, false);
        return (new MyViewHolder(view));
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).initData(missions.get(position));
    }
    @Override
    public int getItemCount() {
        return missions.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.task_daily_item_content)
        RelativeLayout content;
        @BindView(R.id.task_daily_item_img)
        ImageView selector;
        @BindView(R.id.task_daily_item_title)
        TextView title;
        @BindView(R.id.task_daily_item_xuebi)
        TextView xuebi;
        @BindView(R.id.task_daily_item_reward)
        TextView state;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        public void initData(TaskDailyBean.TaskData.TaskItem item) {
            title.setText(item.getsTitle());
            xuebi.setText(NormalUtil.getString(mActivity, R.string.task_jifen, "" + item.getAward()));
            // Status picks one of five looks. "1" shows the selected icon and a filled reward
            // button. The other four show the unselected icon on a transparent background, each
            // with its own label and text colour. Any other value, including null, leaves the icon
            // and the state view as they were.
            if ("0".equals(item.getStatus())) {
                selector.setBackgroundResource(R.drawable.task_no_select);
                state.setBackgroundColor(NormalUtil.getColor(mActivity, R.color.transite));
                state.setTextColor(NormalUtil.getColor(mActivity, R.color.seeker_thumb));
                state.setText(NormalUtil.getString(mActivity, R.string.task_state_0));
            } else if ("1".equals(item.getStatus())) {
                selector.setBackgroundResource(R.drawable.task_select);
                state.setBackgroundResource(R.drawable.task_daily_text_bg);
                state.setTextColor(NormalUtil.getColor(mActivity, R.color.white));
                state.setText(NormalUtil.getString(mActivity, R.string.task_state_1));
            } else if ("2".equals(item.getStatus())) {
                selector.setBackgroundResource(R.drawable.task_no_select);
                state.setBackgroundColor(NormalUtil.getColor(mActivity, R.color.transite));
                state.setTextColor(NormalUtil.getColor(mActivity, R.color.c_999999));
                state.setText(NormalUtil.getString(mActivity, R.string.task_state_2));
            } else if ("3".equals(item.getStatus())) {
                selector.setBackgroundResource(R.drawable.task_no_select);
                state.setBackgroundColor(NormalUtil.getColor(mActivity, R.color.transite));
                state.setTextColor(NormalUtil.getColor(mActivity, R.color.c_999999));
                state.setText(NormalUtil.getString(mActivity, R.string.task_state_3));
            } else if ("4".equals(item.getStatus())) {
                selector.setBackgroundResource(R.drawable.task_no_select);
                state.setBackgroundColor(NormalUtil.getColor(mActivity, R.color.transite));
                state.setTextColor(NormalUtil.getColor(mActivity, R.color.seeker_thumb));
                state.setText(NormalUtil.getString(mActivity, R.string.task_state_4));
            }
        }
        @OnClick({
                R.id.task_daily_item_reward,
                R.id.task_daily_item_content
        })
        public void onClick(View view) {
            int pos = getAdapterPosition() - 1;
            // Taps on the row body also arrive here, fall through to default and do nothing. Only
            // the reward view can act.
            switch (view.getId()) {
                case R.id.task_daily_item_reward:
                    // The same pos is used both to read the item and to report it, so the listener
                    // always gets a matching item and index.
                    if ("1".equals(missions.get(pos).getStatus())) {//可领取，点击领取操作，启动  领取接口
                        if (listener != null) {
                            listener.awardDaily(missions.get(pos), pos);
                        }
                    }
                default:
                    break;
            }
        }

    }

    /**
     * Receives a claimable item and its index in the adapter's list when that item's reward is
     * tapped.
     */
    public interface DailyStateClickListener {
        void awardDaily(TaskDailyBean.TaskData.TaskItem mission, int position);
    }

    /**
     * 设置数据
     */
    public void setData(List<TaskDailyBean.TaskData.TaskItem> item) {

        // A null argument empties the list held now in place, which may be a list an earlier
        // caller passed in, so missions never becomes null.
        if (item == null) {
            missions.clear();
            notifyDataSetChanged();
        } else {
            // The old list is cleared before it is replaced, except when it is the same object,
            // because clearing that would wipe the new data. Example: calling setData twice with
            // one list keeps its items.
            if (missions != null && missions != item) {
                missions.clear();
            }
            missions = item;
            LogUtils.printTagLuo("日常任务个数：" + (missions == null ? "null" : missions.size()));
            notifyDataSetChanged();
        }
    }

    /**
     * 更新任务为领取状态
     */
    public void updateStateToLingqu(int pos) {
        LogUtils.printTagLuo("更新领取状态：" + pos + " status : " + missions.get(pos).getStatus());
        // Status "2" makes initData draw the task_state_2 label in grey with the unselected icon,
        // and the reward no longer reacts because only "1" is claimable. An index outside the list
        // throws.
        missions.get(pos).setStatus("2");
        LogUtils.printTagLuo( "更新领取状态：" + pos + " status : " + missions.get(pos).getStatus());
        notifyDataSetChanged();
    }
}
