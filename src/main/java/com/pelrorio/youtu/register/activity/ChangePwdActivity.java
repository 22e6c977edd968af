/*
 * Lets a user set a new password after an earlier step has supplied an id number and check code
 * through the launching intent. onCreate reads those extras, and initView configures the input
 * fields, the top bar and a delayed keyboard popup. Tapping the right-hand button runs onClick,
 * which validates both fields and hands the password to updatePw; that method encrypts the
 * parameters and queues a GET request with what code 0. The shared httpListener handles the reply
 * and closes the screen on success, and onDestroy cancels the request still held in the request
 * field.
 */
package com.pelrorio.youtu.register.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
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
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.common.BaseActivity;
import com.pelrorio.youtu.common.util.ChineseFilter;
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

/**
 * Desc: 忘记密码 修改密码
 */

public class ChangePwdActivity extends BaseActivity {

    @BindView(io.vov.vitamio.R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;
    @BindView(R.id.edt_forget_pw_new)
    EditText edtForgetPwNew;
    @BindView(R.id.edt_forget_pw_confirm)
    EditText edtForgetPwConfirm;

    private InputMethodManager inputManager;

    private MyApplication myApplication;

    /**
     * Each of these is replaced in onCreate by getStringExtra, which yields null when the launcher
     * omitted the key, so the empty defaults do not survive.
     */
    private String fromPage = "";
    private String idNumber = "";
    private String checkCode = "";

    private Request<String> request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);

        fromPage = getIntent().getStringExtra("from_page");
        idNumber = getIntent().getStringExtra("idNumber");
        checkCode = getIntent().getStringExtra("checkCode");

        initView();
    }

    private void initView() {
        InputFilter mInputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // 禁止输入空格（含输入法整段提交和粘贴的文字）
                String input = source.subSequence(start, end).toString();
                // Returning null keeps the typed text as is; returning a string replaces it, so
                // pasting "ab c" inserts "abc".
                if (input.contains(" ")) {
                    return input.replace(" ", "");
                }
                return null;
            }
        };
        // Filters run in array order, so ChineseFilter sees the space filter's output.
        edtForgetPwNew.setFilters(new InputFilter[]{mInputFilter, new ChineseFilter()});
        edtForgetPwConfirm.setFilters(new InputFilter[]{mInputFilter, new ChineseFilter()});

        rlBackButton.setVisibility(View.VISIBLE);
        tvTitle.setText("修改密码");
        // A missing from_page extra leaves fromPage null, and equals on the constant then returns
        // false, so the label falls back to the settings wording.
        if ("forgetPassword".equals(fromPage)) {
            tvTopBackButton.setText("登录");
        } else {
            tvTopBackButton.setText("设置");
        }

        tvButtonRight.setVisibility(View.VISIBLE);
        tvButtonRight.setText("确定");

        //为toptext设置返回事件，结束这个页面
        tvTopBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //让输入法显示
        inputManager = (InputMethodManager) edtForgetPwNew.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        //让输入法延迟显示出来
        Handler handler = new Handler();
        // showSoftInput acts on a focused view, so the field is made focusable and given focus
        // inside the same delayed task before the keyboard is requested.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                edtForgetPwNew.setFocusable(true);
                edtForgetPwNew.setFocusableInTouchMode(true);
                edtForgetPwNew.requestFocus();
                inputManager.showSoftInput(edtForgetPwNew, 0);
            }

        }, 300);
    }

    @OnClick(R.id.tv_button_right)
    public void onClick() {
        // Checks run in this order and stop at the first failure: empty new, empty confirm, new
        // shorter than six characters, then mismatch. Only the new field's length is tested
        // because a matching confirm must have the same length; for example "12345" fails the
        // length check even when both fields agree.
        if ("".equals(edtForgetPwNew.getText().toString())) {
            sysNotice("请输入新密码");
        } else if ("".equals(edtForgetPwConfirm.getText().toString())) {
            sysNotice("请输入确认密码");
        } else {
            if (edtForgetPwNew.getText().length() < 6) {
                sysNotice("新密码至少6位");
            } else {
                if (!edtForgetPwNew.getText().toString().equals(edtForgetPwConfirm.getText().toString())) {
                    sysNotice("新密码和确认密码不一致");
                } else {
                    //网络请求 更改
                    updatePw(edtForgetPwNew.getText().toString());
                }
            }
        }
    }

    private void updatePw(String newpw) {
        request = NoHttp.createStringRequest("http://api.example:8080/youtu_encrypt/user/reset_user_password.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        // The same millisecond timestamp goes inside the encrypted payload and also as the plain
        // timePoint parameter, so both carry one value.
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);// 时间
        paramMap.put("idNumber", idNumber);// 用户id
        paramMap.put("password", newpw);// 新密码
        paramMap.put("checkCode", checkCode);// 短信验证码，由服务器校验

        // The four parameters are serialized to JSON and then passed through DataUtil.aesencrypt;
        // only this result and the timestamp are sent as request parameters.
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);
        if (request != null) {
            request.add("timePoint", timePoint);
            request.add("paramData", paramData);
            // The what value 0 passed here is what httpListener's switch matches to treat the
            // reply as a password reset result.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recently created request is held, so this cancels that one when the screen
        // closes; it is null if the user never submitted.
        if (request != null) {
            request.cancel();
        }
    }

    public void sysNotice(String str) {
        MyToast.getToast(this).systemNotice(str);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // 请求成功
            if (response.getHeaders().getResponseCode() == 200) {// 判断接口执行情况
                // 请求成功
                if (RequestMethod.HEAD == response.getRequestMethod()) {
                    return;//这里不关心HEAD请求的响应内容，所以直接return了。
                }
                // 根据接口返回结果执行结果
                JSONObject mJsonObject = null;
                try {
                    // If the body is not valid JSON, mJsonObject stays null and the case below
                    // shows the generic retry message.
                    mJsonObject = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            // Success requires error_code to be exactly "00000"; a missing
                            // error_code or error key makes getString throw, which the catch turns
                            // into the generic retry message.
                            if (mJsonObject != null && mJsonObject.getString("error_code").equals("00000")) {
                                sysNotice("修改成功");
                                finish();
                            } else {
                                sysNotice(mJsonObject != null ? mJsonObject.getString("error") : "修改失败，请重试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            sysNotice("修改失败，请重试");
                        }
                        break;
                }

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };

}
