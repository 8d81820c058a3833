package com.garroren.college.ui.mvp.present;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.garroren.college.MySharePerference;
import com.garroren.college.R;
import com.garroren.college.bean.VersionCheck;
import com.garroren.college.bean.study_circle.AllMessageBean;
import com.garroren.college.bean.task.VersionUpdate;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.service.DownCourseSingletion;
import com.garroren.college.ui.fragment.SquareFragment;
import com.garroren.college.ui.mvp.base.BaseFragment;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.HomeIView;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.CourseDownUtil;
import com.garroren.college.utils.DateUtil;
import com.garroren.college.utils.DownloadApk;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.SystemUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Presenter for the home screen. It switches the visible fragment by tag, checks for app updates,
 * handles double-back-to-exit and drives the unread-message red dot.
 */
public class HomePresent extends BasePresent<HomeIView> {

    /**
     * Fragments to add when a tag is first shown. A tag is only looked up here while the
     * FragmentManager has no fragment with that tag.
     */
    private Map<String, Fragment> mFragmentList = new HashMap<>();
    private String currentFragmentTag;
    private long lastBackTime;

    public HomePresent(ApiService apiService) {
        super(apiService);
    }

    public void putFragment(String tag, Fragment fragment) {
        mFragmentList.put(tag, fragment);
    }

    /**
     * Hides the current fragment and either adds the tagged one for the first time or shows it
     * again. A fragment that is shown again may also be asked to reload its data.
     */
    public void showFragment(AppCompatActivity activity, String tag) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        Fragment currentFragment = fm.findFragmentByTag(currentFragmentTag);

        BaseFragment newFragment = (BaseFragment) fm.findFragmentByTag(tag);

        if (currentFragment != null) {
            ft.hide(currentFragment);
        }

        if (newFragment == null) {
            ft.add(R.id.fragment_container, mFragmentList.get(tag), tag);
            ft.commit();
            currentFragmentTag = tag;
        } else {
            // Read before currentFragmentTag is overwritten below. Moving this line after the
            // assignment would make every reselect count as current.
            boolean isCurrent = tag.equals(currentFragmentTag);
            ft.show(newFragment);
            ft.commit();
            currentFragmentTag = tag;
            if (newFragment.isClickRefresh()) {
                newFragment.newData();
            } else {
                long lastTime = MySharePerference.getInstance().getLastUpdateDataTime(currentFragmentTag);
                long nowTime = DateUtil.getTodayTime();
                // Reload when the same tab is tapped again, or when more than an hour (3600 * 1000
                // = 3,600,000 ms) has passed since that tag's last stored update.
                if (isCurrent || (nowTime - lastTime) > 3600 * 1000) {
                    newFragment.newData();
                }
            }
        }
    }

    /**
     * 检测新版本
     */
    public void checkVersion() {
        Observable<VersionCheck> observable = mApiService.checkVersion();
        execute(observable, new DefaultSubscriber<VersionCheck>(false) {
            @Override
            protected void onSuccess(VersionCheck result) {
                // The version names are compared as plain strings with compareTo. A null server
                // version never shows the dialog.
                String serverVer = result.getReData().getAndriodVersion();
                String localVer = CommUtils.getVersionName(iView.getContext());
                if (serverVer != null && serverVer.compareTo(localVer) > 0) {
                    showUpdateDialog(result.getReData().getAndriod_downurl(), false, "");
                }
            }
        });
    }

    /**
     * 检测新版本
     */
    public void sendCheckVersionUpdate() {
        Observable<VersionUpdate> observable = mApiService.checkVersionUpdate("1", CommUtils.getVersionName(iView.getContext()));
        execute(observable, new DefaultSubscriber<VersionUpdate>(false) {
            @Override
            protected void onSuccess(VersionUpdate result) {
                // The server returns "1" when an update is needed and "1" in force_update when it
                // is mandatory.
                if ("1".equals(result.getReData().getNeed_update())) {//需要更新
                    if ("1".equals(result.getReData().getForce_update())) {//强制更新
                        showUpdateDialog(result.getReData().getVersion().getDownload_url(), true, result.getReData().getVersion().getUpdate_desc());
                    } else {
                        showUpdateDialog(result.getReData().getVersion().getDownload_url(), false, result.getReData().getVersion().getUpdate_desc());
                    }
                }
            }
        });
    }

    public String getCurrentTag() {
        return currentFragmentTag;
    }

    /**
     * Does nothing when the download url is empty, so a response without a url shows no dialog.
     */
    public void showUpdateDialog(final String url, boolean forceUpdate, String updateStr) {
        if (!StringUtil.isEmpty(url)) {
            String updateMsg = updateStr;
            if(StringUtil.isEmpty(updateStr)) {
                updateMsg = "有新版本，请更新后再体验！";
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(iView.getContext(), R.style.customAlertDialogStyle)
                    .setTitle("发现新版本")
                    .setMessage("\n" + updateMsg + "\n");
            builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    DownloadApk downloadApk = new DownloadApk(iView.getContext(), url);
                    downloadApk.showDialog();
                    dialog.dismiss();
                }
            });
            // A forced update gets no cancel button. Together with setCancelable(false), the only
            // way out of the dialog is "update now".
            if (!forceUpdate) {
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
            // Back and outside taps never dismiss the dialog. Even an optional update closes only
            // through a button.
            builder.setCancelable(false);

            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * The app exits only on a second back press within 2 seconds of the first. lastBackTime starts
     * at 0, so the first press always shows the toast.
     */
    public void onBackPressed() {
        long currentBackTime = System.currentTimeMillis();
        if (currentBackTime - lastBackTime > 2 * 1000) {
            SystemUtils.showToast(iView.getContext(), "再按一次返回键退出");
            lastBackTime = currentBackTime;
        } else {
            // Downloads are released before the activity finishes. System.exit then ends the whole
            // process.
            DownCourseSingletion.getInstance(iView.getContext()).release();
            iView.finish();
            System.exit(0);
        }
    }

    public void clearNoUseDownData() {
        CourseDownUtil.deleteNoUseData();
    }

    /**
     * Skips the request when there is no user token.
     */
    public void getNewMessageReq(final String tag) {
        if (StringUtil.isEmpty(CommUtils.getUserToken())) {
            return;
        }
        Observable<AllMessageBean> observable = mApiService.getAllNewMsg(CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<AllMessageBean>(false) {
                    @Override
                    protected void onSuccess(AllMessageBean allMessageBean) {
                        // A null or empty rows list leaves the red dot as it was.
                        if(allMessageBean.getReData().getRows()!=null && allMessageBean.getReData().getRows().size()>0) {
                            ArrayList<AllMessageBean.MessageBean.MessageDataBean> msgs = allMessageBean.getReData().getRows();
                            for(int i=0;i<msgs.size();i++) {
                                AllMessageBean.MessageBean.MessageDataBean msg = msgs.get(i);
                                if("1".equals(msg.getMsgType())) {
                                    // An empty count is stored as "0", so parseInt below gets a
                                    // number and the fragment receives "0".
                                    if(StringUtil.isEmpty(msg.getMsgCount())) {
                                        msg.setMsgCount("0");
                                    }
                                    if(Integer.parseInt(msg.getMsgCount())>0) {//有消息，显示红点
                                        iView.updateRedDian(true);
                                    }else {
                                        iView.updateRedDian(false);
                                    }
                                    // Precondition: tag must have been registered through
                                    // putFragment with a SquareFragment.
                                    SquareFragment squareFragment = (SquareFragment) mFragmentList.get(tag);
                                    squareFragment.setSCSMsgCount(msg.getMsgCount());
                                }
                            }
                        }
                    }
                });
    }
}
