/*
 * Base for plain activities that builds each screen through four subclass hooks, called in the
 * order setContentView, initViews, initDatas, initListener. When MyApplication.mAppState is -1,
 * none of the hooks run; protectApp sends the user to HomeActivity and closes this screen instead.
 */
package com.garroren.college.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garroren.college.MyApplication;
import com.garroren.college.ui.HomeActivity;
import com.garroren.college.utils.Constants;
import com.garroren.college.utils.LogUtils;

public abstract class BaseActivity extends Activity {
	protected Activity currentView_;
	
	private boolean isStartActivity;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LogUtils.printLog("baseActivity  oncreate  appstate="+MyApplication.mAppState);
		currentView_ = this;

		if(MyApplication.mAppState == -1){/** 说明app被回收 需提取重启*/
			protectApp();
		}else{
			setContentView();
			initViews();
			initDatas();
			initListener();
		}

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

	protected void protectApp() {
		LogUtils.printLog("baseActivity  protectApp ");
		Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
		// CLEAR_TOP means that if a HomeActivity is already in the task, every activity above it
		// is closed, so the restart lands on that existing instance rather than stacking a new
		// one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra(Constants.KEY_PROTECT_APP, true);
		startActivity(intent);
		finish();// 销毁崩溃前的当前页面
	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		this.isStartActivity = true;
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
		this.isStartActivity = true;
	}

	@Override
	public void finish() {
		super.finish();
	}

}
