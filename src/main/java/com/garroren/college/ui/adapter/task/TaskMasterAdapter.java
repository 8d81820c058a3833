/*
 * Feeds a RecyclerView from a list of task entries of three kinds: a study-progress summary with a
 * progress bar, and two task kinds. The two task kinds share one item layout but use separate
 * holder classes. getItemViewType picks the kind from each element's runtime class,
 * onCreateViewHolder inflates the matching layout, and each holder's initData sets text, icons,
 * colours and clickability from the element's status fields. Taps become calls on the optional
 * StateClickListener, and updateStateToLingqu marks an element as claimed and redraws the list.
 */
package com.garroren.college.ui.adapter.task;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.task.TaskMasterBean;
import com.garroren.college.bean.task.TaskParentClass;
import com.garroren.college.bean.task.TaskStudyProgress;
import com.garroren.college.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import static com.garroren.college.utils.NormalUtil.getColor;
import static com.garroren.college.utils.NormalUtil.getDrawable;
import static com.garroren.college.utils.NormalUtil.getString;
import static com.garroren.college.utils.StringUtil.isEmpty;
import static com.garroren.college.utils.StringUtil.isNotEmpty;

/**
 * Owns the element list, the activity and the listener. The three holder classes are inner classes
 * and read these fields directly.
 */
public class TaskMasterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //布局类型
    public enum ITEM_TYPE {
        ITEM_TYPE_OTHER,
        ITEM_TYPE_PROCESS,
        ITEM_TYPE_ROWS,
    }
    /**
     * Rows are indexed into this list by adapter position in getItemViewType and onBindViewHolder.
     * It starts empty and setData either clears it or replaces it.
     */
    private List<TaskParentClass> items;

    /**
     * Context for layout inflation and for every string, colour and drawable lookup in the
     * holders.
     */
    private Activity mActivity;
    /**
     * Optional. Every call site checks it for null, so with no listener set, a tap does nothing
     * beyond the log line.
     */
    private StateClickListener mListener;
    public StateClickListener getListener() {
        return mListener;
    }
    public void setListener(StateClickListener listener) {
        mListener = listener;
    }

    public TaskMasterAdapter(Activity a){
        mActivity = a;
        items = new ArrayList<>();
    }

    /**
     * A null argument clears whatever list is currently held. A non-null argument becomes the
     * backing list itself, so later edits the caller makes to it show on the next refresh. Both
     * paths redraw every row.
     */
    public void setData(List<TaskParentClass> item){
        if (item == null) {
            items.clear();
            notifyDataSetChanged();
        } else {
            items = item;
            notifyDataSetChanged();
        }
    }
    /**
     * Marks the element at pos as claimed. An element with study status 2 gets status 5; otherwise
     * an element of mission type Reqaw gets mission status 2. Any other element, including a
     * progress entry, is left as it is. pos is a list index, such as the one onClick passes to
     * awardOther or awardRows.
     */
    public void updateStateToLingqu(int pos) {
        if(items.get(pos) instanceof TaskMasterBean.TaskMasterData.TaskOtherData){
            TaskMasterBean.TaskMasterData.TaskOtherData item = (TaskMasterBean.TaskMasterData.TaskOtherData) items.get(pos);
            // initData shows status 5 as a grey, untappable task_state_8 label.
            if(item.getStudyStatus() == 2){//标记为已领取
                ((TaskMasterBean.TaskMasterData.TaskOtherData) items.get(pos)).setStatus(5);
            }else if("Reqaw".equals(item.getMission_type())){//随机派发任务标记为已领取
                ((TaskMasterBean.TaskMasterData.TaskOtherData) items.get(pos)).setMission_status(2);
            }
        }else if(items.get(pos) instanceof TaskMasterBean.TaskMasterData.TaskRowsData){
            TaskMasterBean.TaskMasterData.TaskRowsData item = (TaskMasterBean.TaskMasterData.TaskRowsData) items.get(pos);
            if(item.getStudyStatus() == 2){//标记为已领取
                ((TaskMasterBean.TaskMasterData.TaskRowsData) items.get(pos)).setStatus(5);
            }else if("Reqaw".equals(item.getMission_type())){//随机派发任务标记为已领取
                ((TaskMasterBean.TaskMasterData.TaskRowsData) items.get(pos)).setMission_status(2);
            }
        }

        // Redraws the whole list rather than only pos, so the edited label appears on the next
        // bind.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only the three ordinals tested below, so for those types one
        // branch always runs and the holder is not null.
        RecyclerView.ViewHolder holder = null;

        if (viewType == ITEM_TYPE.ITEM_TYPE_OTHER.ordinal()) {
            // Other and rows entries share task_master_item. Only the holder class differs, and
            // with it the binding and click handling.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.task_master_item, parent, false);
            holder = new OtherViewHolder(view);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_PROCESS.ordinal()) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.task_process_item, parent, false);
            holder = new ProcessViewHolder(view);
        }else if(viewType == ITEM_TYPE.ITEM_TYPE_ROWS.ordinal()){
            View view = LayoutInflater.from(mActivity).inflate(R.layout.task_master_item, parent, false);
            holder = new RowsViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class. onCreateViewHolder chose that class from this element's
        // view type, so each initData receives the element class it casts to.
        if (holder instanceof OtherViewHolder) {
            ((OtherViewHolder) holder).initData(items.get(position));
        } else if (holder instanceof ProcessViewHolder) {
            ((ProcessViewHolder) holder).initData(items.get(position));
        }else if(holder instanceof RowsViewHolder){
            ((RowsViewHolder) holder).initData(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Counts every element, including any progress entry.
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Progress entries are tested first, then TaskOtherData, and everything else falls to the
        // rows type. For example, a list [progress, other, rows] yields ordinals 1, 0 and 2. An
        // element of any further class would be bound by RowsViewHolder and cast to TaskRowsData.
        return items.get(position) instanceof TaskStudyProgress ? ITEM_TYPE.ITEM_TYPE_PROCESS.ordinal() : items.get(position) instanceof TaskMasterBean.TaskMasterData.TaskOtherData ? ITEM_TYPE.ITEM_TYPE_OTHER.ordinal() : ITEM_TYPE.ITEM_TYPE_ROWS.ordinal();
    }

    /**
     * 任务学习进度条
     */
    public class ProcessViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.task_master_item_process_bar)
        ProgressBar pBar;
        @BindView(R.id.task_master_item_process_title)
        TextView title;

        /**
         * ButterKnife.bind fills pBar and title from the layout.
         */
        public ProcessViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows the studied and total counts from a TaskStudyProgress. A null element leaves
         * whatever the recycled holder showed before.
         */
        public void initData(TaskParentClass otherItem) {
            TaskStudyProgress oItem = (TaskStudyProgress) otherItem;
            if (oItem != null) {
                CharacterStyle charStyle = new ForegroundColorSpan(getColor(mActivity, R.color.c_ea627b));
                // The title is the task_stydy_process format filled with the studied count first
                // and the total count second.
                SpannableStringBuilder span = new SpannableStringBuilder(getString(mActivity,R.string.task_stydy_process,oItem.getStudyItem(),oItem.getTotalItem()));//创建个样式Span
                // Colours only the studied count and relies on the format placing it at index 5.
                // With getStudyItem() of 12, the span covers indices 5 to 7 (end exclusive), which
                // are the two digits. If the formatted text is shorter than the end index, setSpan
                // throws.
                span.setSpan(charStyle, 5, String.valueOf(oItem.getStudyItem()).length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置指定位置textview的样式
                title.setText(span);
                // Max is set before progress because setProgress clamps to the current max. With
                // total 20 and studied 12, the bar is three fifths full.
                pBar.setMax(oItem.getTotalItem());
                pBar.setProgress(oItem.getStudyItem());
            }
        }

    }
    /**
     * 必做任务Item
     */
    public class OtherViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled when the constructor calls ButterKnife.bind. The ids match those in
         * RowsViewHolder because both holders inflate task_master_item.
         */
        @BindView(R.id.task_master_item_content)
        RelativeLayout content;
        @BindView(R.id.task_master_item_title)
        TextView title;
        @BindView(R.id.task_master_item_fenxu)
        LinearLayout fenxu;
        @BindView(R.id.task_master_item_fenxu1)
        TextView fenXu1;
        @BindView(R.id.task_master_item_fenxu2)
        TextView fenXu2;
        @BindView(R.id.task_master_item_xuebi)
        TextView xubi;
        @BindView(R.id.task_master_item_reward)
        TextView state;

        /**
         * ButterKnife.bind fills the fields above and attaches the debounced listeners that call
         * onClick.
         */
        public OtherViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * 注入信息
         *
         * @param otherItem
         */
        public void initData(TaskParentClass otherItem) {
            // The cast holds because getItemViewType routes only TaskOtherData elements to this
            // holder.
            TaskMasterBean.TaskMasterData.TaskOtherData oItem = (TaskMasterBean.TaskMasterData.TaskOtherData) otherItem;
            if (oItem != null) {
                title.setText(oItem.getsTitle());
                xubi.setText(getString(mActivity,R.string.task_xuefen, oItem.getXuefen()));
                // Chooses the icon beside the credit text. A non-empty live URL gives the video
                // icon; otherwise a non-empty file path gives the text icon; when both are empty,
                // the video icon is used again. onClick derives its type number from the same
                // checks.
                if (isNotEmpty(oItem.getLive_url())) {//有视频地址
                    xubi.setCompoundDrawables(getDrawable(mActivity,R.drawable.icon_video), null, null, null);
                } else if (isNotEmpty(oItem.getFile_path())) {//这个地方说明有附件
                    xubi.setCompoundDrawables(getDrawable(mActivity,R.drawable.icon_txt), null, null, null);
                } else if (isEmpty(oItem.getLive_url()) && isEmpty(oItem.getFile_path())) {//视频地址和附件地址都为空
                    xubi.setCompoundDrawables(getDrawable(mActivity,R.drawable.icon_video), null, null, null);
                } else {
                    xubi.setCompoundDrawables(getDrawable(mActivity,R.drawable.icon_audio), null, null, null);
                }
                // Statuses 0 and 1 hide the score row. Any other status shows the pass line and a
                // result, and status 2 shows task_fenxu_4 with no score.
                if (oItem.getStatus() == 1 || oItem.getStatus() == 0) {
                    fenxu.setVisibility(View.GONE);
                } else {
                    fenxu.setVisibility(View.VISIBLE);
                    fenXu1.setText(getString(mActivity,R.string.task_fenxu_1, oItem.getScoreLine()));
                    if (oItem.getStatus() == 2) {
                        fenXu2.setTextColor(getColor(mActivity, R.color.c_d95096));
                        fenXu2.setText(getString(mActivity,R.string.task_fenxu_4));
                    } else {
                        // A score equal to the line counts as reached. With a line of 60, a score
                        // of 59 gives task_fenxu_3 in c_d95096, and a score of 60 gives
                        // task_fenxu_2 in c_747474.
                        if (oItem.getScoreExam() < oItem.getScoreLine()) {//未达到分数线
                            fenXu2.setTextColor(getColor(mActivity, R.color.c_d95096));
                            fenXu2.setText(getString(mActivity,R.string.task_fenxu_3, oItem.getScoreExam()));
                        } else {//达到分数线
                            fenXu2.setTextColor(getColor(mActivity, R.color.c_747474));
                            fenXu2.setText(getString(mActivity,R.string.task_fenxu_2, oItem.getScoreExam()));
                        }
                    }
                }

                // The label mode is chosen in order: study status 2 switches on status; otherwise
                // mission type Reqaw switches on mission status; otherwise only study status 0
                // versus other values matters. Every path sets the label's background, icon, text
                // and clickability, so nothing from a recycled row remains.
                if (oItem.getStudyStatus() == 2) {
                    content.setClickable(true);
                    // The label is tappable only for statuses 3 and 4, the two statuses onClick
                    // acts on in this mode.
                    switch (oItem.getStatus()) {
                        // Status 0 clears the state label so nothing a recycled holder showed
                        // before stays on it.
                        case 0:
                            state.setBackgroundColor(getColor(mActivity, R.color.transite));
                            state.setCompoundDrawables(null, null, null, null);
                            state.setText("");
                            state.setClickable(false);
                            break;
                        // Status 1 shows task_state_9 with a right arrow; RowsViewHolder shows
                        // task_state_5 for the same status.
                        case 1:
                            state.setTextColor(getColor(mActivity, R.color.c_ea627b));
                            state.setBackgroundColor(getColor(mActivity, R.color.transite));
                            state.setCompoundDrawables(null, null, getDrawable(mActivity, R.drawable.icon_arrow_right_theme), null);
                            state.setText(getString(mActivity,R.string.task_state_9));
                            state.setClickable(false);
                            break;
                        case 2:
                            state.setTextColor(getColor(mActivity, R.color.c_ea627b));
                            state.setBackgroundColor(getColor(mActivity, R.color.transite));
                            state.setCompoundDrawables(null, null, null, null);
                            state.setText(getString(mActivity, R.string.task_state_0));
                            state.setClickable(false);
                            break;
                        // Tappable: onClick sends status 3 to makeupOther.
                        case 3:
                            state.setTextColor(getColor(mActivity, R.color.white));
                            state.setBackgroundResource(R.drawable.task_daily_text_bg);
                            state.setCompoundDrawables(null, null, null, null);
                            state.setText(getString(mActivity, R.string.task_state_7));
                            state.setClickable(true);
                            break;
                        // Tappable: onClick sends status 4 to awardOther along with the row's list
                        // index.
                        case 4:
                            state.setTextColor(getColor(mActivity, R.color.white));
                            state.setBackgroundResource(R.drawable.task_daily_text_bg);
                            state.setCompoundDrawables(null, null, null, null);
                            state.setText(getString(mActivity,R.string.task_state_1));
                            state.setClickable(true);
                            break;
                        // updateStateToLingqu sets status 5 after a claim, so a claimed row ends
                        // up here, grey and untappable.
                        case 5:
                            state.setTextColor(getColor(mActivity, R.color.c_c3c3c3));
                            state.setBackgroundColor(getColor(mActivity, R.color.transite));
                            state.setCompoundDrawables(null, null, null, null);
                            state.setText(getString(mActivity, R.string.task_state_8));
                            state.setClickable(false);
                            break;
                        // Any status outside 0 to 5 shows task_state_error.
                        default:
                            state.setTextColor(getColor(mActivity, R.color.c_c3c3c3));
                            state.setBackgroundColor(getColor(mActivity, R.color.transite));
                            state.setCompoundDrawables(null, null, null, null);
                            state.setText(getString(mActivity, R.string.task_state_error));
                            state.setClickable(false);
                            break;
                    }
                }else if("Reqaw".equals(oItem.getMission_type())){//随机派发视图
                    // For Reqaw missions the body cannot be tapped. The label is reset to
                    // untappable before the mission status chooses its look.
                    content.setClickable(false);
                    state.setClickable(false);
                    if (oItem.getMission_status() == 0) {
                        state.setTextColor(getColor(mActivity, R.color.c_c3c3c3));
                        state.setBackgroundColor(getColor(mActivity, R.color.transite));
                        state.setCompoundDrawables(null, null, null, null);
                        state.setText(getString(mActivity,R.string.task_state_10));
                    } else if (oItem.getMission_status() == 1) {
                        state.setTextColor(getColor(mActivity, R.color.white));
                        state.setBackgroundResource(R.drawable.task_daily_text_bg);
                        state.setCompoundDrawables(null, null, null, null);
                        state.setText(getString(mActivity,R.string.task_state_1));
                        // Mission status 1 is the only case that makes the label tappable,
                        // matching the mission-status check in onClick that calls awardOther.
                        state.setClickable(true);
                    } else if (oItem.getMission_status() == 2) {
                        // updateStateToLingqu sets mission status 2 after a claim.
                        state.setTextColor(getColor(mActivity, R.color.c_c3c3c3));
                        state.setBackgroundColor(getColor(mActivity, R.color.transite));
                        state.setCompoundDrawables(null, null, null, null);
                        state.setText(getString(mActivity,R.string.task_state_8));
                    } else if (oItem.getMission_status() == 3) {
                        state.setTextColor(getColor(mActivity, R.color.c_c3c3c3));
                        state.setBackgroundColor(getColor(mActivity, R.color.transite));
                        state.setCompoundDrawables(null, null, null, null);
                        state.setText(getString(mActivity,R.string.task_state_3));
                    } else {
                        // Any other mission status, including 4, gets the same task_state_10 look
                        // as mission status 0.
                        state.setTextColor(getColor(mActivity, R.color.c_c3c3c3));
                        state.setBackgroundColor(getColor(mActivity, R.color.transite));
                        state.setCompoundDrawables(null, null, null, null);
                        state.setText(getString(mActivity,R.string.task_state_10));
                    }
                }else {
                    // Neither study status 2 nor Reqaw: the body opens the detail view, and the
                    // label is an untappable hint with an arrow.
                    content.setClickable(true);
                    // Study status 0 shows task_state_6; any other value shows task_state_5.
                    if (oItem.getStudyStatus() == 0) {
                        state.setTextColor(getColor(mActivity, R.color.c_ea627b));
                        state.setBackgroundColor(getColor(mActivity, R.color.transite));
                        state.setCompoundDrawables(null, null, getDrawable(mActivity, R.drawable.icon_arrow_right_theme), null);
                        state.setText(getString(mActivity,R.string.task_state_6));
                        state.setClickable(false);
                    } else {
                        state.setTextColor(getColor(mActivity, R.color.c_ea627b));
                        state.setBackgroundColor(getColor(mActivity, R.color.transite));
                        state.setCompoundDrawables(null, null, getDrawable(mActivity, R.drawable.icon_arrow_right_theme), null);
                        state.setText(getString(mActivity,R.string.task_state_5));
                        state.setClickable(false);
                    }
                }
            }
        }

        /**
         * 3:开始补考
         * 4:可领取
         */
        @OnClick({R.id.task_master_item_content, R.id.task_master_item_reward})
        public void onClick(View view) {
            // The list index is one less than the holder's adapter position, so the holder at
            // adapter position 3 reads items.get(2). The same index is passed to awardOther.
            int pos = getAdapterPosition() - 1;
            // Logs the computed index and the list size on every tap.
            LogUtils.printTagLuo("点击：" + pos + " 总个数：" + items.size());
            switch (view.getId()) {
                // Body tap: opens the detail view for TaskOtherData elements and ignores other
                // element classes.
                case R.id.task_master_item_content://进入详情
                    TaskParentClass tpc = items.get(pos);
                    if(tpc instanceof TaskMasterBean.TaskMasterData.TaskOtherData) {
                        TaskMasterBean.TaskMasterData.TaskOtherData oData = (TaskMasterBean.TaskMasterData.TaskOtherData) tpc;
                        // type is 1 when there is a live URL or when there is neither URL nor file
                        // path, and 2 for a file path without a live URL. For example, an empty
                        // live URL with a file path set gives 2.
                        int type = 0;
                        if (isNotEmpty(oData.getLive_url())) {//有视频地址
                            type = 1;
                        } else if (isNotEmpty(oData.getFile_path())) {//这个地方说明有附件
                            type = 2;
                        } else if (isEmpty(oData.getLive_url()) && isEmpty(oData.getFile_path())) {//视频地址和附件地址都为空
                            type = 1;
                        } else {
                            type = 0;
                        }
                        // Without a listener, the tap is dropped after type is computed.
                        if(mListener != null){
                            mListener.jumpToDetail(oData, type);
                        }
                    }
                    break;

                case R.id.task_master_item_reward://领取、补考
                    // Label tap: leads to a claim or a retake, depending on the element's
                    // statuses.
                    TaskParentClass reward = items.get(pos);
                    if(reward instanceof TaskMasterBean.TaskMasterData.TaskOtherData) {
                        TaskMasterBean.TaskMasterData.TaskOtherData oData = (TaskMasterBean.TaskMasterData.TaskOtherData) reward;
                        // The claim check runs before the status 3 check, so an element with
                        // status 3 and mission status 1 is claimed, not retaken.
                        if (oData.getStatus() == 4 || oData.getMission_status() == 1) {//直接领取
                            if(mListener != null){
                                mListener.awardOther(oData,pos);
                            }
                        } else if (oData.getStatus() == 3) {//补考
                            if(mListener != null){
                                mListener.makeupOther(oData);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Tap callbacks, overloaded by element class so each holder passes its own data type. The
     * award methods also receive the list index that updateStateToLingqu takes.
     */
    public interface StateClickListener{
        void jumpToDetail(TaskMasterBean.TaskMasterData.TaskOtherData oData,int type);
        void jumpToDetail(TaskMasterBean.TaskMasterData.TaskRowsData oData,int type);
        /**
         * pos is the list index computed in onClick, not the adapter position.
         */
        void awardOther(TaskMasterBean.TaskMasterData.TaskOtherData oData,int pos);
        void awardRows(TaskMasterBean.TaskMasterData.TaskRowsData oData,int pos);
        void makeupOther(TaskMasterBean.TaskMasterData.TaskOtherData oData);
        void makeupRows(TaskMasterBean.TaskMasterData.TaskRowsData oData);
    }

    /**
     * 选修任务Item
     */
    public class RowsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.task_master_item_content)
        RelativeLayout content;
        @BindView(R.id.task_master_item_title)
        TextView title;
        @BindView(R.id.task_master_item_fenxu)
        LinearLayout fenxu;
        @BindView(R.id.task_master_item_fenxu1)
        TextView fenXu1;
        @BindView(R.id.task_master_item_fenxu2)
        TextView fenXu2;
        @BindView(R.id.task_master_item_xuebi)
        TextView xubi;
        @BindView(R.id.task_master_item_reward)
        TextView state;

        /**
         * ButterKnife.bind fills the fields and attaches the debounced listeners that call
         * onClick.
         */
        public RowsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        /**
         * 注入信息
         *
         * @param otherItem
         */
        public void initData(TaskParentClass otherItem) {
            // The cast relies on getItemViewType sending every element that is neither a progress
            // entry nor TaskOtherData to this holder.
            TaskMasterBean.TaskMasterData.TaskRowsData oItem = (TaskMasterBean.TaskMasterData.TaskRowsData) otherItem;
            if (oItem != null) {
                title.setText(oItem.getsTitle());
                xubi.setText(getString(mActivity,R.string.task_xuefen, oItem.getXuefen()));
                if (isNotEmpty(oItem.getLive_url())) {//有视频地址
                    xubi.setCompoundDrawables(getDrawable(mActivity,R.drawable.icon_video), null, null, null);
                } else if (isNotEmpty(oItem.getFile_path())) {//这个地方说明有附件
                    xubi.setCompoundDrawables(getDrawable(mActivity,R.drawable.icon_txt), null, null, null);
                } else if (isEmpty(oItem.getLive_url()) && isEmpty(oItem.getFile_path())) {//视频地址和附件地址都为空
                    xubi.setCompoundDrawables(getDrawable(mActivity,R.drawable.icon_video), null, null, null);
                } else {
                    xubi.setCompoundDrawables(getDrawable(mActivity,R.drawable.icon_audio), null, null, null);
                }
                // The score row follows the same rules as in OtherViewHolder: hidden for statuses
                // 0 and 1, and a score equal to the line counts as reached.
                if (oItem.getStatus() == 1 || oItem.getStatus() == 0) {
                    fenxu.setVisibility(View.GONE);
                } else {
                    fenxu.setVisibility(View.VISIBLE);
                    fenXu1.setText(getString(mActivity,R.string.task_fenxu_1, oItem.getScoreLine()));
                    if (oItem.getStatus() == 2) {
                        fenXu2.setTextColor(getColor(mActivity,R.color.c_d95096));
                        fenXu2.setText(getString(mActivity,R.string.task_fenxu_4));
                    } else {
                        if (oItem.getScoreExam() < oItem.getScoreLine()) {//未达到分数线
                            fenXu2.setTextColor(getColor(mActivity,R.color.c_d95096));
                            fenXu2.setText(getString(mActivity,R.string.task_fenxu_3, oItem.getScoreExam()));
                        } else {//达到分数线
                            fenXu2.setTextColor(getColor(mActivity,R.color.c_747474));
                            fenXu2.setText(getString(mActivity,R.string.task_fenxu_2, oItem.getScoreExam()));
                        }
                    }
                }

                // Uses the same three label modes as OtherViewHolder. It differs in the status 1
                // text, the status 3 background and the mission-status values it handles.
                if (oItem.getStudyStatus() == 2) {
                    content.setClickable(true);
                    switch (oItem.getStatus()) {
                        // Status 0 clears the state label so nothing a recycled holder showed
                        // before stays on it.
                        case 0:
                            state.setBackgroundColor(getColor(mActivity, R.color.transite));
                            state.setCompoundDrawables(null, null, null, null);
                            state.setText("");
                            state.setClickable(false);
                            break;
                        case 1:
                            state.setTextColor(getColor(mActivity, R.color.c_ea627b));
                            state.setBackgroundColor(getColor(mActivity, R.color.transite));
                            state.setCompoundDrawables(null, null, getDrawable(mActivity, R.drawable.icon_arrow_right_theme), null);
                            // Status 1 shows task_state_5 here, where OtherViewHolder shows
                            // task_state_9.
                            state.setText(getString(mActivity,R.string.task_state_5));
                            state.setClickable(false);
                            break;
                        case 2:
                            state.setTextColor(getColor(mActivity, R.color.c_ea627b));
                            state.setBackgroundColor(getColor(mActivity, R.color.transite));
                            state.setCompoundDrawables(null, null, null, null);
                            state.setText(getString(mActivity, R.string.task_state_0));
                            state.setClickable(false);
                            break;
                        case 3:
                            state.setTextColor(getColor(mActivity, R.color.white));
                            // Status 3 uses task_master_text_bg here, while status 4 keeps
                            // task_daily_text_bg.
                            state.setBackgroundResource(R.drawable.task_master_text_bg);
                            state.setCompoundDrawables(null, null, null, null);
                            state.setText(getString(mActivity, R.string.task_state_7));
                            state.setClickable(true);
                            break;
                        case 4:
                            state.setTextColor(getColor(mActivity, R.color.white));
                            state.setBackgroundResource(R.drawable.task_daily_text_bg);
                            state.setCompoundDrawables(null, null, null, null);
                            state.setText(getString(mActivity,R.string.task_state_1));
                            state.setClickable(true);
                            break;
                        case 5:
                            state.setTextColor(getColor(mActivity, R.color.c_c3c3c3));
                            state.setBackgroundColor(getColor(mActivity, R.color.transite));
                            state.setCompoundDrawables(null, null, null, null);
                            state.setText(getString(mActivity, R.string.task_state_8));
                            state.setClickable(false);
                            break;
                        default:
                            state.setTextColor(getColor(mActivity, R.color.c_c3c3c3));
                            state.setBackgroundColor(getColor(mActivity, R.color.transite));
                            state.setCompoundDrawables(null, null, null, null);
                            state.setText(getString(mActivity, R.string.task_state_error));
                            state.setClickable(false);
                            break;
                    }
                }else if("Reqaw".equals(oItem.getMission_type())){//随机派发视图
                    content.setClickable(false);
                    // Reset to untappable first; only mission status 1 turns the label back on.
                    state.setClickable(false);
                    if (oItem.getMission_status() == 0) {
                        state.setTextColor(getColor(mActivity, R.color.c_c3c3c3));
                        state.setBackgroundColor(getColor(mActivity, R.color.transite));
                        state.setCompoundDrawables(null, null, null, null);
                        state.setText(getString(mActivity,R.string.task_state_10));
                    } else if (oItem.getMission_status() == 1) {
                        state.setTextColor(getColor(mActivity, R.color.white));
                        state.setBackgroundResource(R.drawable.task_daily_text_bg);
                        state.setCompoundDrawables(null, null, null, null);
                        state.setText(getString(mActivity,R.string.task_state_1));
                        state.setClickable(true);
                    } else if (oItem.getMission_status() == 2) {
                        state.setTextColor(getColor(mActivity, R.color.c_c3c3c3));
                        state.setBackgroundColor(getColor(mActivity, R.color.transite));
                        state.setCompoundDrawables(null, null, null, null);
                        state.setText(getString(mActivity,R.string.task_state_8));
                    } else if (oItem.getMission_status() == 3) {
                        state.setTextColor(getColor(mActivity, R.color.c_c3c3c3));
                        state.setBackgroundColor(getColor(mActivity, R.color.transite));
                        state.setCompoundDrawables(null, null, null, null);
                        state.setText(getString(mActivity,R.string.task_state_3));
                    } else if (oItem.getMission_status() == 4) {
                        state.setTextColor(getColor(mActivity, R.color.c_c3c3c3));
                        state.setBackgroundColor(getColor(mActivity, R.color.transite));
                        state.setCompoundDrawables(null, null, null, null);
                        state.setText(getString(mActivity,R.string.task_state_4));
                    }else {
                        state.setTextColor(getColor(mActivity, R.color.c_c3c3c3));
                        state.setBackgroundColor(getColor(mActivity, R.color.transite));
                        state.setCompoundDrawables(null, null, null, null);
                        state.setText(getString(mActivity,R.string.task_state_error));
                    }
                }else {
                    // Neither study status 2 nor Reqaw: the body stays tappable and the label is
                    // an untappable hint with an arrow.
                    content.setClickable(true);
                    if (oItem.getStudyStatus() == 0) {
                        state.setTextColor(getColor(mActivity, R.color.c_ea627b));
                        state.setBackgroundColor(getColor(mActivity, R.color.transite));
                        state.setCompoundDrawables(null, null, getDrawable(mActivity, R.drawable.icon_arrow_right_theme), null);
                        state.setText(getString(mActivity,R.string.task_state_6));
                        state.setClickable(false);
                    } else {
                        state.setTextColor(getColor(mActivity, R.color.c_ea627b));
                        state.setBackgroundColor(getColor(mActivity, R.color.transite));
                        state.setCompoundDrawables(null, null, getDrawable(mActivity, R.drawable.icon_arrow_right_theme), null);
                        state.setText(getString(mActivity,R.string.task_state_5));
                        state.setClickable(false);
                    }
                }
            }
        }

        /**
         * 3:开始补考
         * 4:可领取
         */
        @OnClick({R.id.task_master_item_content, R.id.task_master_item_reward})
        public void onClick(View view) {
            // As in OtherViewHolder, the list index is the adapter position minus one; adapter
            // position 1 reads items.get(0).
            int pos = getAdapterPosition() - 1;
            LogUtils.printTagLuo("点击：" + pos + " 总个数：" + items.size());
            switch (view.getId()) {
                case R.id.task_master_item_content://进入详情
                    TaskParentClass tpc = items.get(pos);
                    // Body taps act only on TaskRowsData elements, with the same type rules as
                    // OtherViewHolder.
                    if(tpc instanceof TaskMasterBean.TaskMasterData.TaskRowsData) {
                        TaskMasterBean.TaskMasterData.TaskRowsData oData = (TaskMasterBean.TaskMasterData.TaskRowsData) tpc;
                        int type = 0;
                        if (isNotEmpty(oData.getLive_url())) {//有视频地址
                            type = 1;
                        } else if (isNotEmpty(oData.getFile_path())) {//这个地方说明有附件
                            type = 2;
                        } else if (isEmpty(oData.getLive_url()) && isEmpty(oData.getFile_path())) {//视频地址和附件地址都为空
                            type = 1;
                        } else {
                            type = 0;
                        }
                        if(mListener != null){
                            mListener.jumpToDetail(oData, type);
                        }
                    }
                    break;
                case R.id.task_master_item_reward://领取、补考
                    TaskParentClass reward = items.get(pos);
                    // The label tap handles both element classes. TaskOtherData goes to awardOther
                    // or makeupOther, and TaskRowsData goes to awardRows or makeupRows.
                    if(reward instanceof TaskMasterBean.TaskMasterData.TaskOtherData) {
                        TaskMasterBean.TaskMasterData.TaskOtherData oData = (TaskMasterBean.TaskMasterData.TaskOtherData) reward;
                        if (oData.getStatus() == 4 || oData.getMission_status() == 1) {//直接领取
                            if(mListener != null){
                                mListener.awardOther(oData,pos);
                            }
                        } else if (oData.getStatus() == 3) {//补考
                            if(mListener != null){
                                mListener.makeupOther(oData);
                            }
                        }
                    }else if(reward instanceof TaskMasterBean.TaskMasterData.TaskRowsData){
                        TaskMasterBean.TaskMasterData.TaskRowsData oData = (TaskMasterBean.TaskMasterData.TaskRowsData) reward;
                        // The claim check comes first, so status 3 with mission status 1 leads to
                        // awardRows, not makeupRows.
                        if (oData.getStatus() == 4 || oData.getMission_status() == 1) {//直接领取
                            if(mListener != null){
                                mListener.awardRows(oData,pos);
                            }
                        } else if (oData.getStatus() == 3) {//补考
                            if(mListener != null){
                                mListener.makeupRows(oData);
                            }
                        }
                    }
                    break;
            }
        }
    }
}
