/*
 * Hosts four tab fragments behind a bottom menu, switching the shown fragment and the highlighted
 * icon and label on each tab click. On creation it binds views, shows the first tab and registers
 * a broadcast receiver. After short delays it fetches the user's notice list, registers with the
 * XG push service and checks for a newer app version. Push registration retries through a
 * 10-second timer until a token arrives, and the token is then sent to the server when a user is
 * logged in. Notice and version replies both reach httpListener, told apart by request id 1 or 2,
 * and notices are stored in Realm to drive the unread dot.
 */
package com.pelrorio.youtu.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.service.XGPushServiceV3;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.common.VersionCtrl;
import com.pelrorio.youtu.common.other.DataBinding;
import com.pelrorio.youtu.common.other.MyCountDownTimer;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.GsonControl;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.common.widget.MyToast;
import com.pelrorio.youtu.me.bean.NoticeInfo;
import com.pelrorio.youtu.me.bean.SystemUpdate;
import com.pelrorio.youtu.me.bean.UserInfo;
import com.pelrorio.youtu.me.common.dialog.MyAlertDialog;
import com.pelrorio.youtu.me.common.service.UpdateService;
import com.pelrorio.youtu.me.fragment.MyFragment;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;

import io.realm.Realm;
import io.realm.RealmResults;
import io.vov.vitamio.utils.Log;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields marked BindView are filled by ButterKnife.bind in onCreate and stay null before that.
 */
public class MainActivity extends FragmentActivity {

    @BindView(R.id.iv_menu_class)
    ImageView ivMenuClass;
    @BindView(R.id.iv_menu_my)
    ImageView ivMenuMy;
    @BindView(R.id.iv_menu_period)
    ImageView ivMenuPeriod;
    @BindView(R.id.iv_menu_subject)
    ImageView ivMenuSubject;
    @BindView(R.id.lin_main_classroom)
    LinearLayout lin_main_class;
    @BindView(R.id.lin_main_selectcourse)
    LinearLayout lin_main_subject;
    @BindView(R.id.line_main_me)
    LinearLayout line_main_my;

    @BindView(R.id.line_main_userscore)
    LinearLayout line_mian_school;
    @BindView(R.id.tv_menu_class)
    TextView tvMenuClass;
    @BindView(R.id.tv_menu_my)
    TextView tvMenuMy;
    @BindView(R.id.tv_menu_period)
    TextView tvMenuPeriod;
    @BindView(R.id.tv_menu_subject)
    TextView tvMenuSubject;

    @BindView(R.id.tv_my_point)
    TextView tvPoint;
    /**
     * Tag of the highlighted tab: "classroom", "selectCourse", "userScore" or "me". It starts
     * empty, so the first changeFragmeng call resets no menu item.
     */
    private String currentfragment = "";
    /**
     * Shared between beginHideAllFragments, which opens a transaction with all four tabs hidden,
     * and its caller, which adds one show and commits.
     */
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;

    /**
     * Time of the last back press that showed the exit prompt. Starting at 0 makes the first press
     * always prompt.
     */
    private long exitTime = 0;
    /**
     * Filled in initMenu from the layout's fragment containers. Indexes 0 to 3 line up with
     * mainTag and the tabClick argument, and index 3 is cast to MyFragment.
     */
    private Fragment[] mFragments;
    /**
     * 当前选中的底部菜单索引：0 课堂 1 选课 2 成绩 3 我的
     */
    private int mainTag = 0;
    /**
     * Default Realm opened in onCreate and closed in onDestroy. The notice handler checks isClosed
     * before writing.
     */
    private Realm realm;

    private MyApplication myApplication;

    /**
     * Retry timer for push registration, cancelled as soon as a token arrives through either the
     * broadcast or the registration callback.
     */
    private YunPushRstTimer yunPushRstTimer;
    /**
     * Read by the timer's onFinish to decide whether to register again; nothing resets it to
     * false.
     */
    private boolean registerYunPushSuccess = false; // 推送服务器注册成功

    //http
    private Request<String> request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // A flag of -1 makes the activity relaunch itself through protectApp; onCreate still runs
        // the rest of its setup afterward.
        if (MyApplication.flag == -1) {
            protectApp();
        }

        myApplication = (MyApplication) getApplication();
        realm = Realm.getDefaultInstance();
        // Binding must come before initMenu, since changeFragmeng sets images and colors on the
        // bound menu views.
        ButterKnife.bind(this);
        initMenu();

        // The receiver is registered now, before push registration starts two seconds later, so a
        // token broadcast already has somewhere to go.
        rigisterPush();

        //拉取消息
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread 500 ms after onCreate. The push and version tasks below
                // both wait 2000 ms.
                getMessageInfo();
            }
        }, 500);

        //注册推送相关
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Also starts the 10-second retry timer.
                rigisterPushService();
            }
        }, 2000);

        //检查新版本
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only sends the request; any update prompt is built later in httpListener case 2.
                getNewVerson();
            }
        }, 2000);
    }

    private void initMenu() {
        mFragments = new Fragment[5];
        fragmentManager = getSupportFragmentManager();
        // Each fragment is taken from the layout by container id. The hide and show calls below
        // assume all four are found.
        mFragments[0] = fragmentManager.findFragmentById(R.id.framentclass);
        mFragments[1] = fragmentManager.findFragmentById(R.id.framentsubject);
        mFragments[2] = fragmentManager.findFragmentById(R.id.framentschool);
        mFragments[3] = fragmentManager.findFragmentById(R.id.framentmy);
        // Hides all four, shows only the classroom fragment and commits. commitAllowingStateLoss
        // lets the commit go through even if instance state was already saved.
        beginHideAllFragments();
        fragmentTransaction.show(mFragments[0]).commitAllowingStateLoss();

        // On a fresh instance mainTag is 0, so this highlights the classroom item; the other
        // branches pick the tag that matches each other index.
        if (mainTag == 0) {
            changeFragmeng("classroom");
        } else if (mainTag == 1) {
            changeFragmeng("selectCourse");
        } else if (mainTag == 2) {
            changeFragmeng("userScore");
        } else {
            changeFragmeng("me");
        }
    }

    /**
     * Each tab handler records mainTag even on a repeat tap. It switches the highlight and the
     * visible fragment only when the tab differs from currentfragment.
     */
    @OnClick(R.id.lin_main_classroom)
    public void classClick(View view) {
        mainTag = 0;
        if (!"classroom".equals(currentfragment)) {
            changeFragmeng("classroom");
            tabClick(0);
        }
    }

    @OnClick(R.id.lin_main_selectcourse)
    public void subjectClick(View view) {
        mainTag = 1;
        if (!"selectCourse".equals(currentfragment)) {
            changeFragmeng("selectCourse");
            tabClick(1);
        }
    }

    @OnClick(R.id.line_main_userscore)
    public void schoolClick(View view) {
        mainTag = 2;
        if (!"userScore".equals(currentfragment)) {
            changeFragmeng("userScore");
            tabClick(2);
        }
    }

    @OnClick(R.id.line_main_me)
    public void myClick(View view) {
        mainTag = 3;
        if (!"me".equals(currentfragment)) {
            changeFragmeng("me");
            tabClick(3);
            // Opening the me tab hides the unread dot; the notice handler shows it again only
            // while mainTag is not 3.
            tvPoint.setVisibility(View.GONE);
        }
    }

    /**
     * tags indexes mFragments, so only 0 to 3 are valid.
     */
    public void tabClick(int tags) {
        beginHideAllFragments();
        fragmentTransaction.show(mFragments[tags]).commitAllowingStateLoss();
    }

    private void beginHideAllFragments() {
        // Leaves the transaction open in the field. The caller must add its show and commit, or
        // the hides never apply.
        fragmentTransaction = fragmentManager.beginTransaction().hide(mFragments[0]).hide(mFragments[1]).hide(mFragments[2]).hide(mFragments[3]);
    }

    /**
     * First restores the unselected icon and bottom_menu_word_color text on the previously
     * selected item, then applies the selected icon and app_color_green to the new one. An unknown
     * tag only clears the old highlight. Example: going from "classroom" to "me" resets the class
     * item and highlights the my item.
     */
    private void changeFragmeng(String tag) {
        if ("classroom".equals(currentfragment)) {
            DataBinding.loadImageRes(ivMenuClass, R.mipmap.ic_menu_class, getApplication());
            DataBinding.loadTxtColor(tvMenuClass, R.color.bottom_menu_word_color, getApplication());
        }

        if ("selectCourse".equals(currentfragment)) {
            DataBinding.loadImageRes(ivMenuSubject, R.mipmap.ic_menu_subject, getApplication());
            DataBinding.loadTxtColor(tvMenuSubject, R.color.bottom_menu_word_color, getApplication());
        }

        if ("userScore".equals(currentfragment)) {
            DataBinding.loadImageRes(ivMenuPeriod, R.mipmap.ic_menu_period, getApplication());
            DataBinding.loadTxtColor(tvMenuPeriod, R.color.bottom_menu_word_color, getApplication());
        }

        if ("me".equals(currentfragment)) {
            DataBinding.loadImageRes(ivMenuMy, R.mipmap.ic_menu_my, getApplication());
            DataBinding.loadTxtColor(tvMenuMy, R.color.bottom_menu_word_color, getApplication());
        }

        if ("classroom".equals(tag)) {
            DataBinding.loadImageRes(ivMenuClass, R.mipmap.ic_menu_class_selected, getApplication());
            DataBinding.loadTxtColor(tvMenuClass, R.color.app_color_green, getApplication());
        }

        if ("selectCourse".equals(tag)) {
            DataBinding.loadImageRes(ivMenuSubject, R.mipmap.ic_menu_subject_selected, getApplication());
            DataBinding.loadTxtColor(tvMenuSubject, R.color.app_color_green, getApplication());
        }

        if ("userScore".equals(tag)) {
            DataBinding.loadImageRes(ivMenuPeriod, R.mipmap.ic_menu_period_selected, getApplication());
            DataBinding.loadTxtColor(tvMenuPeriod, R.color.app_color_green, getApplication());
        }

        if ("me".equals(tag)) {
            DataBinding.loadImageRes(ivMenuMy, R.mipmap.ic_menu_my_selected, getApplication());
            DataBinding.loadTxtColor(tvMenuMy, R.color.app_color_green, getApplication());
        }

        // Stored last, so the next call knows which item to reset.
        currentfragment = tag;
    }

    private void rigisterPush() {
        IntentFilter filter = new IntentFilter();
        // Broadcasts on this action carry a "type" extra. "1" delivers a push token in "data"; "2"
        // makes the activity refresh the notice list.
        filter.addAction("com.android.test.receive.youtu");
        //只收本应用（PushReceiver）发出的广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(testReceiveData, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(testReceiveData, filter);
        }
    }

    /**
     * With no handler given, onReceive runs on the main thread, so it may update views and the
     * activity's Realm directly.
     */
    public BroadcastReceiver testReceiveData = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String data = intent.getStringExtra("data");
            String type = intent.getStringExtra("type");
            Log.e("推送注册", "推送注册结果：" + data);
            // Type "1" mirrors the registration callback's onSuccess. Whichever arrives first
            // stops the retry timer, and both store the token and send it to the server when a
            // user is logged in.
            if ("1".equals(type)) {
                registerYunPushSuccess = true;
                if (yunPushRstTimer != null) {
                    yunPushRstTimer.cancel();
                }

                myApplication.setToken(data);
                if (((MyApplication) getApplication()).getUserInfo() != null) {
                    settoken(data);
                }

            } else if ("2".equals(type)) {
                // A missing data extra becomes an empty string.
                if (data == null) {
                    data = "";
                }
                data.replaceAll("'", "&apos;");
                ((MyFragment) mFragments[3]).setTvPoint();
                // Fetches the notice list again; the dot and MyFragment are updated once more when
                // that reply arrives.
                getMessageInfo();
            }
        }
    };

    /**
     * Sends the push token for the logged-in user. The reply is ignored in both callbacks, so a
     * failed exchange is not retried here.
     */
    private void settoken(String tokenid) {

        UserInfo userInfo = myApplication.getUserInfo();
        if (userInfo != null) {

            // Reassigns the shared request field. The enqueued request object is not affected when
            // a later call replaces the field.
            request = NoHttp.createStringRequest("http://aserver.example:8080/app_encrypt/token/exchange_token_new.do", RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

            // Parameters are built as a map, turned into JSON and passed through
            // DataUtil.aesencrypt into paramData. The same millisecond timestamp also goes
            // unencrypted as timePoint and inside the JSON as time_point.
            Map<String, String> param_map = new HashMap<String, String>();
            param_map.put("appOrigin", VersionCtrl.getype());
            String timePoint = String.valueOf(new Date().getTime());
            param_map.put("time_point", timePoint);
            param_map.put("userID", userInfo.getUserID());
            param_map.put("tokenID", tokenid);
            param_map.put("tokenType", "1");
            param_map.put("iosType", "0");
            param_map.put("versionNum", String.valueOf(getAppVersionCode()));


            String paramter_json = JsonControl.mapToJson(param_map);
            paramter_json = DataUtil.aesencrypt(paramter_json);
            if (request != null) {
                request.add("timePoint", timePoint);
                request.add("paramData", paramter_json);

                // Enqueued with id 0 and its own listener, whose callbacks do nothing with the
                // result.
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

    /**
     * Shared by the notice (what 1) and version (what 2) requests. Only HTTP 200 replies are
     * handled, and failures are ignored.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {// 请求成功
                if (RequestMethod.HEAD == response.getRequestMethod()) {
                    return;
                }
                // Stays null if the body is not valid JSON; each case then skips its work.
                JSONObject jsonResult = null;
                try {
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                switch (what) {
                    case 1:
                        // 处理消息列表的返回值
                        try {
                            // error_code "00000" marks success; any other code stores nothing.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                if (!realm.isClosed()) {
                                    // First transaction inserts or updates every notice in the
                                    // noticeList JSON array.
                                    realm.beginTransaction();
                                    realm.createOrUpdateAllFromJson(NoticeInfo.class, jsonResult.getString("noticeList"));
                                    realm.commitTransaction();

                                    // Second transaction sets isRead and isDelete to "0" on this
                                    // user's notices whose isRead is neither "0" nor "1", so those
                                    // count as unread. Example: a notice that arrives with isRead
                                    // "2" ends with isRead "0".
                                    realm.beginTransaction();
                                    RealmResults<NoticeInfo> results = realm.where(NoticeInfo.class).equalTo("receiveUserID", myApplication.getUserInfo().getUserID()).beginGroup().notEqualTo("isRead", "0").notEqualTo("isRead", "1").endGroup().findAll();
                                    for (int i = 0; i < results.size(); i++) {
                                        results.get(i).setIsRead("0");
                                        results.get(i).setIsDelete("0");
                                    }
                                    realm.commitTransaction();
                                    // Counts this user's unread notices. The dot is shown only
                                    // when at least one exists and the me tab is not selected, and
                                    // it is never hidden here.
                                    RealmResults<NoticeInfo> noreadresults = realm.where(NoticeInfo.class).equalTo("receiveUserID", myApplication.getUserInfo().getUserID()).equalTo("isRead", "0").findAll();
                                    if (mainTag != 3 && noreadresults.size() > 0) {
                                        tvPoint.setVisibility(View.VISIBLE);
                                    }
                                    ((MyFragment) mFragments[3]).setTvPoint();
                                }

                            }
                        } catch (Exception e) {
                            // Any failure, such as a missing JSON key or no logged-in user,
                            // cancels an open transaction so the Realm is not left mid-write.
                            e.printStackTrace();
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                        }
                        break;
                    case 2:
                        try {
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                SystemUpdate systemUpdate = GsonControl.getBean(jsonResult.getString("systemVerson"), SystemUpdate.class);
                                // An update is offered only when versionInt is present, not empty,
                                // and parses to a number above the installed versionCode. A
                                // non-numeric value throws and is caught below. Example: installed
                                // 12 with server "13" shows the dialog; "12" does not.
                                if (systemUpdate != null && systemUpdate.getVersionInt() != null && (!"".equals(systemUpdate.getVersionInt())) && getAppVersionCode() < Integer.parseInt(systemUpdate.getVersionInt())) {
                                    final String downloadUrl = systemUpdate.getUpdateUrl();

                                    // The negative listener is empty. The positive one hands
                                    // downloadUrl to UpdateService in an intent extra named "url".
                                    final MyAlertDialog dialog = new MyAlertDialog(MainActivity.this).builder("0.85")
                                            .setMsg("发现新版本，建议您立即更新！")
                                            .setNegativeButton("下次再说", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    //取消更新
                                                }
                                            });
                                    dialog.setPositiveButton("立即更新", new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            sysNotice("开始下载");
                                            Intent intent = new Intent(MainActivity.this, UpdateService.class);
                                            intent.putExtra("url", downloadUrl);
                                            startService(intent);
                                        }
                                    });
                                    dialog.setCancelable(true);
                                    dialog.show();
                                }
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
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };

    /**
     * Requests up to 1000 notices from index 0 for the logged-in user and sends nothing when no
     * user is set. The reply goes to httpListener case 1.
     */
    private void getMessageInfo() {

        UserInfo userInfo = myApplication.getUserInfo();
        if (userInfo != null) {

            request = NoHttp.createStringRequest("http://aserver.example:8080/app_encrypt/system/get_notice_list.do", RequestMethod.GET);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

            Map<String, String> param_map = new HashMap<String, String>();
            String timePoint = String.valueOf(new Date().getTime());
            param_map.put("time_point", timePoint);
            param_map.put("userID", userInfo.getUserID());
            param_map.put("index", "0");
            param_map.put("count", String.valueOf(1000));
            param_map.put("appOrigin", VersionCtrl.getype());

            String paramter_json = JsonControl.mapToJson(param_map);
            paramter_json = DataUtil.aesencrypt(paramter_json);

            if (request != null) {
                request.add("timePoint", timePoint);
                request.add("paramData", paramter_json);
                CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);  //请求消息列表

            }
        }
    }

    /**
     * Runs whether or not a user is logged in. The reply goes to httpListener case 2.
     */
    private void getNewVerson() {
        request = NoHttp.createStringRequest("http://aserver.example:8080/app_encrypt/system/get_sys_version_new.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        Map<String, String> param_map = new HashMap<String, String>();
        param_map.put("appOrigin", VersionCtrl.getype());
        String timePoint = String.valueOf(new Date().getTime());
        param_map.put("time_point", timePoint);
        param_map.put("versionType", "1");
        String paramter_json = JsonControl.mapToJson(param_map);
        paramter_json = DataUtil.aesencrypt(paramter_json);

        if (request != null) {
            request.add("timePoint", timePoint);
            request.add("paramData", paramter_json);
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);  //获取版本号
        }
    }

    /**
     * Called from onCreate and again by the timer whenever 10 s pass with no token, so each call
     * cancels and replaces the previous timer before starting a new one.
     */
    private void rigisterPushService() {
        XGPushConfig.enableDebug(this, false); //设置是否开启debug
        // Registers once here without a callback and again below with one whose onSuccess stores
        // the token.
        XGPushManager.registerPush(this); //注册推送
        //10秒内未收到推送注册结果则重新注册
        if (yunPushRstTimer != null) {
            yunPushRstTimer.cancel();
        }
        // Both arguments are 10000 ms, and YunPushRstTimer acts only in onFinish.
        yunPushRstTimer = new YunPushRstTimer(10000, 10000);
        yunPushRstTimer.start();
        Intent service = new Intent(MainActivity.this, XGPushServiceV3.class);
        MainActivity.this.startService(service);   //启动腾讯推送服务
        // 注册消息推送
        XGPushManager.registerPush(getApplicationContext(), new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                // Same steps as broadcast type "1": mark success, stop the timer, store the token
                // and send it when a user is logged in.
                registerYunPushSuccess = true;
                if (yunPushRstTimer != null) {
                    yunPushRstTimer.cancel();
                }

                myApplication.setToken(data.toString());

                if (((MyApplication) getApplication()).getUserInfo() != null) {
                    settoken(data.toString());
                }


            }

            // A failure is not retried here; the timer's onFinish registers again if no success
            // has been seen.
            @Override
            public void onFail(Object data, int errCode, String msg) {
            }
        });
    }

    //推送注册超时未成功时重新注册
    class YunPushRstTimer extends MyCountDownTimer {
        public YunPushRstTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Registering again also starts a new timer, so attempts repeat every 10 s until
         * registerYunPushSuccess is set.
         */
        @Override
        public void onFinish() {
            if (!registerYunPushSuccess) {
                rigisterPushService();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    /**
     * 系统出现的提示信息
     *
     * @param message
     */
    public void sysNotice(String message) {
        MyToast.getToast(this).systemNotice(message);
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    private int getAppVersionCode() {
        // Stays 0 if the package lookup fails, so any positive server version then counts as
        // newer.
        int versionCode = 0;
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A first press, or one more than 1500 ms after the last prompt, shows the prompt and
            // restarts the window; a second press within 1500 ms finishes. Example: presses at 0 s
            // and 1.2 s exit; presses at 0 s and 2 s prompt twice.
            if ((System.currentTimeMillis() - exitTime) > 1500) {
                MyToast.getToast(this).systemNotice("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Back is always consumed, so the default handling never finishes the activity on the
            // first press.
            consumed = true;
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to all four tab fragments, whatever the requestCode.
        mFragments[0].onActivityResult(requestCode, resultCode, data);
        mFragments[1].onActivityResult(requestCode, resultCode, data);
        mFragments[2].onActivityResult(requestCode, resultCode, data);
        mFragments[3].onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest launch intent;
        // nothing here reacts to it directly.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        try {
            // Any error from unregistering, such as a receiver that is not registered, is
            // swallowed so the rest of the cleanup still runs.
            unregisterReceiver(testReceiveData);
        } catch (Exception e) {
        }
        if (yunPushRstTimer != null) {
            yunPushRstTimer.cancel();
        }
        // After this, a late notice reply sees isClosed and skips its writes.
        realm.close();
        super.onDestroy();
    }

    @Override
    public Resources getResources() {
        // Applies a Configuration reset to defaults to the activity's resources on every call
        // before returning them.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * Starts a new MainActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes this one.
     */
    protected void protectApp() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
