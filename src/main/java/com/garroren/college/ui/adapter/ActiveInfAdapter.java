/*
 * Shows a list of message rows as cards and opens a web page for a tapped row. initData fills each
 * card from its row. The image is loaded only when the adapter's type id equals
 * ActiveInfPresent.MSG_TYPE_ID_ACTIVE. The card is clickable, with a show-detail label, only when
 * the row has a web URL. onclick maps the holder's position back to the list and passes the row's
 * title, description, picture, URL and a share flag to WebviewActivity in a bundle.
 */
package com.garroren.college.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.MsgListActiveBean;
import com.garroren.college.ui.WebviewActivity;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.present.ActiveInfPresent;
import com.garroren.college.utils.StringUtil;

public class ActiveInfAdapter extends BaseRecycleAdapter<MsgListActiveBean.ReDataBean.RowsBean,ActiveInfAdapter.ListViewHolder> {
    /**
     * Serves as the context for every holder and starts WebviewActivity on a tap.
     */
    private BaseActivity mActivity;
    private String mMsgTypeId;

    /**
     * msgTypeId is kept as the message type id and must be non-null, because initData and
     * onclick both call equals on it.
     */
    public ActiveInfAdapter(BaseActivity activity, String msgTypeId) {
        super(activity, R.layout.adapter_active_inf_item);
        mActivity = activity;
        mMsgTypeId = msgTypeId;
    }

    @Override
    public ListViewHolder onCreateViewHolder(View view) {
        return new ListViewHolder(view);
    }

    class ListViewHolder extends RecycleViewHolder<MsgListActiveBean.ReDataBean.RowsBean>{

        ListViewHolder(View view) {
            super(mActivity, view);
            // Binding here connects the card view's click to onclick.
            ButterKnife.bind(this,view);
        }

        @Override
        public void initData(MsgListActiveBean.ReDataBean.RowsBean rowsBean) {
            setText(R.id.tv_title,rowsBean.getMsgTitle());
            // Carriage returns and newlines are removed so the description runs as one line; for
            // example "a\r\nb" becomes "ab". getMsgDesc must be non-null.
            setText(R.id.tv_content,rowsBean.getMsgDesc().replace("\r","").replace("\n",""));
            setText(R.id.tv_date,rowsBean.getMsgDate());
            if (mMsgTypeId.equals(ActiveInfPresent.MSG_TYPE_ID_ACTIVE)){
                loadImage(R.id.image_icon,rowsBean.getMsgPicUrl());
            }else {
                // For any other type id the icon is set to GONE, so it takes no space in the card.
                setVisibility(R.id.image_icon,View.GONE);
            }
            if (StringUtil.isNotEmpty(rowsBean.getMsgWebUrl())){
                setVisibility(R.id.tv_showdetail,View.VISIBLE);
                // A row with a non-empty web URL gets a clickable card. Making the card
                // unclickable in the other branch keeps rows without a URL from reaching onclick.
                setClickable(R.id.cardview,true);
            }else {
                setVisibility(R.id.tv_showdetail,View.GONE);
                setClickable(R.id.cardview,false);
            }
        }
        @OnClick(R.id.cardview)
        void onclick(){
            // Adapter positions run one ahead of mList indexes here; for example, adapter position
            // 3 reads mList.get(2).
            int position = getAdapterPosition() - 1;
            MsgListActiveBean.ReDataBean.RowsBean rowsBean = mList.get(position);
            Intent i = new Intent(mActivity, WebviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("desc",rowsBean.getMsgDesc());
            bundle.putString("imgUrl",rowsBean.getMsgPicUrl());
            // The share flag is true only for the active type id, the same condition that decides
            // whether initData loads the image.
            bundle.putBoolean("show_share",mMsgTypeId.equals(ActiveInfPresent.MSG_TYPE_ID_ACTIVE)?true:false);
            bundle.putString("url",rowsBean.getMsgWebUrl());
            bundle.putString("title",rowsBean.getMsgTitle());
            i.putExtras(bundle);
            mActivity.startActivity(i);
        }
    }
}
