/*
 * Shows the signed-in user's credit summary: a header with avatar, sex icon, name with subject,
 * and school, above a pull-to-refresh list of classes. onCreateView inflates and binds the layout,
 * then initView sets up an MVCUltraHelper that loads a UserScore through CreditsDataSource and
 * passes it to dataAdapter, which fills the header and builds a Credits2Adapter for the list. That
 * adapter gets MyHandler; a message with what 0 opens a bottom rating popup, and submitting a
 * positive rating sends an encrypted evaluation request whose success reloads the data. onResume
 * also refills the header from cached user info after a delay, and the title-bar button opens a
 * WebActivity.
 */
package com.pelrorio.youtu.userscore.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shizhefei.mvc.IDataAdapter;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCUltraHelper;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.VersonSetting;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.util.JsonControl;
import com.pelrorio.youtu.common.web.WebActivity;
import com.pelrorio.youtu.common.widget.MyToast;
import com.pelrorio.youtu.common.xlistview.ListViewForScrollView;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.nohttp.CallServer;
import com.pelrorio.youtu.nohttp.HttpListener;
import com.pelrorio.youtu.userscore.adapter.Credits2Adapter;
import com.pelrorio.youtu.userscore.bean.ClassInfo;
import com.pelrorio.youtu.userscore.bean.UserScore;
import com.pelrorio.youtu.userscore.common.RatingBar;
import com.pelrorio.youtu.userscore.datasource.CreditsDataSource;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditsFragment extends Fragment {

    @BindView(R.id.rl_credits_root)
    RelativeLayout rl_credits_root;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.iv_credits_header)
    ImageView ivCreditsHeader;
    @BindView(R.id.iv_credits_sex)
    ImageView ivCreditsSex;
    @BindView(R.id.rl_cridits_header)
    RelativeLayout rlCriditsHeader;
    @BindView(R.id.tv_credits_name_subject)
    TextView tvCreditsNameSubject;
    @BindView(R.id.tv_credits_school)
    TextView tvCreditsSchool;
    @BindView(R.id.rl_cridits_name_subject)
    RelativeLayout rlCriditsNameSubject;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.lv_credits_list)
    ListViewForScrollView lvCreditsList;
    @BindView(R.id.rotate_header_list_view_frame)
    PtrClassicFrameLayout rotateHeaderListViewFrame;
    /**
     * Root view inflated in onCreateView; showEvaluate uses it as the anchor for the rating popup.
     */
    private View view;
    /**
     * Created in initView and released in onDestroy; the first load and the reloads after a
     * successful evaluation all go through it.
     */
    private MVCHelper<UserScore> mvcHelper;
    private List<ClassInfo> classList = new ArrayList<ClassInfo>();

    /**
     * Application object holding the logged-in user's info, read for the header and for the userID
     * request parameter.
     */
    private MyApplication app;

    private Credits2Adapter adapter;

    /**
     * Created in onCreateView on the main thread and handed to each Credits2Adapter so list rows
     * can ask for the rating popup.
     */
    private MyHandler mHandler;

    /**
     * Runs messages on the thread that created it, so showEvaluate can touch views. Only what 0 is
     * handled; its Bundle must carry title, classID and bigCourseID, read by showEvaluate and
     * pingjia.
     */
    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    showEvaluate(R.id.rl_credits_root, msg.getData());
                    break;
            }
        }
    }

    @BindView(R.id.line_bottom)
    View lineBottom;

    /**
     * Last value read from the popup's RatingBar; set again to the bar's initial value each time a
     * popup opens.
     */
    private float rating  = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent; the fragment framework attaches the returned view.
        view = inflater.inflate(R.layout.fragment_credits,null);
        // Binding must happen before initView, which reads the bound fields.
        ButterKnife.bind(this,view);
        // The cast requires the application class to be MyApplication.
        app = (MyApplication) getActivity().getApplicationContext();

        mHandler = new MyHandler();

        initView();
        return view;
    }

    private void initView() {
        rlTopBar.setBackgroundDrawable(getResources().getDrawable(R.color.cl_logo_green));
        tvTitle.setText(getResources().getString(R.string.menu_user_score));
        tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
        tvButtonRight.setVisibility(View.VISIBLE);
        // The button label depends on VersonSetting.versionType; onClick uses the same check to
        // choose the WebActivity extras.
        if("youdo".equals(VersonSetting.versionType)){
            tvButtonRight.setText("学时认定");
        }else{
            tvButtonRight.setText("学分认定");
        }
        tvButtonRight.setTextColor(Color.parseColor("#FFFFFF"));
        lineBottom.setVisibility(View.GONE);

        lvCreditsList.setFocusable(false);

        // The helper drives the pull-to-refresh frame: each refresh asks CreditsDataSource for a
        // UserScore and passes it to dataAdapter.notifyDataChanged.
        mvcHelper = new MVCUltraHelper<UserScore>(rotateHeaderListViewFrame);
        mvcHelper.setDataSource(new CreditsDataSource(getActivity()));
        mvcHelper.setAdapter(dataAdapter);
        // The first load is posted to the main thread 200 ms later rather than started at once.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mvcHelper.refresh();
            }
        }, 200);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After 1000 ms, refills the header from the app's cached user info; the getContext check
        // skips the update when the fragment is no longer attached by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getContext() != null && app.getUserInfo() != null) {
                    // An empty image URL shows the bundled default picture; otherwise the URL is
                    // loaded. Both paths are disk-cached and cropped to a circle.
                    if (DataUtil.isEmpty(app.getUserInfo().getUserImage())) {
                        Glide.with(getContext())
                                .load(R.mipmap.ic_default_image_200)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)//使用缓存
                                .centerCrop()
                                .bitmapTransform(new CropCircleTransformation(getContext()))
                                .into(ivCreditsHeader);
                    } else {
                        Glide.with(getContext())
                                .load(app.getUserInfo().getUserImage())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)//使用缓存
                                .centerCrop()
                                .bitmapTransform(new CropCircleTransformation(getContext()))
                                .into(ivCreditsHeader);
                    }
                    // Sex code "1" shows the male icon; any other value, null included, shows the
                    // female icon.
                    if ("1".equals(app.getUserInfo().getSex())) {
                        ivCreditsSex.setImageResource(R.mipmap.icon_male);
                    } else {
                        ivCreditsSex.setImageResource(R.mipmap.ic_sex_female);
                    }

                    tvCreditsNameSubject.setText(app.getUserInfo().getUserName() + " | " + app.getUserInfo().getSubject());

                    // This second setText replaces the text set just above. The separator and
                    // subject are dropped when the trimmed subject is empty: name "A" with subject
                    // "Math" gives "A | Math", while subject " " gives just "A".
                    tvCreditsNameSubject.setText(app.getUserInfo().getUserName() + (DataUtil.isEmpty(app.getUserInfo().getSubject().trim()) ? "" : " | " + app.getUserInfo().getSubject()));

                    tvCreditsSchool.setText(app.getUserInfo().getCompanyName());
                }
            }
        }, 1000);
    }

    /**
     * Receives each loaded UserScore from mvcHelper; isEmpty and getData let the helper tell
     * whether anything has been loaded yet.
     */
    private IDataAdapter<UserScore> dataAdapter = new IDataAdapter<UserScore>() {

        private UserScore data;

        @Override
        public void notifyDataChanged(UserScore data, boolean isRefresh) {
            // Once stored, isEmpty reports false, and getData returns this last result.
            this.data = data;
            // The avatar still comes from the app's user info, while sex, name, subject and school
            // come from the loaded UserScore.
            if (DataUtil.isEmpty(app.getUserInfo().getUserImage())) {
                Glide.with(getContext())
                        .load(R.mipmap.ic_default_image_200)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)//使用缓存
                        .centerCrop()
                        .bitmapTransform(new CropCircleTransformation(getContext()))
                        .into(ivCreditsHeader);
            } else {
                Glide.with(getContext())
                        .load(app.getUserInfo().getUserImage())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)//使用缓存
                        .centerCrop()
                        .bitmapTransform(new CropCircleTransformation(getContext()))
                        .into(ivCreditsHeader);
            }
            if ("1".equals(data.getSex())) {
                ivCreditsSex.setImageResource(R.mipmap.icon_male);
            } else {
                ivCreditsSex.setImageResource(R.mipmap.ic_sex_female);
            }

            tvCreditsNameSubject.setText(data.getUserName() + (DataUtil.isEmpty(data.getSubject().trim()) ? "" : " | " + data.getSubject() ));
            tvCreditsSchool.setText(data.getUserSchool());
            // A new adapter is built on every refresh and given mHandler, so row actions reach
            // showEvaluate.
            adapter = new Credits2Adapter(getActivity(), data.getClassList(),mHandler);
            lvCreditsList.setAdapter(adapter);
        }

        @Override
        public boolean isEmpty() {
            return data == null;
        }

        @Override
        public UserScore getData() {
            return data;
        }
    };

    /**
     * Opens WebActivity on the URL from resources; the title and back_content extras follow the
     * same versionType check as the button label.
     */
    @OnClick(R.id.tv_button_right)
    public void onClick() {
        Intent intent = new Intent(getContext(), WebActivity.class);
        if("youdo".equals(VersonSetting.versionType)){
            intent.putExtra("title","学时认定");
            intent.putExtra("back_content","学时");
        }else{
            intent.putExtra("title","学分认定");
            intent.putExtra("back_content","学分");
        }
        intent.putExtra("url", getResources().getString(R.string.xuefen_url));
        startActivity(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the helper created in initView.
        mvcHelper.destory();
    }

    /*************************************************
     * 函数名：showEvaluate(int rootId, Bundle bundle)
     * 函数描述：显示评价弹窗
     * 函数参数：@param rootId
     * 函数参数：@param bundle
     * 返回类型：void
     *************************************************/
    private void showEvaluate(int rootId, final Bundle bundle) {
        final Activity activity = getActivity();
        final PopupWindow popupWindow = new PopupWindow(getActivity());
        LinearLayout popupView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.popu_evaluate,null);
        final TextView tv_title = popupView.findViewById(R.id.tv_title);
        final RatingBar ratingBar = popupView.findViewById(R.id.rb_evaluate);
        final Button btn_submit = popupView.findViewById(R.id.btn_submit);
        // Submit starts gray and not clickable; the rating listener below enables it only while
        // the rating is above zero.
        btn_submit.setBackgroundColor(getResources().getColor(R.color.word_color_gray));
        btn_submit.setTextColor(getResources().getColor(com.bigkoo.alertview.R.color.textColor_actionsheet_msg));
        btn_submit.setClickable(false);

        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                if(ratingCount >0){
                    btn_submit.setBackgroundColor(getResources().getColor(R.color.app_color_green));
                    btn_submit.setClickable(true);
                    btn_submit.setTextColor(getResources().getColor(R.color.white));
                }else{
                    btn_submit.setBackgroundColor(getResources().getColor(R.color.word_color_gray));
                    btn_submit.setClickable(false);
                    btn_submit.setTextColor(getResources().getColor(com.bigkoo.alertview.R.color.textColor_actionsheet_msg));
                }
            }
        });

        // The popup title embeds the course title taken from the message bundle.
        tv_title.setText("请对 《" + bundle.getString("title") + "》进行评价");

        // On submit the rating is read again; a positive value closes the popup, is stored in the
        // bundle under assessScore, and is sent by pingjia.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rating = ratingBar.getRating();
                if (rating <= 0.0f) {

                } else {
                    popupWindow.dismiss();
                    bundle.putFloat("assessScore",rating);
                    pingjia(bundle);
                }
            }
        });

        // Any dismissal, whether by submit, back press or outside touch, restores full window
        // opacity, undoing the 0.5 dim set when the popup opens.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        rating = ratingBar.getRating();

        int w = activity.getWindowManager().getDefaultDisplay().getWidth();
        popupWindow.setBackgroundDrawable(null);
        // The popup spans the full display width, and its height wraps the content.
        popupWindow.setWidth(w * 1);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // A non-null background is set so outside touches and back presses dismiss the popup,
        // which setOutsideTouchable alone does not guarantee on every platform version.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setContentView(popupView);
        // Shown at the bottom of the window that holds the fragment's root view; the window is
        // dimmed right after.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);


    }
    /*************************************************
     * 函数名：backgroundAlpha(float bgAlpha)
     * 函数描述：设置窗口背景透明度
     * 函数参数：0.0 - 1.0
     * 返回类型：void
     *************************************************/
    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, from 0.0 (transparent) to 1.0 (opaque);
        // the popup uses 0.5 while open and 1 on dismiss.
        Activity activity = getActivity();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

     /*************************************************
     * 函数名：pingjia(Bundle bundle)
     * 函数描述：评价
     * 函数参数：@param bundle
     * 返回类型：void
     *************************************************/
    private void pingjia(Bundle bundle) {

        //评价URL
        request = NoHttp.createStringRequest("http://server.example:8080/youtu_encrypt/score/assess_big_course.do", RequestMethod.GET);
        // If the network request fails, NoHttp falls back to a cached response for the same
        // request.
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);

        // 参数
        Map<String, String> paramMap = new HashMap<String, String>();

        // Current time in epoch milliseconds, sent both inside the encrypted JSON and as the plain
        // timePoint parameter.
        String timePoint = String.valueOf(new Date().getTime());

        paramMap.put("time_point", timePoint);
        paramMap.put("userID", app.getUserInfo().getUserID());//用户ID
        paramMap.put("classID", bundle.getString("classID"));//班级ID
        paramMap.put("bigCourseID", bundle.getString("bigCourseID"));//课程ID
        // The 1.0 default applies only when assessScore is absent; the submit path always stores a
        // value above zero first. The float is sent as text, so 4.0f becomes "4.0".
        paramMap.put("assessScore", bundle.getFloat("assessScore",1.0f)+"");//评分

        // Parameters are turned into JSON and then encrypted with DataUtil.aesencrypt; only that
        // ciphertext and the timestamp go on the request.
        String paramData = JsonControl.mapToJson(paramMap);
        paramData = DataUtil.aesencrypt(paramData);

        // 添加到请求队列
        if (request != null) {
            request.add("timePoint", timePoint);
            request.add("paramData", paramData);
            // The what value 0 tags this as the evaluation request, so httpListener.onSucceed
            // handles its response under case 0.
            CallServer.getRequestInstance().add(getActivity(), 0, request, httpListener, true, false);
        }
    }
    /**
     * Replaced with a new request on each pingjia call.
     */
    private Request<String> request;

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 responses to non-HEAD requests are parsed; all other responses are
            // ignored without a toast.
            if ((response.getHeaders().getResponseCode() == 200) && (RequestMethod.HEAD != response.getRequestMethod()))  {
                JSONObject jsonResult = null;
                try {
                    // If the body is not JSON, jsonResult stays null and the check below shows the
                    // failure toast.
                    jsonResult = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0: {// 评价请求
                        try
                        {
                            // An error_code of "00000" means success; if the key is missing,
                            // getString throws, the catch below prints the stack trace, and no
                            // toast appears.
                            if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
                                MyToast.show(getContext(), "评论成功！");
                                // Two reloads are posted, at 300 ms and 500 ms, and each refreshes
                                // the header and the class list through mvcHelper.
                                new android.os.Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        mvcHelper.refresh();
                                    }
                                }, 300);

                                new android.os.Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        mvcHelper.refresh();
                                    }
                                }, 500);
                            }else {
                                MyToast.show(getContext(), "评论失败！");
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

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
