/*
 * Lets a logged-in user change their password. The screen validates the three password fields
 * locally, then builds a map of user id, login identifier, timestamp and both passwords. That map
 * is serialized to JSON, encrypted and sent along with a plain timestamp as request 0. The shared
 * httpListener reads the JSON reply, shows the server's message, and closes the screen on the
 * success code. Input filters on all three fields drop a typed space and whatever ChineseFilter
 * rejects.
 */
package com.pelrorio.youtu.me.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.common.BaseActivity;
import com.pelrorio.youtu.common.util.ChineseFilter;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.common.widget.MyToast;
import com.pelrorio.youtu.main.activity.MainActivity;
import com.pelrorio.youtu.me.bean.UserInfo;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改账户密码页面
 * 
 */
public class PasswordChangeActivity extends BaseActivity {

	@BindView(R.id.tv_top_back_button)
	TextView tvTopBackButton;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_button_right)
	TextView tvButtonRight;
	@BindView(R.id.edt_pw_old)
	EditText edtPwOld;
	@BindView(R.id.edt_pw_new)
	EditText edtPwNew;
	@BindView(R.id.edt_pw_confirm)
	EditText edtPwConfirm;
	@BindView(R.id.rl_back_button)
	RelativeLayout rlBackButton;

	/**
	 * Holds the most recent request so onDestroy can cancel it.
	 */
	private Request<String> request;
	private MyApplication myApplication;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_password);
		ButterKnife.bind(this);
		myApplication = (MyApplication) getApplication();
		// When the static flag is -1, protectApp sends the user to MainActivity and finishes this
		// screen; initView still runs afterwards.
		if (MyApplication.flag == -1) {
			protectApp();
		}

		initView();
	}

	/**
	 * 初始化界面
	 */
	private void initView() {
		tvTitle.setText("修改密码");
		tvTopBackButton.setText("设置");
		tvButtonRight.setVisibility(View.VISIBLE);
		tvButtonRight.setText("确定");
		rlBackButton.setVisibility(View.VISIBLE);

		InputFilter filter = new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end,
					Spanned dest, int dstart, int dend) {
				// Only a source exactly equal to one space is dropped; returning null keeps the
				// input unchanged, so pasted text that has spaces among other characters passes
				// this filter.
				if (source.equals(" ")) {
					return "";
				}
				return null;
			}
		};
		edtPwOld.setFilters(new InputFilter[] { filter,new ChineseFilter() });
		edtPwNew.setFilters(new InputFilter[] { filter,new ChineseFilter() });
		edtPwConfirm.setFilters(new InputFilter[] { filter,new ChineseFilter() });
	}

	@OnClick(R.id.rl_back_button)
	public void onClick() {
		hideKeyboard();
		finish();
	}

	@OnClick(R.id.tv_button_right)
	public void onConfirmClick() {
		// Checks run in order and stop at the first failure: empty old, new or confirm field, then
		// a new password shorter than 6 characters (e.g. "12345" has length 5 and is rejected),
		// then a confirm value that differs from the new password.
		if("".equals(edtPwOld.getText().toString())){
			sysNotice("请输入原密码");
			return;
		}else if("".equals(edtPwNew.getText().toString())){
			sysNotice("请输入新密码");
			return;
		}else if("".equals(edtPwConfirm.getText().toString())){
			sysNotice("请输入确认密码");
			return;
		}else if(edtPwNew.getText().length()<6){
			sysNotice("新密码至少6位");
			return;
		}else if(!edtPwConfirm.getText().toString().equals(edtPwNew.getText().toString())){
			sysNotice("新密码和确认密码不一致");
			return;
		}
		
		updatePw(edtPwOld.getText().toString(),edtPwNew.getText().toString());
	}

	/**
	 * 更新密码
	 */
	private void updatePw(String oldpw,String newpw) {
		// Without a user in the application, the method returns with no request and no notice.
		UserInfo userInfo = myApplication.getUserInfo();
		if(userInfo != null){
			request = NoHttp.createStringRequest(
					"http://server.example:8080/service_encrypt/user/change_password.do", RequestMethod.GET);
			request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

			Map<String, String> paramMap = new HashMap<>();

			// Milliseconds since the epoch, sent both inside the encrypted JSON and as the plain
			// timePoint parameter.
			String timePoint = String.valueOf((new Date()).getTime());
			paramMap.put("time_point", timePoint);
			paramMap.put("userId", userInfo.getUserID());
			paramMap.put("identifier", userInfo.getLoginIdentifier());
			paramMap.put("newPassword", newpw);
			paramMap.put("oldPassword", oldpw);

			String paramData = JsonControl.mapToJson(paramMap);
			paramData = DataUtil.aesencrypt(paramData);
			if (request != null) {
				request.add("timePoint", timePoint);
				request.add("paramData", paramData);
				// The what value 0 is the key the listener's switch uses to recognise this reply.
				CallServer.getRequestInstance().add(this, 0, request,
						httpListener, true, false);
			}
		}
		
	}

	private HttpListener<String> httpListener = new HttpListener<String>() {

		@Override
		public void onSucceed(int what, Response<String> response) {
			// Only a 200 reply to a non-HEAD request is handled; any other reply shows nothing.
			if (response.getHeaders().getResponseCode() == 200
					&& RequestMethod.HEAD != response.getRequestMethod()) {
				JSONObject jsonResult = null;
				try {
					// If the body is not valid JSON, jsonResult stays null and the else branch
					// passes null to sysNotice.
					jsonResult = new JSONObject(response.get());
				} catch (JSONException e) {
					e.printStackTrace();
				}
				switch (what) {
				case 0:
					try {
						if (jsonResult != null
								&& jsonResult.getString("error_code").equals(
										"00000")) {
							sysNotice("修改成功");
							hideKeyboard();
							finish();
						} else {
							// getString throws when the key is absent; the surrounding catch only
							// prints the stack trace.
							sysNotice(jsonResult != null ? jsonResult
									.getString("error") : null);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				default:
					break;
				}
			}
		}

		@Override
		public void onFailed(int what, String url, Object tag,
				Exception exception, int responseCode, long networkMillis) {
		}

	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the last request built by updatePw, if one was ever created.
		if (request != null) {
			request.cancel();
		}
	}
	/**
	 * 手机键盘收起方法
	 */
	private void hideKeyboard() {
		// hideSoftInputFromWindow needs the focused view's window token, so nothing is done when
		// no view has focus.
		if (this.getCurrentFocus() != null
				&& this.getCurrentFocus().getWindowToken() != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(this.getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	
	/**
	 * 系统提示条
	 * 
	 * @param msg
	 */
	public void sysNotice(String msg) {
		MyToast.getToast(this).systemNotice(msg);
	}
	
	@Override
	protected void protectApp() {
		Intent intent = new Intent(this, MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}
	
	@Override
	public Resources getResources() {
		// Resets the configuration to defaults on every call, which sets font scale to 1, so text
		// sizes ignore the system font size setting.
		Resources res = super.getResources();
		Configuration config = new Configuration();
		config.setToDefaults();
		res.updateConfiguration(config, res.getDisplayMetrics());
		return res;
	}
}
