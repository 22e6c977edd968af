/*
 * Process-wide Application that keeps a static reference to itself and holds session state (user
 * info, class list, selected class, push id, token, course-warning text, reselect flag) that other
 * screens read and write through its getters and setters. onCreate sets up NoHttp, copies the
 * version type from VersonSetting into AppConfig and calls Vitamio, all synchronously. It then
 * posts two delayed tasks on the main thread: after about 200 ms the default Realm configuration
 * and NoHttp logging are set, and after about 2000 ms the LocationService is created. Code that
 * runs earlier in startup therefore sees neither this Realm configuration nor a locationService.
 */
package com.pelrorio.youtu;

import android.app.Application;
import android.os.Handler;

import com.yolanda.nohttp.Logger;
import com.yolanda.nohttp.NoHttp;
import com.pelrorio.youtu.classroom.bean.ClassList;
import com.pelrorio.youtu.common.MyRealmMigration;
import com.pelrorio.youtu.config.AppConfig;
import com.pelrorio.youtu.me.bean.UserInfo;
import com.pelrorio.youtu.me.common.service.LocationService;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.vov.vitamio.Vitamio;

public class MyApplication extends Application {

    /**
     * Set in onCreate, so getInstance returns null only if it is called before the application
     * object has been created.
     */
    private static MyApplication _instance;
    public static int flag = -1;
    //位置服务实例
    public LocationService locationService;
    //用户数据
    private UserInfo userInfo;
    private ClassList classList;
    //当前选择的班级id
    private String selectClassID;
    private String selectClassName;
    private String pushId;
    /**
     * Starts as an empty string, so getToken returns "" rather than null until setToken is called.
     */
    private String token = "";
    private String selectCourseWarn;
    private boolean isReselectCourse = false;

    public static MyApplication getInstance() {
         return _instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getInstance works for anything called later in onCreate or from
        // the posted tasks.
        _instance = this;

        /*
            初始化NoHttp
         */
        NoHttp.initialize(this);

        /*
            配置渠道
         */
        AppConfig.getInstance();
        // Copies VersonSetting.versionType into the AppConfig singleton, so changing that static
        // string changes the type configured at startup.
        AppConfig.getInstance().setVersonType(VersonSetting.versionType);

        /*
            初始化vitamio
         */
        Vitamio.isInitialized(this);

        /*
        * realm数据库初始化
        * */
        final Handler initHandler = new Handler();
        // The no-argument Handler binds to the thread running onCreate, the main thread, so both
        // delayed tasks run there; Realm's default configuration is only set once this 200 ms
        // delay has passed.
        initHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Schema version 1 with MyRealmMigration; raising the version for a model change
                // needs a matching step in the migration.
                RealmConfiguration configuration = new RealmConfiguration.Builder(MyApplication.this)
                        .schemaVersion(1)
                        .migration(new MyRealmMigration())
                        .build();
                Realm.setDefaultConfiguration(configuration);
                /*
                    设置 NoHttp默认Log打印开关
                 */
                Logger.setTag("NoHttpSample");
                // Turns NoHttp debug logging off, under the tag set on the line above.
                Logger.setDebug(false);
            }
        },200);

        final Handler locationHandler = new Handler();
        // locationService stays null for roughly 2 s after startup, so callers must check it
        // before use.
        locationHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initLocationSdk();
            }
        },2000);
    }



    //定位服务初始化
    public void initLocationSdk() {
        // Each call replaces any earlier instance, built on the application context rather than an
        // Activity.
        locationService = new LocationService(getApplicationContext());
    }


    public boolean isReselectCourse() {
        return isReselectCourse;
    }

    public void setReselectCourse(boolean reselectCourse) {
        isReselectCourse = reselectCourse;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getSelectCourseWarn() {
        return selectCourseWarn;
    }

    public void setSelectCourseWarn(String selectCourseWarn) {
        this.selectCourseWarn = selectCourseWarn;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public ClassList getClassList() {
        return classList;
    }

    public void setClassList(ClassList classList) {
        this.classList = classList;
    }

    public String getSelectClassID() {
        return selectClassID;
    }

    public void setSelectClassID(String selectClassID) {
        this.selectClassID = selectClassID;
    }

    public String getSelectClassName() {
        return selectClassName;
    }

    public void setSelectClassName(String selectClassName) {
        this.selectClassName = selectClassName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    private void initRealm() {
        RealmConfiguration config = new RealmConfiguration.Builder(this)
                .name("default.realm")
                .schemaVersion(0)
                .migration(new MyRealmMigration())
                .build();
        Realm.setDefaultConfiguration(config);
    }
}
