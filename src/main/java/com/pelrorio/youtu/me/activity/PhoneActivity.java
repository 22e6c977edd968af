/*
 * Changes the user's mobile number through a two-step check. Edits in the phone and code fields
 * turn the code button and the confirm button on or off. Tapping the code button validates the
 * number, starts a 60-second countdown, remembers the number in mobileNumber and asks the server
 * to send a check code. Confirm proceeds only while the field still holds that remembered number,
 * then sends the number, the code and the user id from MyApplication. Both requests share
 * httpListener, told apart by what 0 and 1. A successful change returns the number to the caller
 * as a result and closes.
 */
package com.pelrorio.youtu.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.common.BaseActivity;
import com.pelrorio.youtu.common.other.MyCountDownTimer;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.common.widget.MyToast;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneActivity extends BaseActivity {

	@BindView(R.id.rl_back_button)
	RelativeLayout backLayout;
	@BindView(R.id.tv_top_back_button)
	TextView backTextView;
	@BindView(R.id.tv_title)
	TextView titleTextView;
	@BindView(R.id.tv_change_confirm)
	TextView saveTextView;

	@BindView(R.id.edt_phone)
	EditText phoneEdt;

	@BindView(R.id.tv_code)
	TextView codeTv;

	@BindView(R.id.edt_code)
	EditText codeEdt;

	/**
	 * Countdown started by sendCheckCode; null until the first code request.
	 */
	private TimeCount time;

	/**
	 * Number the last code was requested for. It starts empty, so confirm cannot enable before any
	 * request.
	 */
	private String mobileNumber = "";
	/**
	 * Latest outgoing request, replaced by each send and cancelled in onDestroy.
	 */
	private Request<String> request;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone);
		// Must follow setContentView, since the views are looked up in the inflated layout.
		ButterKnife.bind(this);
		initView();
	}

	private void initView() {
		titleTextView.setText("更换手机号");
		backTextView.setText("返回");
		// Both buttons start unclickable until edits in the fields enable them.
		saveTextView.setClickable(false);
		codeTv.setClickable(false);
		backLayout.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.rl_back_button)
	void ClickBack() {
		hideKeyboard();
		finish();
	}

	@OnClick(R.id.tv_code)
	void code() {
		hideKeyboard();
		if (DataUtil.isEmpty(phoneEdt.getText().toString())) {
			sysNotice("请输入手机号码");
			return;
		}
		if (!DataUtil.isMobileNO(phoneEdt.getText().toString())) {
			sysNotice("请输入正确的手机号码");
			return;
		}
		sendCheckCode(phoneEdt.getText().toString());
	}

	@OnTextChanged(value = R.id.edt_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	void textChanged() {
		// The code button enables only for a valid number while its label is the idle text set in
		// onFinish. Typing during a countdown therefore leaves it off.
		if (DataUtil.isMobileNO(phoneEdt.getText().toString()) && "获取验证码".equals(codeTv.getText().toString())) {
			codeTv.setBackgroundResource(R.drawable.sel_btn_code_normal);
			codeTv.setClickable(true);
		} else {
			codeTv.setBackgroundResource(R.drawable.btn_code_disable);
			codeTv.setClickable(false);
			saveTextView.setBackgroundResource(R.drawable.btn_confirm_disable);
			saveTextView.setClickable(false);
		}

		// Confirm needs a 4-character code and a valid number equal to mobileNumber. For example,
		// if a code was sent to one number and the user then types another, confirm turns off even
		// with 4 digits entered.
		if (mobileNumber.equals(phoneEdt.getText().toString()) && codeEdt.getText().toString().length() == 4
				&& DataUtil.isMobileNO(phoneEdt.getText().toString())) {
			saveTextView.setBackgroundResource(R.drawable.sel_btn_confirm_normal);
			saveTextView.setClickable(true);
		} else {
			saveTextView.setBackgroundResource(R.drawable.btn_confirm_disable);
			saveTextView.setClickable(false);
		}

	}

	/**
	 * Repeats the confirm rule for edits in the code field, using the Editable's length.
	 */
	@OnTextChanged(value = R.id.edt_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	void afterTextChanged(Editable editable) {
		if (editable.length() == 4 && DataUtil.isMobileNO(phoneEdt.getText().toString())
				&& mobileNumber.equals(phoneEdt.getText().toString())) {
			saveTextView.setBackgroundResource(R.drawable.sel_btn_confirm_normal);
			saveTextView.setClickable(true);
		} else {
			saveTextView.setBackgroundResource(R.drawable.btn_confirm_disable);
			saveTextView.setClickable(false);
		}

	}

	@OnClick(R.id.tv_change_confirm)
	void confirm() {
		hideKeyboard();
		if (DataUtil.isEmpty(phoneEdt.getText().toString())) {
			sysNotice("请输入手机号码");
			return;
		}
		if (!DataUtil.isMobileNO(phoneEdt.getText().toString())) {
			sysNotice("请输入正确的手机号码");
			return;
		}
		// Rejects a number that differs from the one the code was sent to.
		if (!mobileNumber.equals(phoneEdt.getText().toString())) {
			sysNotice("验证码有误");
			return;
		}

		updateMobile(phoneEdt.getText().toString());

	}

	private void sendCheckCode(String mobile) {
		// The countdown starts and mobileNumber is recorded before any reply, so the button gives
		// feedback at once.
		codeTv.setBackgroundResource(R.drawable.btn_code_disable);
		codeTv.setText("60s后重发");
		time = new TimeCount(60000, 1000);
		time.start();
		mobileNumber = phoneEdt.getText().toString();
		request = NoHttp.createStringRequest("http://server.example:8080/youtu_encrypt/user/send_checkcode.do",
				RequestMethod.GET);
		request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
		Map<String, String> paramMap = new HashMap<>();
		// The current epoch millis travels both inside the encrypted payload and as a plain
		// timePoint parameter.
		String timePoint = String.valueOf(new Date().getTime());
		paramMap.put("time_point", timePoint);
		paramMap.put("mobile", mobile);
		String paramData = JsonControl.mapToJson(paramMap);
		// The JSON map is encrypted with DataUtil.aesencrypt and sent as paramData.
		paramData = DataUtil.aesencrypt(paramData);

		if (request != null) {
			request.add("timePoint", timePoint);
			request.add("paramData", paramData);
			// what 0 routes the reply to the code-sent case in httpListener.
			CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
		}
	}

	private void updateMobile(String mobile) {
		request = NoHttp.createStringRequest("http://server.example:8080/youtu_encrypt/user/change_mobile.do",
				RequestMethod.GET);
		request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
		Map<String, String> paramMap = new HashMap<>();
		String timePoint = String.valueOf(new Date().getTime());
		paramMap.put("time_point", timePoint);
		paramMap.put("mobile", mobile);
		paramMap.put("checkCode", codeEdt.getText().toString());
		// The user id comes from the application's stored user info.
		paramMap.put("userId", ((MyApplication) getApplication()).getUserInfo().getUserID());
		String paramData = JsonControl.mapToJson(paramMap);
		paramData = DataUtil.aesencrypt(paramData);

		if (request != null) {
			request.add("timePoint", timePoint);
			request.add("paramData", paramData);
			// what 1 routes the reply to the change-result case.
			CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
		}
	}

	/**
	 * Counts down on the code button. With 60000 ms in 1000 ms steps, a tick at 59500 ms left
	 * shows 59, because the integer division truncates.
	 */
	class TimeCount extends MyCountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			// Restores the idle label that textChanged checks for. httpListener also calls this to
			// end a countdown early.
			codeTv.setBackgroundResource(R.drawable.sel_btn_code_normal);
			codeTv.setText("获取验证码");
			codeTv.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			codeTv.setBackgroundResource(R.drawable.btn_code_disable);
			codeTv.setClickable(false);
			codeTv.setText(millisUntilFinished / 1000 + "s后重发");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops a pending request and the countdown once the activity is destroyed.
		if (request != null) {
			request.cancel();
		}
		if (time != null) {
			time.cancel();
		}
	}

	private void hideKeyboard() {
		// Acts only when some view has focus and is attached to a window.
		if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
			InputMethodManager manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));
			manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	private HttpListener<String> httpListener = new HttpListener<String>() {
		@Override
		public void onSucceed(int what, Response<String> response) {
			// Only 200 responses to non-HEAD requests are handled. onFailed is empty, so network
			// failures show nothing.
			if (response.getHeaders().getResponseCode() == 200
					&& RequestMethod.HEAD != response.getRequestMethod()) {
				JSONObject jsonResult = null;
				try {
					// If parsing fails, jsonResult stays null and the code below treats the reply
					// as an error.
					jsonResult = new JSONObject(response.get());
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
				switch (what) {
					case 0:
						try {
							// Success is an error_code equal to the compared value. Otherwise the
							// error text is shown, and the countdown is reset and cancelled so a
							// new code can be requested right away.
							if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
								sysNotice("验证码已发送，请注意查收");
							} else {
								sysNotice(jsonResult != null ? jsonResult.getString("error") : null);
								time.onFinish();
								time.cancel();
							}
						} catch (Exception e) {
							e.printStackTrace();
							time.onFinish();
							time.cancel();
						}
						break;
					case 1:
						try {
							if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
								Intent intent = new Intent();
								intent.putExtra("phone", phoneEdt.getText().toString());
								// Returns the new number to the caller in the "phone" extra.
								setResult(RESULT_OK, intent);
								finish();
							} else {
								sysNotice(jsonResult.getString("error"));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
				}
			}
		}

		@Override
		public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
				long networkMillis) {
		}
	};

	/**
	 * Shows messages through MyToast for this activity.
	 */
	public void sysNotice(String message) {
		MyToast.getToast(PhoneActivity.this).systemNotice(message);
	}

}
