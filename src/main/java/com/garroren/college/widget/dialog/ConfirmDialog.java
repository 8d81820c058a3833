/*
 * A modal yes/no dialog that shows a message and reports which of its two buttons was pressed
 * through an optional listener. The constructor inflates the layout and binds the views, so the
 * setters and getters can be used right after construction. The dialog can be closed only with its
 * buttons.
 */
package com.garroren.college.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;

public class ConfirmDialog extends Dialog {

    private Context mContext;
    @BindView(R.id.title_msg)
    TextView mTitleMsg;
    @BindView(R.id.confirmButton)
    TextView mConfirmButton;
    @BindView(R.id.cancelButton)
    TextView mCancelButton;

    private OnModifyDialogClickListener mListener;


    public ConfirmDialog(Context context) {
        this(context, R.style.dailog_base_style);
    }

    /**
     * The themeResId constructor is private, so every instance gets the base dialog style from the
     * public constructor.
     */
    private ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        // Back presses and touches outside are both ignored, so a click on either button is the
        // only way to close the dialog and fire the callback.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initDialog();
    }

    private void initDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm, null);
        setContentView(view);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // content view that was just set.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.confirmButton, R.id.cancelButton})
    public void onClick(View view) {
        // The dialog is dismissed before the listener runs, so a callback that opens another
        // dialog sees this one already closed; with no listener, either button only dismisses.
        switch (view.getId()) {
            case R.id.confirmButton:
                this.dismiss();
                if (mListener != null)
                    mListener.onConfirmClick(true);
                break;
            case R.id.cancelButton:
                this.dismiss();
                if (mListener != null)
                    mListener.onConfirmClick(false);
                break;
        }
    }

    /**
     * 设置文本内容
     *
     * @param content
     */
    public void setContentText(String content) {
        mTitleMsg.setText(content);
    }


    /**
     * 获取confirm按钮
     */
    public TextView getConfirmButton(){
        // Exposes the bound button so callers can change its text or look, for example the label.
        return mConfirmButton;
    }

    /**
     * 获取cancel按钮
     */
    public TextView getCancelButton(){
        return mCancelButton;
    }


    /**
     * 设置按钮点击回调
     *
     * @param listener
     */
    public void setOnModifyClickListener(OnModifyDialogClickListener listener) {
        mListener = listener;
    }

    public interface OnModifyDialogClickListener {
        void onConfirmClick(boolean confirm);
    }

}
