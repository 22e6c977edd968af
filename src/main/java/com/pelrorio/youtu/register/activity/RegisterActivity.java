/*
 * A login screen. onCreate binds the views, opens the "record" preferences and runs initData,
 * which sets input filters on the account and password fields and fills in the saved id number.
 * doLogin checks the input and, if a network is connected, getUserInfo sends an AES-encrypted
 * login request tagged 0. The shared httpListener handles a successful login by storing the user
 * in MyApplication and in the preferences, then calls getClassList, which sends request 1. It
 * opens MainActivity only when that list is not empty. dispatchTouchEvent hides the keyboard when
 * a touch lands outside the focused EditText.
 */
package com.pelrorio.youtu.register.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.classroom.bean.ClassList;
import com.pelrorio.youtu.common.BaseActivity;
import com.pelrorio.youtu.common.VersionCtrl;
import com.pelrorio.youtu.common.util.ChineseFilter;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.GsonControl;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.common.web.WebActivity;
import com.pelrorio.youtu.common.widget.MyToast;
import com.pelrorio.youtu.config.AppConfig;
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
 * 登录页
 *
 */
public class RegisterActivity extends BaseActivity {


    @BindView(R.id.iv_register_select)
    ImageView ivRegisterSelect;//勾选图片
    /**
     * Starts true, so the login button can be tapped until the checkbox image is first tapped;
     * onClick flips it.
     */
    private boolean isChose = true;//是否勾选
    @BindView(R.id.et_register_name)
    EditText et_register_name;//账号
    @BindView(R.id.et_register_pwd)
    EditText et_register_pwd;//密码
    @BindView(R.id.tv_register_logo)
    TextView Tv_regidter_logo;//登录按钮
    @BindView(R.id.tv_register_forgetpwd)
    TextView Tv_regidter_forgetPwd;//忘记密码
    @BindView(R.id.tv_register_know)
    TextView Tv_regidter_know;//了解我们
    @BindView(R.id.tv_register_deal)
    TextView tv_regidter_deal;//协议
    /**
     * Holds whichever request was sent last, since getUserInfo and getClassList both overwrite it;
     * onDestroy cancels only that one.
     */
    private Request<String> request;//请求
    /**
     * The "record" file; the listener writes it after a successful login, and initData reads
     * "idNumber" back to fill in the account field.
     */
    private SharedPreferences recordPreferences;//用户信息存储
    private MyApplication myApplication;//全局共享
    @BindView(R.id.iv_bottom_logo)
    ImageView ivBottomLogo;//水印
    @BindView(R.id.tv_bottom_info)
    TextView tvBottomInfo;//水印文字


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        myApplication = (MyApplication) getApplication();

        ButterKnife.bind(this);// 绑定
        recordPreferences = getSharedPreferences("record", Context.MODE_PRIVATE);
        initData();
    }

    /**
     * Only these three version types hide the bottom logo and show the info text; every other type
     * keeps the layout's own visibility.
     */
    private void initData() {
        if ("nurse".equals(AppConfig.getInstance().versonType)
                || "youdo".equals(AppConfig.getInstance().versonType)
                || "shiganxun".equals(AppConfig.getInstance().versonType)) {
            ivBottomLogo.setVisibility(View.GONE);
            tvBottomInfo.setVisibility(View.VISIBLE);
        }
        String idNumber = recordPreferences.getString("idNumber", "");
        //禁止空格输入
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String input = source.subSequence(start, end).toString();
                return input.contains(" ") ? input.replace(" ", "") : null;
            }
        };
        // The password gets the space filter plus ChineseFilter; the account gets the space filter
        // plus a cap of 18 characters.
        et_register_pwd.setFilters(new InputFilter[]{filter, new ChineseFilter()});  //禁止空格和中文
        et_register_name.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(18)});
        //输入框内只能输入数字和x
        try {
            // When the manufacturer is "samsung", the digits-and-x key listener is not set, so the
            // account field keeps its default keyboard there; if reading the manufacturer throws,
            // the catch applies the restriction anyway.
            String buildCompany= android.os.Build.MANUFACTURER;
            if(!"samsung".equals(buildCompany)){
                String digists="0123456789xX";
                et_register_name.setKeyListener(DigitsKeyListener.getInstance(digists));
            }

        } catch (Exception e) {
            String digists="0123456789xX";
            et_register_name.setKeyListener(DigitsKeyListener.getInstance(digists));
        }

        if (!DataUtil.isEmpty(idNumber)) {
            et_register_name.setText(idNumber);
            // Puts the cursor after the filled-in id number so that typing continues at the end.
            et_register_name.setSelection(et_register_name.getText().toString().length());
        }


    }

    /**
     * 查看协议
     */
    @OnClick(R.id.tv_register_deal)
    public void showDeal(View view) {
        // WebActivity receives the page title, the text for its back control and the agreement url
        // as extras.
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("back_content", "登录");
        intent.putExtra("url", getResources().getString(R.string.user_xieyi_url));
        this.startActivity(intent);
    }

    @OnClick(R.id.tv_register_know)
    public void knowOur(View view) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", "关于我们");
        intent.putExtra("back_content", "登录");
        intent.putExtra("url", getResources().getString(R.string.abuout_us_url));
        this.startActivity(intent);
    }


    @OnClick(R.id.iv_register_select)
    public void onClick() {

        //是否勾选，未勾选时登录按钮不可点击
        if (isChose) {
            ivRegisterSelect.setImageResource(R.mipmap.ic_no_select);
            Tv_regidter_logo.setBackgroundResource(R.drawable.circle_logo_logo_noclick);
            Tv_regidter_logo.setClickable(false);
            isChose = false;
        } else {
            ivRegisterSelect.setImageResource(R.mipmap.ic_select);
            Tv_regidter_logo.setBackgroundResource(R.drawable.circle_logo_logo);
            Tv_regidter_logo.setClickable(true);
            isChose = true;
        }
    }

    @OnClick(R.id.tv_register_forgetpwd)
    public void forgetPassWord(View view) {
        Intent intent = new Intent(RegisterActivity.this, ForgetPwdActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_register_logo)
    public void doLogin(View view) {
        //登录
        if (DataUtil.isEmpty(et_register_name.getText().toString().trim())) {
            MyToast.getToast(this).systemNotice("请输入账号");
        } else if (!DataUtil.isIDCard(et_register_name.getText().toString().trim())
                && !DataUtil.isMobileNO(et_register_name.getText().toString().trim())) {
            MyToast.getToast(this).systemNotice("请输入正确的身份证号或手机号");
        } else if (DataUtil.isEmpty(et_register_pwd.getText().toString())) {
            MyToast.getToast(this).systemNotice("请输入密码");
        } else if (et_register_pwd.getText().toString().length() < 6) {
            MyToast.getToast(this).systemNotice("密码不能少于6位");
        } else if (RegisterActivity.this.isNetworkAvailable(this)) {
            getUserInfo();
        } else {
            MyToast.show(this,"请检查网络");
        }
    }

    /**
     * 用来判断网络是否可用.
     *
     * @return 判断结果
     */
    public boolean isNetworkAvailable(Activity activity) {
        // The application context is used for the system service, so the lookup does not depend on
        // the activity passed in.
        Context context = activity.getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivity == null) {
            return false;
        } else {
            // 获取网络连接管理的对象
            NetworkInfo[] info = connectivity.getAllNetworkInfo();


            if (info != null&&info.length>0) {
                for (int i = 0; i < info.length; i++) {
                    System.out.println(i + "===状态===" + info[i].getState());
                    System.out.println(i + "===类型===" + info[i].getTypeName());
                    // 判断当前网络状态是否为连接状态
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }




    /**
     * 获取点击事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard is hidden first, and then normal activity dispatch still
        // runs, so the touched view gets the event as well.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its rectangle in the
     * window. The bounds are strict, so a touch exactly on an edge counts as outside. For example,
     * with left 40 and width 200, x = 100 is inside (false) and x = 250 is outside (true).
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
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the last request sent, if there was one.
        if (request != null)
            request.cancel();
    }

    /**
     * One listener serves both requests, and what tells them apart: 0 is the login response, 1 is
     * the class list.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {


            // Only a 200 response to a non-HEAD request is parsed; any other code produces no
            // message here. If the body is not JSON, jsonResult stays null and each branch takes
            // its failure path.
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.getRequestMethod()) {

                JSONObject jsonResult = null;
                try {
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            // An error_code of "00000" means success. The user is stored in
                            // MyApplication and in the preferences with a synchronous commit
                            // before the class list is requested with the user's ID.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                UserInfo userInfo = GsonControl.getBean(jsonResult.getString("userInfo"), UserInfo.class);
                                myApplication.setUserInfo(userInfo);
                                //保存用户信息
                                SharedPreferences.Editor editor = recordPreferences.edit();
                                editor.putString("state", userInfo.getLoginIdentifier());
                                // The saved idNumber is the trimmed text of the account field,
                                // which initData later uses to fill in that field.
                                editor.putString("idNumber", et_register_name.getText().toString().trim());
                                editor.putString("id", userInfo.getUserID());
                                editor.putString("image", userInfo.getUserImage());
                                editor.putString("sex", userInfo.getSex());
                                editor.putString("name", userInfo.getUserName());
                                Log.i("1111-----2123",userInfo.getClassId()+"");
                                editor.putString("classId", userInfo.getClassId());
                                editor.commit();
                                //获取班级状态
                                getClassList(userInfo.getUserID());
                            } else {
                                MyToast.show(RegisterActivity.this,
                                        jsonResult != null ? jsonResult.getString("error") : "登录失败，请重试");
                            }
                        } catch (JSONException e) {
                            MyToast.show(RegisterActivity.this, "登录失败，请重试");
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        // 获取班级列表
                        try {
                            // MainActivity opens only when the parsed list object and its list are
                            // both non-null and the list has at least one entry; a null object, a
                            // null list or size 0 all show the same "no class assigned" notice and
                            // stay on this screen.
                            if (jsonResult != null &&  "00000".equals(jsonResult.getString("error_code"))) {
                                Gson gson = new Gson();
                                ClassList classList = gson.fromJson(String.valueOf(jsonResult), ClassList.class);
                                if (classList == null||classList.getClassList()==null) {  //没有数据
                                    MyToast.getToast(RegisterActivity.this).systemNotice("您还未分配任何班级，不能使用");
                                } else {//有数据
                                    if(classList.getClassList().size()==0){
                                        MyToast.getToast(RegisterActivity.this).systemNotice("您还未分配任何班级，不能使用");
                                    }else{//跳转 到首页
                                        Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        // Finishing removes the login screen, so Back from
                                        // MainActivity does not return here.
                                        RegisterActivity.this.finish();
                                    }
                                }
                            } else {
                                // 获取用户信息失败
                                MyToast.getToast(RegisterActivity.this).systemNotice("获取用户信息失败，请重试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            MyToast.getToast(RegisterActivity.this).systemNotice("获取用户信息失败，请重试");
                        }
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            // Both request kinds show the same toast; the switch that follows does nothing for
            // either case.
            MyToast.show(RegisterActivity.this, "登陆错误，请重试");
            switch (what) {
                case 0:
                    break;
                case 1:
                    break;
            }

        }
    };



    public void getUserInfo() {
        // Login always goes to the network; getClassList instead allows the cache to be read when
        // the network request fails.
        request = NoHttp.createStringRequest("http://aserver.example:8080/youtu_encrypt/user/login.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        Map<String, String> paramMap = new HashMap<>();

        // The millisecond timestamp is sent twice: as time_point inside the encrypted JSON payload
        // and as a plain timePoint parameter.
        String timePoint=String.valueOf(new Date().getTime());


        paramMap.put("time_point", timePoint);
        paramMap.put("idNumber", et_register_name.getText().toString().trim());
        paramMap.put("password", et_register_pwd.getText().toString());
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);

        if (request != null) {
            request.add("timePoint", timePoint);
            request.add("paramData", paramData);

            // Tag 0 sends the response to the login branch of httpListener; the last flag is true
            // here and false in getClassList.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, true);
        }
    }

    public void getClassList(String userID) {
        request = NoHttp.createStringRequest("http://aserver.example:8080/youtu_encrypt/class/get_user_class_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);

        Map<String, String> paramMap = new HashMap<>();

        String timePoint=String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("userID", userID);
        // appOrigin comes from VersionCtrl.getype() and is sent inside the encrypted payload with
        // the user ID.
        paramMap.put("appOrigin", VersionCtrl.getype());
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);

        if (request != null) {
            request.add("timePoint", timePoint);
            request.add("paramData", paramData);

            // Tag 1 sends the response to the class-list branch, which decides whether
            // MainActivity opens.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

}
