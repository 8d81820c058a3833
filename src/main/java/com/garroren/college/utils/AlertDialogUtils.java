/*
 * Static helpers that show confirmation dialogs. showCallbackPositive and
 * showAppDialogWithOneButton build a new dialog on every call. dialogShow, dialogShow1 and
 * dialogShowWithBut share static state: the isShowing guard, builder, owner, and, for the last
 * two, the tracked dialog. A new call to one of these three shows a dialog only when none is
 * flagged as showing or the activity that showed the last one is gone. RELEASE_ON_DISMISS drops
 * the tracked dialog and builder once that dialog closes.
 */
package com.garroren.college.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;

import java.lang.ref.WeakReference;

import com.garroren.college.R;
import com.garroren.college.widget.dialog.ModifyDialog;

public class AlertDialogUtils {
    /**
     * Set after a dialog is shown and cleared only by that dialog's buttons. If the dialog goes
     * away any other way while its activity lives on, the flag stays true and the three shared
     * methods show nothing afterwards.
     */
    private static boolean isShowing = false;
    private static AlertDialog dialog;
    private static AlertDialog.Builder builder;
    /**
     * Held weakly so the static field does not keep an activity alive. It is null when the context
     * was not an Activity, and then ownerGone returns false, so only isShowing decides.
     */
    private static WeakReference<Activity> owner;

    /**
     * Clears the fields only when the dismissed dialog is the tracked one, so an older dialog
     * closing does not wipe a newer one's references; isShowing is not touched here.
     */
    private static final DialogInterface.OnDismissListener RELEASE_ON_DISMISS = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface d) {
            if (dialog == d) {
                dialog = null;
                builder = null;
            }
        }
    };

    /**
     * True when the activity has been collected, is finishing or is destroyed; isDestroyed exists
     * only from API 17, hence the version check.
     */
    private static boolean ownerGone() {
        if (owner == null) {
            return false;
        }
        Activity a = owner.get();
        return a == null || a.isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && a.isDestroyed());
    }


    public static void show(Activity mActivity) {

    }


    /**
     * Uses none of the shared state, so repeated calls stack dialogs. The cancel button runs no
     * code, and positiveListener must not be null or the positive click throws.
     */
    public static void showCallbackPositive(Activity pAct, String pCont, final IOnPositiveListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(pAct,R.style.customAlertDialogStyle);
        builder.setMessage(pCont);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                positiveListener.positiveListener();
            }
        });

        AlertDialog ad = builder.create();
        ad.show();
    }

    public interface IOnPositiveListener {
        void positiveListener();
    }


    /**
     * Hides the cancel button to leave a single button and returns the dialog so the caller can
     * close it later.
     */
    public static ModifyDialog showAppDialogWithOneButton(Activity activity, String message, ModifyDialog.OnModifyDialogClickListener listener) {
        ModifyDialog mDialog = new ModifyDialog(activity);
        mDialog.setContentText(message);
        mDialog.getCancelButton().setVisibility(View.GONE);
        mDialog.setOnModifyClickListener(listener);
        mDialog.show();
        return mDialog;
    }

    /**
     * 双按钮弹出框
     */
    public static void dialogShow1(Context context, String title,
                                   String msg, String leftstr, String rightStr, final ICallBack callBack) {
        // Any exception thrown while building or showing is caught and printed; isShowing is set
        // only after show returns, so a failed show leaves it as it was.
        try {
            if (!isShowing || ownerGone()) {
                builder = new AlertDialog.Builder(context).setTitle(title)
                        .setMessage(msg)
                        .setPositiveButton(rightStr,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // With a null callback the explicit dismiss and the
                                        // callback are skipped, yet isShowing is still cleared.
                                        // The callback's return value is ignored.
                                        if (null != callBack) {
                                            dialog.dismiss();
                                            callBack.OnCallBackDispath(true, null);
                                        }
                                        isShowing = false;
                                    }
                                }).setNegativeButton(leftstr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                isShowing = false;
                            }
                        });
                // With back and outside taps disabled, the two buttons are the only handlers here
                // that reset isShowing.
                builder.setCancelable(false);
                // builder.show() is used here, so this dialog is neither stored in the dialog
                // field nor given RELEASE_ON_DISMISS.
                builder.show();
                isShowing = true;
                // Records the activity so that a later call can replace this dialog once the
                // activity finishes.
                owner = context instanceof Activity ? new WeakReference<Activity>((Activity) context) : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 双按钮弹出框
     */
    public static void dialogShow(Context context, String title,
                                  String msg, final ICallBack callBack) {
        try {
            if (!isShowing || ownerGone()) {
                builder = new AlertDialog.Builder(context).setTitle(title)
                        .setMessage(msg)
                        .setPositiveButton("是",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        if (null != callBack) {
                                            dialog.dismiss();
                                            callBack.OnCallBackDispath(true, null);
                                        }
                                        isShowing = false;
                                    }
                                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                isShowing = false;
                            }
                        });
                builder.setCancelable(false);
                // Keeps the most recent dialog from dialogShow or dialogShowWithBut until it is dismissed.
                dialog = builder.create();
                // Clears the dialog and builder references on any dismissal of this dialog.
                dialog.setOnDismissListener(RELEASE_ON_DISMISS);
                dialog.show();
                isShowing = true;
                owner = context instanceof Activity ? new WeakReference<Activity>((Activity) context) : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * rightBut labels the positive button that runs the callback, and leftBut labels the one that
     * only closes; otherwise the flow matches dialogShow.
     */
    public static void dialogShowWithBut(Context context, String title,
                                         String msg,String rightBut,String leftBut, final ICallBack callBack) {
        try {
            if (!isShowing || ownerGone()) {
                builder = new AlertDialog.Builder(context).setTitle(title)
                        .setMessage(msg)
                        .setPositiveButton(rightBut,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        if (null != callBack) {
                                            dialog.dismiss();
                                            callBack.OnCallBackDispath(true, null);
                                        }
                                        isShowing = false;
                                    }
                                }).setNegativeButton(leftBut, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                isShowing = false;
                            }
                        });
                builder.setCancelable(false);
                dialog = builder.create();
                dialog.setOnDismissListener(RELEASE_ON_DISMISS);
                dialog.show();
                isShowing = true;
                owner = context instanceof Activity ? new WeakReference<Activity>((Activity) context) : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The helpers here always pass true and null and ignore the returned boolean.
     */
    public interface ICallBack {
        boolean OnCallBackDispath(boolean isSuccess, Object data);
    }
}
