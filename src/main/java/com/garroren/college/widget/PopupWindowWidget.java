/*
 * Builds a full-width dropdown PopupWindow that lists PopBaseEntity items through
 * PopUpWindowAdapter. Picking an item closes the window, hands the click to the caller's
 * IOnItemClickListener and marks that position in the adapter. Tapping the view_black area also
 * closes the window.
 */
package com.garroren.college.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.garroren.college.MyApplication;
import com.garroren.college.R;
import com.garroren.college.bean.base.PopBaseEntity;
import com.garroren.college.ui.adapter.PopUpWindowAdapter;

import java.util.ArrayList;

public class PopupWindowWidget {

    private Context mContext;

    public PopupWindowWidget(Context context) {
        mContext = context;
    }

    public PopupWindow initPopupWindow(ArrayList<PopBaseEntity> moreList, final IOnItemClickListener listener, String flag) {
        // Falls back to the application context when the constructor received none.
        if (mContext == null) {
            mContext = MyApplication.mContext;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_detail_popupwindow, null);
        ListView lvPopupList = (ListView) view.findViewById(R.id.lv_popup_list);
        // Created without a size; the width and height are set below, before the window is
        // returned.
        final PopupWindow pwMyPopWindow = new PopupWindow(view);
        pwMyPopWindow.setFocusable(true);// 加上这个popupwindow中的ListView才可以接收点击事件
        final PopUpWindowAdapter adapter = new PopUpWindowAdapter(mContext, moreList, null);
        lvPopupList.setAdapter(adapter);
        lvPopupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissing first means the caller's dismiss listener runs before its item
                // callback.
                pwMyPopWindow.dismiss();
                if (listener != null) {
                    listener.onItemClickListener(parent, view, position, id);
                }
                // Recorded after the callback, so the highlighted row shows the next time this
                // popup opens.
                adapter.setSelectItem(position);
            }
        });

        // The view_black area fills the space around the list, so a tap on it closes the window
        // without a selection or a callback.
        view.findViewById(R.id.view_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pwMyPopWindow.dismiss();
            }
        });

        lvPopupList.measure(0, 0);
        pwMyPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置popupwindow的宽度
        pwMyPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pwMyPopWindow.setBackgroundDrawable(null);
        pwMyPopWindow.setOutsideTouchable(true);
        return pwMyPopWindow;
    }

    public interface IOnItemClickListener {
        void onItemClickListener(AdapterView<?> adapterView, View view, int i, long l);
    }
}
