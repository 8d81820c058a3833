/*
 * Shows the signed-in user's profile and lets them log out. The profile comes from a POST to
 * UrlHelper.person_infos that sends the user token. A JsonCallback parses the reply into
 * PersonInfo and fills the text views and avatar. The exit button opens a confirmation dialog.
 * Only its positive choice sends a logout POST with the same token. A successful reply clears the
 * local session and closes the screen. Both requests are handed to the shared RequestManager,
 * tagged with this activity's string form.
 */
package com.garroren.college.ui;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.bean.CommResult;
import com.garroren.college.bean.PersonInfo;
import com.garroren.college.http.AppException;
import com.garroren.college.http.Request;
import com.garroren.college.http.RequestManager;
import com.garroren.college.http.callback.JsonCallback;
import com.garroren.college.ui.base.BaseAppCompatActivity;
import com.garroren.college.utils.AlertDialogUtils;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.LogUtils;
import com.garroren.college.utils.UrlHelper;
import com.garroren.college.widget.circleImage.CircularImage;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class PersonInfoActivity extends BaseAppCompatActivity implements
		View.OnClickListener {
	/**
	 * Logout trigger; clicking it only opens a confirmation dialog, and no request is sent until
	 * the user confirms.
	 */
	private Button exit_botton;

	private ImageView title_left_image_icon;
	private TextView title_content;
	/** 头像 **/
	private CircularImage head_portrait_iv;
	/** 姓名 **/
	private TextView name_tv;
	/** 身份证号 **/
	private TextView perosnal_id_tv;
	/** 手机号 **/
	private TextView phone_tv;
	/** 区域 **/
	private TextView address_tv;
	/** 身份类型 **/
	private TextView identity_tv;
	/** 当前考试阶段 **/
	private TextView stage_tv;
	/** 当前考试级别 **/
	private TextView grade_tv;
	/** 总积分 **/
	private TextView jifen_tv;
	/** 总学分 **/
	private TextView xuefen_tv;

	@Override
	protected void setContentView() {
		attachContentView(R.layout.activity_person_info);
	}

	@Override
	protected void initViews() {
		title_left_image_icon = (ImageView) findViewById(R.id.title_left_image_icon);
		title_content = (TextView) findViewById(R.id.title_content);
		head_portrait_iv = (CircularImage) findViewById(R.id.head_portrait_iv);
		name_tv = (TextView) findViewById(R.id.name_tv);
		perosnal_id_tv = (TextView) findViewById(R.id.perosnal_id_tv);
		phone_tv = (TextView) findViewById(R.id.phone_tv);
		address_tv = (TextView) findViewById(R.id.address_tv);
		identity_tv = (TextView) findViewById(R.id.identity_tv);
		stage_tv = (TextView) findViewById(R.id.stage_tv);
		grade_tv = (TextView) findViewById(R.id.grade_tv);
		jifen_tv = (TextView) findViewById(R.id.jifen_tv);
		xuefen_tv = (TextView) findViewById(R.id.xuefen_tv);
		exit_botton = (Button) findViewById(R.id.exit_botton);
	}

	/**
	 * Builds a POST whose only form field is the current user token, attaches a PersonInfo
	 * callback and submits it. An AppException raised while building or submitting is only
	 * printed, so the views keep their layout defaults.
	 */
	private void reqPersonInfo() {
		try {
			Request request = new Request(UrlHelper.person_infos,Request.RequestMethod.POST);
			ArrayList<NameValuePair> forms = new ArrayList<NameValuePair>();
			forms.add(new BasicNameValuePair("token", CommUtils.getUserToken()));
			request.setEntity(forms);
			request.setCallback(new JsonCallback<PersonInfo>() {

				@Override
				public void onFailure(AppException e) {

					// Failure gives the user no feedback. When the exception carries response
					// info, the status code and body are logged from its hash map; otherwise the
					// stack trace is printed.
					if (e.getResponseInfo() != null) {
						LogUtils.e("errorCode:"
								+ e.getResponseInfo().getHashMap()
										.get("response_status_code"));
						LogUtils.e("errorbody:"
								+ e.getResponseInfo().getHashMap()
										.get("response_body"));
						LogUtils.e("errorInfo:" + e.getDetailMsg());
					} else {
						e.printStackTrace();
					}
				}

				@Override
				public void onSuccess(PersonInfo result) {
					// Views change only for a non-null result whose code is 200; any other code
					// leaves every field as it was.
					if (result != null && result.getResult() == 200) {
						ImageUtils.displayImage(result.getReData().getImageUrl(), head_portrait_iv);
						name_tv.setText(result.getReData().getSName());
						// The ID card number and the phone number go through CommUtils helpers
						// before display rather than being shown as received.
						perosnal_id_tv.setText(CommUtils.modifyIdCard(result
								.getReData().getIdentityCard()));
						phone_tv.setText(CommUtils.modifyPhone(result
								.getReData().getMPhoneNum()));
						address_tv.setText(result.getReData().getMyAddress());
						identity_tv.setText(result.getReData()
								.getTraderIdentity());
						stage_tv.setText(result.getReData().getCurStage());
						grade_tv.setText(result.getReData().getPxRank());
						jifen_tv.setText(result.getReData().getJifen());
						xuefen_tv.setText(result.getReData().getXuefen());
					}
				}
			}.setContext(this));
			request.setActivity(this);
			// The request is tagged with this activity's toString() when it is handed to the
			// RequestManager singleton.
			RequestManager.getInstance().execute(this.toString(), request);
		} catch (AppException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void initDatas() {
		setTitleContent("个人信息");
		reqPersonInfo();
	}

	@Override
	protected void initListener() {
		// Relies on initViews having already assigned exit_botton.
		exit_botton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.exit_botton:
			// The logout request is sent only from the dialog's positive callback; dismissing the
			// dialog does nothing.
			AlertDialogUtils.showCallbackPositive(currentView_, "是否退出登录？", new AlertDialogUtils.IOnPositiveListener() {
				@Override
				public void positiveListener() {
					loginout();
				}
			});
			break;
		}
	}
	
	/**
	 * Follows the same request pattern as reqPersonInfo, but posts to UrlHelper.loginout and
	 * parses a CommResult.
	 */
	private void loginout(){
		try {
			Request request = new Request(UrlHelper.loginout,Request.RequestMethod.POST);
			Log.i("test", request.toString());
			ArrayList<NameValuePair> forms = new ArrayList<NameValuePair>();
			forms.add(new BasicNameValuePair("token", CommUtils.getUserToken()));
			request.setEntity(forms);
			request.setCallback(new JsonCallback<CommResult>() {

				@Override
				public void onFailure(AppException e) {

					if (e.getResponseInfo() != null) {
						LogUtils.e("errorCode:"
								+ e.getResponseInfo().getHashMap()
										.get("response_status_code"));
						LogUtils.e("errorbody:"
								+ e.getResponseInfo().getHashMap()
										.get("response_body"));
						LogUtils.e("errorInfo:" + e.getDetailMsg());
					} else {
						e.printStackTrace();
					}
				}

				@Override
				public void onSuccess(CommResult result) {
					// Only code 200 clears the local session and closes this screen; on any other
					// outcome the user stays here with no message.
					if (result != null && result.getResult()==200) {
						CommUtils.logout();
						finish();
					}
				}
			}.setContext(this));
			request.setActivity(this);
			RequestManager.getInstance().execute(this.toString(), request);
		} catch (AppException e) {
			e.printStackTrace();
		}
	}

}
