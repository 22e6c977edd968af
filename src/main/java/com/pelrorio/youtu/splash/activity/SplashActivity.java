/*
 * Shows a splash screen, then sends the user to the main screen if a saved login can be confirmed,
 * and otherwise to the register screen. About one second after creation, autoLogin reads the saved
 * user id and login marker from the "record" preferences. If both are present, it sends an
 * encrypted request; if not, it leaves at once. Half a second after creation, a 5000 ms countdown
 * starts that ticks every 1000 ms. The success callback sets loginResult and raises okCount, and
 * the countdown watches okCount to leave early. If okCount never reaches its target, the
 * countdown's finish leaves anyway, and goNext picks the next screen from loginResult.
 */
package com.pelrorio.youtu.splash.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.common.other.MyCountDownTimer;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.main.activity.MainActivity;
import com.pelrorio.youtu.me.bean.UserInfo;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;
import com.pelrorio.youtu.register.activity.RegisterActivity;

import java.net.HttpURLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends Activity {

    private MyApplication myApplication;
    /**
     * Countdown that decides when the splash ends; goNext cancels it before leaving.
     */
    private TimeCount time;

    /**
     * Number of successful logins the countdown has seen; only the success callback raises it, and
     * the countdown leaves early once it equals totalOkCount.
     */
    private int okCount;
    private int totalOkCount = 1;
    private int screenWidth=0;//屏幕宽度
    private Request<String> request;

    private SharedPreferences recordpreferences;
    /**
     * Stays false unless the server confirms the saved login, so any failure or timeout leads to
     * RegisterActivity.
     */
    private boolean loginResult = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        MyApplication.flag = 0;

        //获取屏幕宽度
        WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();

        /* 第一步：获取程序入口方法，加载完页面并开始自动登录 */
        myApplication = (MyApplication) getApplication();
        // autoLogin runs about 1000 ms after creation, after the countdown has been started at 500
        // ms.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                autoLogin();
            }
        }, 1000);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This reset runs before autoLogin is posted to run, so it cannot wipe out a login
                // success.
                okCount=0;
                time = new TimeCount(5000, 1000);
                time.start();
            }
        },500);
    }


    /*
    * 验证是否登录过，获取保存的用户ID和登录标识，如果都存在，则自动登录
    * */
    public void autoLogin(){
        try {
            recordpreferences = getSharedPreferences("record", MODE_PRIVATE);
            // Missing keys give the empty default, so a first launch takes the goNext branch.
            String userID = recordpreferences.getString("id","");
            String loginIdentifier = recordpreferences.getString("state","");

            //可以自动登录
            if(!DataUtil.isEmpty(userID) && !DataUtil.isEmpty(loginIdentifier)) {
                // On this path goNext is not called here; the countdown ends the splash once the
                // response is counted or the time runs out.
                doLogin(recordpreferences.getString("id",""),recordpreferences.getString("state",""));
            }else{
                /*不能自动登录*/
                goNext();
            }
        }catch (Exception e){
            /*不能自动登录*/
            goNext();
        }

    }

    //finish本页，跳入下一页
    public void goNext(){
        // time is null if this runs before the countdown has been created; cancelling here stops a
        // second goNext from onFinish.
        if(time!=null)
        time.cancel();
        if(loginResult){
            Intent intents = new Intent();
            intents.setClass(this, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of the target screen in the
            // task, clearing the activities above it.
            intents.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intents);
        }else{
            Intent intents = new Intent();
            intents.setClass(this, RegisterActivity.class);
            intents.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intents);
        }
        // Finishing removes the splash from the back stack, so Back on the next screen does not
        // return here.
        finish();
    }

    //拦截返回键
    @Override
    public boolean onKeyDown(int keyCoder, KeyEvent event) {
        // The back key is swallowed so the user cannot leave during the splash. Other keys return
        // false without going to the superclass.
        if(keyCoder == KeyEvent.KEYCODE_BACK ){
            return  true;
        }
        return false;
    }


    /**
     * Countdown whose finish always leaves the splash, whether or not the login has answered.
     */
    class TimeCount extends MyCountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {
            goNext();
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // With totalOkCount at 1, one counted login is enough. The early exit waits until less
            // than 3000 ms of the 5000 ms remain. For example, a success at 1.2 s leaves on the
            // first tick that reports under 3000 ms, not at once.
            if(millisUntilFinished<3000&&okCount==totalOkCount){
                time.cancel();
                goNext();
            }
        }
    }

    /**
     * Builds a GET request whose parameters are time_point (milliseconds since the epoch), userId
     * and identifier. These are turned into a JSON string by JsonControl and encrypted by
     * DataUtil.aesencrypt. The request sends the encrypted text as paramData, plus the same time
     * in clear as timePoint. The request id 0 is the value the listener's switch handles.
     */
    private void doLogin(String userId, String identifier) {

        request = NoHttp.createStringRequest("http://aserver.example:8080/youtu_encrypt/user/get_user_detail.do", RequestMethod.GET);
        // Always goes to the network, so a cached answer can never confirm a login.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<String, String>();
        String time_point = String.valueOf(new Date().getTime());
        map.put("time_point", time_point);
        map.put("userId", userId);
        map.put("identifier", identifier);
        String paramData = JsonControl.mapToJson(map);//组装参数json字符串
        paramData = DataUtil.aesencrypt(paramData);//param 加密

        if (request != null) {
            request.add("timePoint", time_point);
            request.add("paramData", paramData);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }


    /**
     * Only HTTP 200 responses to non-HEAD requests are read. A body that is not JSON leaves
     * jsonResult null, and the null check below skips it. Success needs error_code "00000" and a
     * userInfo field that JsonControl can turn into a UserInfo. Only then is the user stored on
     * the application, loginResult set and okCount raised.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {

        public void onSucceed(int what, Response<String> response) {

            if (response.getHeaders().getResponseCode() == HttpURLConnection.HTTP_OK) {
                if (RequestMethod.HEAD == response.getRequestMethod()) {
                } else {
                    JSONObject jsonResult = null;
                    try {
                        jsonResult = new JSONObject(response.get());
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                if (jsonResult != null && jsonResult.getString("error_code").equals("00000"))
                                {
                                    UserInfo userInfo = new UserInfo();
                                    UserInfo parsedUserInfo = (UserInfo) JsonControl.jsonToBean(jsonResult.getString("userInfo"), userInfo);
                                    if (parsedUserInfo != null) {

                                        //赋值
                                        ((MyApplication) getApplication()).setUserInfo(parsedUserInfo);
                                        loginResult = true;
                                        okCount++;
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }

        // Failures do nothing, so the countdown's finish sends the user to RegisterActivity.
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
