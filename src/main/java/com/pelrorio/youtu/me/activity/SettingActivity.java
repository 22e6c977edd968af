/*
 * Settings screen for the signed-in user. onCreate binds the views, moves to MainActivity when
 * MyApplication.flag is -1, and builds the logout confirm dialog. onClick sends each row tap to
 * another activity, to a version check, or to that dialog. The version check sends an
 * AES-encrypted JSON block, and httpListener compares the returned version with the installed
 * versionCode and can start UpdateService. A confirmed logout sends a token exchange with an empty
 * token id, clears the stored user and login record, and finishes with RESULT_OK.
 */
package com.pelrorio.youtu.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.common.VersionCtrl;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.GsonControl;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.common.web.WebActivity;
import com.pelrorio.youtu.common.widget.MyToast;
import com.pelrorio.youtu.config.AppConfig;
import com.pelrorio.youtu.main.activity.MainActivity;
import com.pelrorio.youtu.me.bean.SystemUpdate;
import com.pelrorio.youtu.me.bean.UserInfo;
import com.pelrorio.youtu.me.common.dialog.MyAlertDialog;
import com.pelrorio.youtu.me.common.service.UpdateService;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends Activity implements OnItemClickListener{
    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(io.vov.vitamio.R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.ic_update_right_arrow)
    ImageView icUpdateRightArrow;
    @BindView(R.id.proBar_update)
    ProgressBar proBarUpdate;
    @BindView(R.id.tv_sets_exits)
    TextView tvSetsExits;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;

    /**
     * It is built once in initView with this activity as its item listener, so both buttons arrive
     * at onItemClick. Because it is not cancelable, only a button closes it.
     */
    private AlertView alertView;// 提示弹框
    private MyApplication myApplication;
    /**
     * Holds whichever request was sent last. The version check and the token call both overwrite
     * it, and onDestroy cancels only what it holds at that moment.
     */
    private Request<String> request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // When flag is -1, protectApp starts MainActivity and calls finish, but onCreate still
        // goes on to initView below.
        if (MyApplication.flag == -1) {
            protectApp();
        }
        myApplication = (MyApplication) getApplication();
        initView();
    }

    private void initView() {
        titleTextView.setText("设置");
        tvTopBackButton.setText("我的");
        rlBackButton.setVisibility(View.VISIBLE);

        // 初始化提示弹框
        alertView = new AlertView("提示", "确定退出登录吗？", "取消", new String[]{"确定"}, null,
                this, AlertView.Style.Alert, this).setCancelable(false).setOnDismissListener(null);
    }

    @OnClick({R.id.rl_back_button, R.id.ly_password, R.id.ly_operation, R.id.ly_feedback, R.id.ly_version_update, R.id.ly_about_us, R.id.tv_sets_exits})
    public void onClick(View view) {
        // Each case matches one id from the @OnClick list above.
        switch (view.getId()) {
            // 返回上一个Activity
            case R.id.rl_back_button:
                finish();
                break;
            // 修改密码
            case R.id.ly_password:
                Intent intentPassword = new Intent(this, PasswordChangeActivity.class);
                startActivity(intentPassword);
                break;
            // 操作指南
            case R.id.ly_operation:
                Intent intentOperation = new Intent(this, WebActivity.class);
                intentOperation.putExtra("title", "操作指南");
                intentOperation.putExtra("back_content", "设置");
                // The page URL comes from a string resource, and WebActivity receives it together
                // with the title and the back-button text as extras.
                intentOperation.putExtra("url", getResources().getString(R.string.user_zhinan_url));
                startActivity(intentOperation);
                break;
            // 意见反馈
            case R.id.ly_feedback:
                Intent intentFeedBack = new Intent(this, FeedBackActivity.class);
                startActivity(intentFeedBack);
                break;

            // 版本更新
            case R.id.ly_version_update:
                // httpListener hides the progress bar once a 200 response for this request is
                // handled.
                proBarUpdate.setVisibility(View.VISIBLE);
                getNewVerson();
                break;
            // 关于我们
            case R.id.ly_about_us:
                Intent intentAboutUs = new Intent(this, WebActivity.class);
                intentAboutUs.putExtra("title", "关于我们");
                intentAboutUs.putExtra("back_content", "设置");
                intentAboutUs.putExtra("url", getResources().getString(R.string.abuout_us_url));
                startActivity(intentAboutUs);
                break;

            // 退出登录
            case R.id.tv_sets_exits:
                alertView.show();
                break;

            default:
                break;
        }
    }

    // 点击推出组件，断开通@Token连接
    private void setToken(String tokenid) {
        // Nothing is sent when no user is stored, because the userID parameter is read from the
        // stored user.
        UserInfo userInfo = myApplication.getUserInfo();
        if (userInfo != null) {
            request = NoHttp.createStringRequest("http://aserver.example:8080/youtu_encrypt/token/exchange_token_new.do", RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> paramMap = new HashMap<>();
            //app来源
            if ("nurse".equals(AppConfig.getInstance().versonType)) {
                paramMap.put("appOrigin", "1");
            } else if ("youdo".equals(AppConfig.getInstance().versonType)) {
                paramMap.put("appOrigin", "2");
            } else {
                paramMap.put("appOrigin", "0");
            }
            // The same millisecond timestamp goes into the encrypted block and into the plain
            // timePoint parameter.
            String timePoint = String.valueOf(new Date().getTime());
            paramMap.put("time_point", timePoint);
            paramMap.put("userID", userInfo.getUserID());//当前用户ID
            paramMap.put("tokenID", tokenid);//当前推送ID
            paramMap.put("tokenType", "1"); // 1、 安卓
            paramMap.put("iosType", "0"); //0 默认
            paramMap.put("versionNum", String.valueOf(getAppVersionCode()));
            // The map is serialized to JSON and passed through DataUtil.aesencrypt, and only this
            // ciphertext and the timestamp are attached as parameters.
            String paramData = JsonControl.mapToJson(paramMap);
            paramData = DataUtil.aesencrypt(paramData);
            if (request != null) {
                request.add("timePoint", timePoint);
                request.add("paramData", paramData);
                // The inline listener has empty callbacks, so the outcome of this call is ignored
                // and never reaches httpListener.
                CallServer.getRequestInstance().add(this, 0, request, new HttpListener<String>() {
                    @Override
                    public void onSucceed(int what, Response<String> response) {

                    }

                    @Override
                    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

                    }
                }, true, false);
            }
        }
    }

    // 获取服务器版本号
    private void getNewVerson() {
        request = NoHttp.createStringRequest("http://aserver.example:8080/youtu_encrypt/system/get_sys_version_new.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        // Unlike setToken, the origin here comes from VersionCtrl.getype() and not from the
        // versonType comparison.
        paramMap.put("appOrigin", VersionCtrl.getype()); //app来源
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        paramMap.put("versionType", "1"); //1：Android
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);
        if (request != null) {
            request.add("timePoint", timePoint);
            request.add("paramData", paramData);
            // It is sent with what set to 0, which is the case that httpListener handles as the
            // version result.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only a 200 response to a request that is not HEAD is parsed; any other response
            // leaves the progress bar as it was.
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.getRequestMethod()) {
                JSONObject jsonResult = null;
                try {
                    // A body that is not valid JSON leaves jsonResult null, and the checks below
                    // then show a notice with an empty message.
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    // 版本更新
                    case 0:
                        try {
                            proBarUpdate.setVisibility(View.GONE);
                            // The version data is read only when error_code equals "00000";
                            // otherwise the server's error field is shown.
                            if (null != jsonResult && (jsonResult.getString("error_code")).equals("00000")) {
                                SystemUpdate systemUpdate = GsonControl.getBean(jsonResult.getString("systemVerson"), SystemUpdate.class);
                                if (systemUpdate != null && systemUpdate.getVersionInt() != null && !"".equals(systemUpdate.getVersionInt())) {
                                    // For example, an installed versionCode of 12 and a versionInt
                                    // of "13" gives 12 < 13, so the dialog opens; "12" or lower
                                    // shows the up-to-date notice. A versionInt that is not
                                    // numeric throws NumberFormatException, which the outer catch
                                    // absorbs.
                                    if (getAppVersionCode() < Integer.parseInt(systemUpdate.getVersionInt())) {
                                        proBarUpdate.setVisibility(View.GONE);
                                        // It is captured as final so that the positive button's
                                        // listener can hand it to UpdateService.
                                        final String downloadUrl = systemUpdate.getUpdateUrl();
                                        MyAlertDialog updateDialog = new MyAlertDialog(SettingActivity.this).builder("0.85").setMsg("发现新版本，建议您立即更新！").setNegativeButton("下次再说", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        });
                                        updateDialog.setPositiveButton("立即更新", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                sysNotice("开始下载");
                                                // The download URL reaches UpdateService through the
                                                // "url" extra.
                                                Intent intent = new Intent(SettingActivity.this, UpdateService.class);
                                                intent.putExtra("url", downloadUrl);
                                                startService(intent);
                                            }
                                        });
                                        updateDialog.setCancelable(true);
                                        updateDialog.show();
                                    } else {
                                        sysNotice("已经是最新版本");
                                    }
                                } else {
                                    sysNotice("已经是最新版本");
                                }
                            } else {
                                // 错误提示
                                sysNotice(null != jsonResult ? jsonResult.getString("error") : "");
                            }
                        } catch (Exception e) {
                            // Parse failures or missing JSON fields end here without any notice;
                            // the progress bar has already been hidden by then.
                            e.printStackTrace();
                        }

                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消网络请求
        if (request != null) {
            // This cancels only the request held in the field at this moment.
            request.cancel();
        }
    }

    // 各种提示
    public void sysNotice(String themsg) {
        MyToast.getToast(this).systemNotice(themsg);
    }

    // 获取当前版本号
    private int getAppVersionCode() {
        PackageManager packageManager;
        PackageInfo packageInfo;
        // It stays 0 if the package lookup fails, and then any positive server version counts as
        // newer.
        int versionCode = 0;
        try {
            packageManager = getPackageManager();
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public void onItemClick(Object o, int position) {
        // 退出账号登录不在自动登录
        if (AlertView.CANCELPOSITION == position) {
            alertView.dismiss();
        } else {
            // 断开推送链接
            setToken("");
            request = null; // onDestroy must not cancel the token call
            // 清空userInfo
            ((MyApplication) getApplication()).setUserInfo(null);
            // 清空账号和登录状态
            SharedPreferences sp = getSharedPreferences("record", MODE_PRIVATE);
            // Only the state and id keys of the "record" preferences are overwritten with empty
            // strings, and apply writes them asynchronously.
            SharedPreferences.Editor editor1 = sp.edit();
            editor1.putString("state", "");
            editor1.putString("id", "");
            editor1.apply();
            // The caller receives RESULT_OK only after a confirmed logout; a cancel leaves the
            // result unset.
            setResult(RESULT_OK);
            finish();
        }
    }

    // 返回到起始页面
    protected void protectApp() {
        Intent intent = new Intent(this, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity in the
        // task before that activity is shown.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    // 禁用系统字体
    @Override
    public Resources getResources() {
        // Every call resets the configuration to defaults before returning it, so user settings
        // such as font scale are replaced for every resource lookup, including the string lookups
        // in onClick.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }
}
