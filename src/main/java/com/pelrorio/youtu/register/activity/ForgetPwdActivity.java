/*
 * Collects a name, ID number, phone number and SMS code to start a password reset. A text watcher
 * on name, ID and phone makes the get-code view clickable only when all three look valid and no
 * countdown is showing. Tapping it runs sendCheckcode, which starts a 60-second TimeCount and
 * sends an encrypted GET request whose reply reaches httpListener under what 0, where a failed
 * reply resets the countdown. The right title button checks every field in turn and passes the ID
 * and code to ChangePwdActivity. A touch outside the focused EditText hides the soft keyboard.
 */
package com.pelrorio.youtu.register.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.pelrorio.youtu.common.BaseActivity;
import com.pelrorio.youtu.common.other.MyCountDownTimer;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.common.widget.MyToast;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * These fields are filled by ButterKnife.bind in onCreate and nulled again when the bindings
	 * are cleared.
	 */
	@BindView(io.vov.vitamio.R.id.iv_back_button) ImageView ivBackButton;
	@BindView(R.id.tv_top_back_button) TextView tvTopBackButton;
	@BindView(R.id.rl_back_button) RelativeLayout rlBackButton;
	@BindView(R.id.tv_title) TextView tvTitle;
	@BindView(R.id.tv_button_right) TextView tvButtonRight;
	@BindView(R.id.iv_right_button) ImageView ivRightButton;
	@BindView(R.id.et_input_name) EditText etInputName;
	@BindView(R.id.et_input_idcode) EditText etInputIdcode;
	@BindView(R.id.et_input_phone) EditText etInputPhone;
	@BindView(R.id.tv_input_get) TextView tvInputGet;
	@BindView(R.id.et_input_verify) EditText etInputVerify;
	/**
	 * Replaced on each code request; onDestroy cancels only the most recent one.
	 */
	private Request<String> request;
	private InputMethodManager inputManager;


	/**
	 * Set in sendCheckcode before the request is queued; the only request sent with what 0 is that
	 * one, so the handler for what 0 finds this field set.
	 */
	private TimeCount time;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_pwd);
		// Must follow setContentView so the views exist, and precede initView, which uses the
		// bound fields.
		ButterKnife.bind(this);
		initView();
		initData();

	}

	private void initView() {
		// 过滤输入的空格
		InputFilter filter = new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				String input = source.subSequence(start, end).toString();
				return input.contains(" ") ? input.replace(" ", "") : null;
			}
		};

		// The filter keeps no state, so all four fields share one instance.
		etInputIdcode.setFilters(new InputFilter[]{filter});
		etInputPhone.setFilters(new InputFilter[]{filter});
		etInputName.setFilters(new InputFilter[]{filter});
		etInputVerify.setFilters(new InputFilter[]{filter});

		rlBackButton.setVisibility(View.VISIBLE);
		tvTitle.setText("忘记密码");
		tvButtonRight.setVisibility(View.VISIBLE);
		inputManager = (InputMethodManager) etInputName.getContext().getSystemService(INPUT_METHOD_SERVICE);
		// The Handler belongs to the main thread because onCreate runs there; the 300 ms delay
		// makes the focus and keyboard request come after the screen is shown.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				etInputName.setFocusable(true);
				etInputName.setFocusableInTouchMode(true);
				etInputName.requestFocus();
				inputManager.showSoftInput(etInputName, 0);
			}
		}, 300);


	}

	/**
	 * The code field is not watched, since the get-code view depends only on name, ID and phone.
	 */
	private void initData() {
		textchange textchange = new textchange();

		etInputName.addTextChangedListener(textchange);
		etInputPhone.addTextChangedListener(textchange);
		etInputIdcode.addTextChangedListener(textchange);
	}


	@OnClick({R.id.rl_back_button, R.id.tv_button_right})
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_back_button:
				finish();
				break;
			case R.id.tv_button_right:
				if (DataUtil.isEmpty(etInputName.getText().toString().trim())){
					MyToast.show(this,"请输入姓名");
					return;
				}if (DataUtil.isEmpty(etInputIdcode.getText().toString().trim())){
					MyToast.show(this,"请输入身份证号");
					return;
				}if (!DataUtil.isIDCard(etInputIdcode.getText().toString().trim())){
					MyToast.show(this,"请输入正确的身份证号");
					return;
				}if (DataUtil.isEmpty(etInputPhone.getText().toString().trim()) ){
					MyToast.show(this,"请输入手机号");
					return;
				}if (!DataUtil.isMobileNO(etInputPhone.getText().toString().trim())) {
					MyToast.show(this,"请输入正确的手机号");
					return;
				}if (DataUtil.isEmpty(etInputVerify.getText().toString().trim())) {
					MyToast.show(this,"请输入验证码");
					return;
				}
				//验证码随重置密码请求发给服务器校验，不符时修改密码页提示“验证码错误”
				Intent intent = new Intent(this,ChangePwdActivity.class);
				intent.putExtra("from_page","forgetPassword");
				intent.putExtra("idNumber",etInputIdcode.getText().toString().trim());
				intent.putExtra("checkCode",etInputVerify.getText().toString());
				startActivity(intent);
				// Finishing here means going back from ChangePwdActivity skips this screen.
				finish();
				break;
		}
	}

	/*    发送验证码     */
	private void sendCheckcode(String name, String idCard, String mobile) {
		// Without a connected network only a toast is shown, and neither a countdown nor a request
		// is started.
		if (isNetworkAvailable(this)) {
			tvInputGet.setBackgroundResource(R.drawable.circle_logo_text);
			// The label is set right away; each TimeCount tick then rewrites it.
			tvInputGet.setText("60s" + "后重发");
			// 60000 ms in 1000 ms steps; with integer division, 59500 ms left shows "59s后重发".
			time = new TimeCount(60000, 1000);
			time.start();
			request = NoHttp.createStringRequest("http://server.example:8080/youtu_encrypt/user/val_user_info.do", RequestMethod.GET);
			request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
			Map<String, String> paramMap = new HashMap<>();
			// The same millisecond timestamp goes inside the encrypted payload and as the plain
			// timePoint parameter.
			String timePoint = String.valueOf((new Date()).getTime());
			paramMap.put("time_point", timePoint);
			paramMap.put("idNumber", idCard);
			try {
				// Only the name is URL-encoded; if encoding throws, the userName key is just left
				// out of the payload.
				paramMap.put("userName", URLEncoder.encode(name, "utf-8"));
			}catch (UnsupportedEncodingException e){
				e.printStackTrace();
			}
			paramMap.put("mobile", mobile);
			// The map becomes JSON and is then AES-encrypted by DataUtil, so the server sees only
			// timePoint and paramData.
			String paramData = JsonControl.mapToJson(paramMap);
			paramData = DataUtil.aesencrypt(paramData);
			if (request != null) {
				request.add("timePoint", timePoint);
				request.add("paramData", paramData);
				// what 0 picks the get-code branch in httpListener.
				CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
			}
		} else {
			MyToast.show(this, "请检查网络");
		}
	}

	/**
	 * Only afterTextChanged does work; each edit to name, ID or phone re-checks all three.
	 */
	class textchange implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

		}

		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


		}

		@Override
		public void afterTextChanged(Editable editable) {
			// The name must be non-empty, and the ID must pass isIDCard and be exactly 18
			// characters; the text is not trimmed, but the input filter keeps spaces out.
			if (!DataUtil.isEmpty(etInputName.getText().toString()) && DataUtil.isIDCard(etInputIdcode.getText().toString()) && etInputIdcode.getText().length() == 18) {
				if (DataUtil.isMobileNO(etInputPhone.getText().toString()) && etInputPhone.getText().length() == 11
						&& "获取验证码".equals(tvInputGet.getText().toString())) {
					tvInputGet.setBackgroundResource(R.drawable.circle_logo_texts);
					tvInputGet.setTextColor(ForgetPwdActivity.this.getResources().getColor(R.color.app_color_green));
					tvInputGet.setClickable(true);
					// A new listener is attached each time the checks pass, replacing the last
					// one; it reads the field values at click time, not when it was attached.
					tvInputGet.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							String name = etInputName.getText().toString();
							String idCard = etInputIdcode.getText().toString();
							String phone = etInputPhone.getText().toString();
							sendCheckcode(name, idCard, phone);
						}
					});
				} else {
					// Only clickability is turned off; the earlier listener stays attached and
					// fires again once the view is made clickable.
					tvInputGet.setBackgroundResource(R.drawable.circle_logo_text);
					tvInputGet.setTextColor(ForgetPwdActivity.this.getResources().getColor(R.color.word_color_gray));
					tvInputGet.setClickable(false);
				}
			} else {
				tvInputGet.setBackgroundResource(R.drawable.circle_logo_text);
				tvInputGet.setTextColor(ForgetPwdActivity.this.getResources().getColor(R.color.word_color_gray));
				tvInputGet.setClickable(false);
			}
		}
	}

	private HttpListener<String> httpListener = new HttpListener<String>() {
		@Override
		public void onSucceed(int what, Response<String> response) {
			// Replies with any status other than 200 are ignored.
			if (response.getHeaders().getResponseCode() == 200) {
				if (RequestMethod.HEAD == response.getRequestMethod()) // 特别注意：请求方法为HEAD时不返回响应体。
					return;

				JSONObject jsonResult = null;
				try {
					// If parsing fails, jsonResult stays null and the else branch shows the
					// default failure message.
					jsonResult = new JSONObject(response.get());
				} catch (JSONException e) {
					e.printStackTrace();
				}

				switch (what) {
					case 0:
						try {
							// "00000" means the code was sent; the countdown is already running,
							// so nothing else happens.
							if (jsonResult != null && jsonResult.getString("error_code").equals("00000")){
								//验证码已由短信发出，服务器留存并校验
							}else {
								sysNotice(jsonResult != null ? jsonResult.getString("error") : "获取验证码失败，请重试");
								// onFinish is called directly to restore the get-code label, and
								// cancel then stops further ticks.
								time.onFinish();
								time.cancel();
								}
						}catch (Exception e) {
							e.printStackTrace();
							sysNotice("获取验证码失败，请重试");
							time.onFinish();
							time.cancel();
						}
						break;
					default:
						break;
				}
			}
		}

		@Override
		public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

		}
	};

	/**
	 * Returns true as soon as any network reports CONNECTED; it returns false when the service is
	 * missing or the list is null or empty.
	 */
	public boolean isNetworkAvailable(Activity activity) {
		Context context = activity.getApplicationContext();
		// 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager == null) {
			return false;
		} else {
			// 获取NetworkInfo对象
			NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();

			if (networkInfo != null && networkInfo.length > 0) {
				for (int i = 0; i < networkInfo.length; i++) {
					if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	class TimeCount extends MyCountDownTimer {
		//构造方法，第一个参数是总时间，第二个时间是间隔时间
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() //结束后调用
		{
			// The label text must match exactly what the watcher compares, or typing would never
			// re-enable the view.
			tvInputGet.setBackgroundResource(R.drawable.circle_logo_texts);
			tvInputGet.setTextColor(ForgetPwdActivity.this.getResources().getColor(R.color.app_color_green));
			tvInputGet.setText("获取验证码");
			tvInputGet.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) //每个间隔调用一次，更新倒计时
		{
			// Every tick greys out the view and blocks clicks, then shows the whole seconds left.
			tvInputGet.setBackgroundResource(R.drawable.circle_logo_text);
			tvInputGet.setTextColor(ForgetPwdActivity.this.getResources().getColor(R.color.word_color_gray));
			tvInputGet.setClickable(false);
			tvInputGet.setText(millisUntilFinished / 1000 + "s" + "后重发");
		}
	}


	public void sysNotice(String msg) {
		// Unlike MyToast.show, messages from the request reply go through this system notice.
		MyToast.getToast(this).systemNotice(msg);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (request != null)
			request.cancel();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// On a press, the keyboard is hidden when the touch falls outside the focused EditText,
		// and the event is still dispatched as normal.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// 获取当前获得了焦点的控件
			View v = getCurrentFocus();
			if (isShouldHideInput(v, event)) {
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				if (imm != null) {
					// v is non-null here, because isShouldHideInput returns false for a null view.
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
			return super.dispatchTouchEvent(event);
		}
		// 必不可少，否则所有的组件都不会有TouchEvent了
		if (getWindow().superDispatchTouchEvent(event)) {
			return true;
		}
		return onTouchEvent(event);
	}

	/**
	 * Compares the touch point with the view's window bounds; with an EditText at (40,200) of size
	 * 300x50, a touch at (100,220) returns false and one at (100,300) returns true. The bounds are
	 * strict, so a touch on the edge counts as outside.
	 */
	public boolean isShouldHideInput(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = {0, 0};
			//获取输入框当前的location位置
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				// 点击的是输入框区域，保留点击EditText的事件
				return false;
			} else {
				return true;
			}
		}
		// A null focus or a focused view that is not an EditText leaves the keyboard as it is.
		return false;
	}


}
