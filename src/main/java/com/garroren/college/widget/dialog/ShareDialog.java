/*
 * Bottom-anchored share dialog that reads its link, image, description, title and flags from the
 * fragment arguments in onCreate, then offers two share targets and an optional ad-preview entry.
 * When a template_id argument is present, both share buttons post a ShareParamEvent on the default
 * EventBus for a subscriber to handle; otherwise they register and call WxUtils directly. The
 * ad-preview entry opens WebviewReqActivity only after a login and identity check.
 */
package com.garroren.college.widget.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.MyApplication;
import com.garroren.college.R;
import com.garroren.college.log.LogUtils;
import com.garroren.college.service.event.ShareParamEvent;
import com.garroren.college.ui.LoginActivity;
import com.garroren.college.ui.activity.html.WebviewReqActivity;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.ScreenUtils;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.utils.UMenEventutil;
import com.garroren.college.utils.WxUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 分享弹窗 传递的字段说明：①【showUrl】分享页面的地址 ②【imgUrl】图片地址 ③【desc】描述内容
 * ④【title】分享标题 ⑤【shareUrl】专用分享地址，有值时优先使用
 */
public class ShareDialog extends DialogFragment {

  //    传递的字段Key
  public static final String SHOWURL = "showUrl", IMGURL = "imgUrl", DESC = "desc",
      TITLE = "title", SHAREURL = "shareurl", ADDAD = "add_ad";
  @BindView(R.id.share_ll_wchat_friend)
  LinearLayout mShareLlWchatFriend;
  @BindView(R.id.share_ll_wchat_quan)
  LinearLayout mShareLlWchatQuan;
  @BindView(R.id.share_with_ad)
  LinearLayout mShareWithAd;
  //分享页面的地址
  private String showUrl;
  //图片地址
  private String imgUrl;
  //描述内容
  private String desc;
  //分享标题
  private String title;

  /**
   * Dedicated share link; when non-empty it replaces showUrl in onCreate, so every later use of
   * showUrl gets it.
   */
  private String shareUrl;

  //是否显示广告预览入口
  private boolean addAd;
  /**
   * Read from the share_type argument and forwarded unchanged to the ad-preview page.
   */
  private String type;
  /**
   * Only tested for emptiness: a non-empty value routes share clicks through EventBus instead of
   * WxUtils.
   */
  private String templateId;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_full_screen);
    // The bundle is read without a null check, so the dialog must be created with setArguments;
    // absent string keys give null and add_ad defaults to false.
    Bundle args = getArguments();
    showUrl = args.getString(SHOWURL);
    imgUrl = args.getString(IMGURL);
    desc = args.getString(DESC);
    title = args.getString(TITLE);
    shareUrl = args.getString(SHAREURL);
    addAd = args.getBoolean(ADDAD, false);
    type = args.getString("share_type");
    // Example: showUrl "a" with shareurl "b" gives showUrl "b"; an empty or absent shareurl keeps
    // "a".
    if (!TextUtils.isEmpty(shareUrl)) {
      showUrl = shareUrl;
    }

    templateId = args.getString("template_id");
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.dialog_share, container);
    ButterKnife.bind(this, v);
    return v;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onResume() {
    // Runs on every resume, so the ad-preview entry is hidden and then shown again only if addAd
    // is true each time the dialog returns to the foreground.
    initData();
    super.onResume();
  }

  public void initData() {
    mShareWithAd.setVisibility(View.GONE);
    if (addAd) {
      mShareWithAd.setVisibility(View.VISIBLE);
    }
  }

  @OnClick({R.id.share_with_ad, R.id.share_ll_wchat_friend,
      R.id.share_ll_wchat_quan})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.share_ll_wchat_friend:
        // Without a template id, WxUtils is registered with this context before sending. The
        // friend option passes the description, with trailing values 0 and 1 in the event and 0 to
        // sendWebPageWx.
        if (StringUtil.isNotEmpty(templateId)) {
          EventBus.getDefault().post(
              new ShareParamEvent(showUrl, title, desc, imgUrl, 120, 120, 0, 1));
        } else {
          WxUtils.getInstance().registWxApi(getContext());
          WxUtils.getInstance().sendWebPageWx(showUrl, title, desc, imgUrl, 120, 120, 0);
        }
        dismiss();
        break;
      case R.id.share_ll_wchat_quan:
        // Same routing as the friend option, but the description is sent as an empty string and
        // the trailing values are 1 and 2 in the event, 1 to sendWebPageWx.
        if (StringUtil.isNotEmpty(templateId)) {
          EventBus.getDefault().post(
              new ShareParamEvent(showUrl, title, "", imgUrl, 120, 120, 1, 2));
        } else {
          WxUtils.getInstance().registWxApi(getContext());
          WxUtils.getInstance().sendWebPageWx(showUrl, title, "", imgUrl, 120, 120, 1);
        }
        dismiss();
        break;
      case R.id.share_with_ad:
        // A missing token or identity value counts as logged out. Login starts from the
        // application context, which needs FLAG_ACTIVITY_NEW_TASK because it is not an Activity,
        // and the dialog stays open.
        if (StringUtil.isEmpty(CommUtils.getUserToken()) || StringUtil
            .isEmpty(CommUtils.getUserShenFen())) {
          SystemUtils.showToast(getContext(), "请先登陆");
          Intent intentLogin = new Intent(MyApplication.app, LoginActivity.class);
          intentLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          MyApplication.app.startActivity(intentLogin);
        } else {
          LogUtils.printTagLuo("用户身份：" + CommUtils.getUserShenFen());
          // Only the identity value "1" may open the preview; any other value shows a toast and
          // leaves the dialog open.
          if (!("1".equals(CommUtils.getUserShenFen()))) {
            SystemUtils.showToast(getContext(), "暂无权限");
          } else {
           UMenEventutil.onClickStatistics(getContext(), UMenEventutil.AD_MANAGE_PREVIEW,"分享","分享_广告预览");
            // The preview page gets the share fields under share_ keys, its own heading under
            // title, page_type 1 and show_share true.
            Intent intent = new Intent(getContext(), WebviewReqActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("share_img", imgUrl);
            bundle.putString("share_desc", desc);
            bundle.putString("share_title", title);
            // This passes showUrl, which already holds shareUrl when SHAREURL was supplied.
            bundle.putString("url", showUrl);
            bundle.putString("title", "广告预览");
            bundle.putInt("page_type", 1);
            bundle.putBoolean("show_share", true);
            bundle.putString("share_type", type);
            intent.putExtras(bundle);
            startActivity(intent);
            dismiss();

          }
        }
        break;
    }
  }


  @Override
  public void onStart() {
    // Resized on every start to full screen width and one sixth of screen height at the bottom.
    // Example: ScreenUtils.mHeight 1920 gives 320 pixels; integer division truncates, so 1000
    // gives 166.
    WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();  //获取对话框当前的参值
    params.width = ScreenUtils.mWidth;    //宽度
    params.height = ScreenUtils.mHeight / 6;    //高度
    params.gravity = Gravity.BOTTOM;
    getDialog().getWindow().setAttributes(params);
    getDialog().getWindow().setBackgroundDrawableResource(R.drawable.grid_blank);
    getDialog().getWindow().setWindowAnimations(R.style.dialog_enter_exit);
    super.onStart();
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    super.show(manager, tag);
  }

  public interface ShareSaveMsg {

    void saveSuccess();

    void saveFail();
  }
}
