/*
 * Builds the "me" tab: a header with the logged-in user's picture, sex, name, subject and company,
 * and a row of entries that each open one screen. onCreateView opens a Realm instance, fills the
 * header from MyApplication's UserInfo and routes every entry's click to onClick. setTvPoint
 * queries that Realm for the user's unread notices, so it must run only between onCreateView and
 * onDestroyView, which closes it. It runs on resume and whenever the tab is shown again. The
 * settings entry is started for a result, and a RESULT_OK answer sends the app back to
 * RegisterActivity and finishes the host activity.
 */
package com.pelrorio.youtu.me.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.me.activity.CollectionLessonActivity;
import com.pelrorio.youtu.me.activity.CommentMessageActivity;
import com.pelrorio.youtu.me.activity.LearntLessonActivity;
import com.pelrorio.youtu.me.activity.MessageActivity;
import com.pelrorio.youtu.me.activity.NoLearnLessonActvity;
import com.pelrorio.youtu.me.activity.ScoreActivity;
import com.pelrorio.youtu.me.activity.SettingActivity;
import com.pelrorio.youtu.me.activity.SystemMessageActivity;
import com.pelrorio.youtu.me.bean.NoticeInfo;
import com.pelrorio.youtu.me.bean.UserInfo;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.register.activity.RegisterActivity;

import io.realm.Realm;
import io.realm.RealmResults;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 我的: the user's header and an entry for each of the user's screens.
 */
public class MyFragment extends Fragment implements View.OnClickListener {
    /**
     * Request code for SettingActivity; onActivityResult acts only when the answer carries this
     * code.
     */
    private static final int RESULT_FROM_SETTING = 0x2345;
    private TextView pointTv;
    private MyApplication myApplication;
    private Realm realm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, null);
        myApplication = (MyApplication) getActivity().getApplication();
        // Opened here and closed in onDestroyView; setTvPoint reads it, so the fragment owns this
        // instance for the life of its view.
        realm = Realm.getDefaultInstance();
        pointTv = (TextView) view.findViewById(R.id.tv_my_message_point);
        initHeader(view);
        // Each id here must exist in fragment_my, since findViewById would return null and the
        // next line would throw; onClick's switch must list the same ids.
        int[] entries = {R.id.ly_my_message, R.id.ly_my_system_message, R.id.ly_my_comment_message, R.id.ly_my_score,
                R.id.ly_my_learnt, R.id.ly_my_nolearn, R.id.ly_my_collection, R.id.ly_my_setting};
        for (int id : entries) {
            view.findViewById(id).setOnClickListener(this);
        }
        return view;
    }

    private void initHeader(View view) {
        // The header is filled once, when the view is created; a later change to the user shows
        // only after the view is rebuilt.
        UserInfo userInfo = myApplication.getUserInfo();
        ImageView headerIv = (ImageView) view.findViewById(R.id.iv_my_header);
        // An empty image URL loads the default drawable instead. The picture is cropped to the
        // view's shape first, then cut to a circle.
        Glide.with(getContext())
                .load(DataUtil.isEmpty(userInfo.getUserImage()) ? R.mipmap.ic_default_image_200 : userInfo.getUserImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .bitmapTransform(new CropCircleTransformation(getContext()))
                .into(headerIv);
        ((ImageView) view.findViewById(R.id.iv_my_sex)).setImageResource("1".equals(userInfo.getSex()) ? R.mipmap.icon_male : R.mipmap.ic_sex_female);
        ((TextView) view.findViewById(R.id.tv_my_name)).setText(userInfo.getUserName());
        ((TextView) view.findViewById(R.id.tv_my_subject)).setText(userInfo.getSubject());
        ((TextView) view.findViewById(R.id.tv_my_company)).setText(userInfo.getCompanyName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_my_message:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.ly_my_system_message:
                startActivity(new Intent(getActivity(), SystemMessageActivity.class));
                break;
            case R.id.ly_my_comment_message:
                startActivity(new Intent(getActivity(), CommentMessageActivity.class));
                break;
            case R.id.ly_my_score:
                startActivity(new Intent(getActivity(), ScoreActivity.class));
                break;
            case R.id.ly_my_learnt:
                startActivity(new Intent(getActivity(), LearntLessonActivity.class));
                break;
            case R.id.ly_my_nolearn:
                startActivity(new Intent(getActivity(), NoLearnLessonActvity.class));
                break;
            case R.id.ly_my_collection:
                startActivity(new Intent(getActivity(), CollectionLessonActivity.class));
                break;
            case R.id.ly_my_setting:
                // Started for a result, so the logout answer from the settings screen reaches
                // onActivityResult below.
                startActivityForResult(new Intent(getActivity(), SettingActivity.class), RESULT_FROM_SETTING);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the dot on the messages entry while the user has unread notices.
     */
    public void setTvPoint() {
        // isRead is stored as a string, so the filter compares against "0" and not a number; only
        // notices addressed to the current user's ID count.
        RealmResults<NoticeInfo> noreadresults = realm.where(NoticeInfo.class).equalTo("receiveUserID", myApplication.getUserInfo().getUserID()).equalTo("isRead", "0").findAll();
        pointTv.setVisibility(noreadresults.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After logout the activity is finishing and there is no user any more.
        if (!getActivity().isFinishing()) {
            setTvPoint();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment calls this instead of onResume, so without this call the dot
        // would keep its old state after switching tabs.
        if (!hidden) {
            setTvPoint();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SettingActivity answers RESULT_OK after logout: back to the login screen.
        if (requestCode == RESULT_FROM_SETTING && resultCode == Activity.RESULT_OK) {
            // Finishing the host after starting the login screen keeps the back key from returning
            // to the logged-out main screen.
            startActivity(new Intent(getActivity(), RegisterActivity.class));
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with getDefaultInstance in onCreateView; after this, setTvPoint must not run
        // until a new view is created.
        realm.close();
    }
}
