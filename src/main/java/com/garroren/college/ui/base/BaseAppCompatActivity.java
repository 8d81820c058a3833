/*
 * Base for AppCompat screens that share one title-bar layout. onCreate sets that layout, registers
 * the activity with AppManager (removed again in onDestroy) and looks up the title views, then
 * runs the four subclass hooks, or protectApp when MyApplication.mAppState is -1. Subclasses put
 * their own layout into the ViewStub with attachContentView and fill the bar with setTitleContent
 * and setRightIcon. The class also offers a version check that leads to an update dialog and a
 * download, a bottom WeChat share dialog, double-back exit on HomeActivity, and it forwards window
 * focus to currentFragment.
 */
package com.garroren.college.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garroren.college.MyApplication;
import com.garroren.college.R;
import com.garroren.college.bean.VersionCheck;
import com.garroren.college.http.AppException;
import com.garroren.college.http.Request;
import com.garroren.college.http.callback.JsonCallback;
import com.garroren.college.ui.HomeActivity;
import com.garroren.college.utils.AppManager;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.Constants;
import com.garroren.college.utils.DownloadApk;
import com.garroren.college.utils.LogUtils;
import com.garroren.college.utils.UrlHelper;
import com.garroren.college.utils.WxUtils;

public abstract class BaseAppCompatActivity extends AppCompatActivity {
	protected Activity currentView_;
	private ViewStub stub;
	private TextView title_content;
	private RelativeLayout frame_title_bar;
	/**
	 * Never assigned in this class; onWindowFocusChanged only reads it, so nothing is forwarded
	 * until a subclass sets it.
	 */
	protected BaseFragment currentFragment;

	/**
	 * Inflated on the first share dialog and reused by every later one, so its click listeners are
	 * replaced on each call.
	 */
	private View shareDialogView;// 分享对话框View
	
	
	protected boolean isShowLoading = true;
	/**
	 * Millisecond timestamps compared by onKeyDown; lastBackTime starts at 0, so the first back
	 * press always shows the toast.
	 */
	private long lastBackTime;
	private long currentBackTime;
	/**
	 * Implemented by a fragment that wants to hear when the host window gains or loses focus.
	 */
	public interface IOnFocusListenable {
		void onWindowFocusChanged(boolean hasFocus);
	}

	protected ImageView title_left_image_icon;
	protected ImageView title_right_iv_collect;
	protected ImageView title_right_image_icon;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls below, which find the title bar, the title views
		// and the stub inside this layout.
		setContentView(R.layout.base_title_content_ll_layout);

		AppManager.getAppManager().addActivity(this);// 添加Activity到堆栈

		currentView_ = this;
		frame_title_bar = (RelativeLayout) findViewById(R.id.frame_title_bar);
		title_content = (TextView) findViewById(R.id.title_content);
		stub = (ViewStub) findViewById(R.id.vs_content);
		title_right_iv_collect = (ImageView) findViewById(R.id.title_right_iv_collect);
		title_right_image_icon = (ImageView) findViewById(R.id.title_right_image_icon);
		title_left_image_icon = (ImageView) findViewById(R.id.title_left_image_icon);

		LogUtils.printLog("baseActivity  oncreate  appstate="+MyApplication.mAppState);
		if(MyApplication.mAppState == -1){/** 说明app被回收 需提取重启*/
			protectApp();
		}else{
			setContentView();
			initViews();
			initDatas();
			initListener();
		}
	}


	@Override
	protected void onPause() {

		super.onPause();
		LogUtils.d("baseappCompatActivity:onPause-----"+this);

	
	}
	@Override
	protected void onResume() {

		super.onResume();
		LogUtils.d("baseappCompatActivity:onResume----"+this);


	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//移除Activity从堆栈
		AppManager.getAppManager().finishActivity(this);

	}
	/**
	 * 布局设置
	 */
	protected abstract void setContentView();

	/**
	 *  界面初始化
	 */
	protected abstract void initViews();

	/**
	 * 数据初始化
	 */
	protected abstract void initDatas();

	/**
	 * 布局监听事件
	 */
	protected abstract void initListener();

	/**
	 * A ViewStub can be inflated only once, so a second call on the same activity throws an
	 * IllegalStateException.
	 */
	protected void attachContentView(int layoutRes){
		stub.setLayoutResource(layoutRes);
		stub.inflate();
	}

	/**
	 * 设置标题内容
	 */
	protected void setTitleContent(String content){
		title_content.setText(content);
		// The back icon closes the current screen; each call sets a new listener that replaces the
		// old one.
		title_left_image_icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				currentView_.finish();
			}
		});
	}

	/**
	 * 设置右侧标题的图标
	 */
	protected void setRightIcon(int drawable){
		// Both right-side icons are made visible, but only title_right_image_icon gets the
		// drawable.
		title_right_iv_collect.setVisibility(View.VISIBLE);
		title_right_image_icon.setVisibility(View.VISIBLE);
		title_right_image_icon.setImageResource(drawable);
	}

	protected void protectApp() {
		LogUtils.printLog("baseActivity  protectApp ");
		Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra(Constants.KEY_PROTECT_APP, true);
		startActivity(intent);
		finish();// 销毁崩溃前的当前页面
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		LogUtils.d("onWindowFocusChanged-------------"+currentFragment);
		// instanceof is false for null, so with no fragment set, the focus change stays with the
		// activity.
		if (currentFragment instanceof IOnFocusListenable) {
			((IOnFocusListenable) currentFragment).onWindowFocusChanged(hasFocus);
		}
	}

	/**
	 * 双击返回退出APP
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean value = false;
		// Only the back key on HomeActivity is handled here; every other key and activity falls
		// through to the default handling.
		if (currentView_ instanceof HomeActivity && keyCode == KeyEvent.KEYCODE_BACK) {
			currentBackTime = System.currentTimeMillis();
			// Example: with lastBackTime 0, a press at 10000 ms differs by 10000, which is over
			// 2000, so the toast shows and 10000 is stored. A second press at 11500 differs by
			// 1500, so the activity finishes and System.exit ends the process.
			if (currentBackTime - lastBackTime > 2000) {
				Toast.makeText(this, "再按一次返回键退出", Toast.LENGTH_SHORT).show();
				lastBackTime = currentBackTime;
			} else {
				finish();
				System.exit(0);
			}
			// Returning true consumes the key, so the first press does not also run the default
			// back behaviour and close the screen.
			value = true;
		}else {
			value = super.onKeyDown(keyCode, event);
		}
		
		return value;
	}

	/**
	 * 校检版本更新
	 */
	public void checkVersion() {
		Request request = new Request(UrlHelper.versionCheck);

		request.setCallback(new JsonCallback<VersionCheck>() {

			@Override
			public void onFailure(AppException t) {
				// When the server replied, the status code and body are read from the response
				// info map and logged. Otherwise only the stack trace is printed.
				if(t.getResponseInfo()!=null){
					LogUtils.e("errorCode:"+t.getResponseInfo().getHashMap().get("response_status_code"));
					LogUtils.e("errorbody:"+t.getResponseInfo().getHashMap().get("response_body"));
					LogUtils.e("errorInfo:"+t.getDetailMsg());
				}else{
					t.printStackTrace();
				}
			}

			@Override
			public void onSuccess(VersionCheck versionCheck) {
				// Only a result of 200 is acted on. The server's Android version goes to
				// CommUtils.isNeedUpdate, and the dialog appears only when that returns true.
				if (versionCheck != null && versionCheck.getResult() == 200) {
					if (CommUtils.isNeedUpdate(currentView_, versionCheck.getReData().getAndriodVersion())) {
						showUpdateDialog(currentView_, versionCheck.getReData().getAndriod_downurl());
					}
					LogUtils.d(versionCheck+"");
				}

			}
		});

		request.execute();

	}

	/**
	 * 显示更新的对话框
	 */
	public void showUpdateDialog(Activity context, final String url) {
		// The dialog is built on this activity; the context argument is not used for it.
		AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.ThemeDialogCompat)
		.setTitle(R.string.littlebear_tip)// 设置对话框标题
		.setMessage("有新版本，请更新客户端再使用。");// 设置显示的内容
		builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {// 添加确定按钮

			@Override
			public void onClick(DialogInterface dialog, int which) {// 确定按钮的响应事件
				// With a null or empty url, no download starts when the button is pressed.
				if (url != null && !url.equals("")) {
					DownloadApk downloadApk = new DownloadApk(currentView_, url);
					downloadApk.showDialog();
					dialog.dismiss();
				}

			}
		});

		builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {// 添加返回按钮

			@Override
			public void onClick(DialogInterface dialog, int which) {// 响应事件

				dialog.dismiss();
			}

		});
		// Non-cancelable means the back key and touches outside the dialog do not close it, so one
		// of its two buttons must be chosen.
		builder.setCancelable(false);
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	// 显示微信分享对话框
	public void showShareSelectDialog(final String showUrl,final String imgUrl,final String desc,final String title) {
		// A new Dialog is made on each call, while its content view is the shared shareDialogView.
		final Dialog shareDialog = new Dialog(currentView_,R.style.ThemeDialogWx);

		if (shareDialogView == null) {
			shareDialogView = LayoutInflater.from(currentView_).inflate(R.layout.part_share_dialog, null);
		}

		// The reused view may still be attached to the previous dialog's window. A view cannot
		// have two parents, so it is detached here before setContentView.
		ViewGroup parent =(ViewGroup)shareDialogView.getParent();
		if(parent!=null)
			parent.removeView(shareDialogView);

		// The three controls are looked up through BaseViewHolder.get on the shared view.
		LinearLayout share_ll_wchat_friend = (LinearLayout) BaseViewHolder.get(shareDialogView, R.id.share_ll_wchat_friend);
		LinearLayout share_ll_wchat_quan = (LinearLayout) BaseViewHolder.get(shareDialogView, R.id.share_ll_wchat_quan);
		Button share_btn_cancel = (Button) BaseViewHolder.get(shareDialogView, R.id.share_btn_cancel);

		share_ll_wchat_friend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The API is registered again before every send. The friend share passes desc,
				// while the moments share below passes an empty description.
				WxUtils.getInstance().registWxApi(currentView_);
				// 0: 分享给微信好友
				WxUtils.getInstance().sendWebPageWx(showUrl, title, desc, imgUrl, 120,
						120, 0);
				shareDialog.dismiss();
			}
		});

		share_ll_wchat_quan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WxUtils.getInstance().registWxApi(currentView_);
				// 1: 分享到朋友圈
				WxUtils.getInstance().sendWebPageWx(showUrl, title, "", imgUrl, 120,
						120, 1);
				shareDialog.dismiss();
			}
		});


		share_btn_cancel.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {
				// Checked first so that dismiss is only called on a dialog that is still showing.
				if (shareDialog.isShowing()) {
					shareDialog.dismiss();
				}

			}
		});
		shareDialog.setContentView(shareDialogView);
		shareDialog.setCanceledOnTouchOutside(true); //触破会消失
		// The window is styled as a full-width bottom sheet with its own background and slide
		// animation, and it must be configured before show.
		Window window = shareDialog.getWindow();
		window.setBackgroundDrawableResource(R.drawable.bg_live_mess_send);
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.AnimBottom);
		shareDialog.show();
	}

}
