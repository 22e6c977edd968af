/*
 * Shows a two-tab pager holding a comment fragment and a message fragment, and keeps a dot
 * indicator and unread flags in a local Realm store in step with the tabs. onCreate binds views,
 * opens the default Realm instance, then initView sets the indicator from the current user's
 * unread type "1" notices, and initData builds the pager and its page listener. While the first
 * tab is shown or scrolled, unread, undeleted type "4" notices are marked read inside a Realm
 * write transaction. Every query here relies on the Realm instance opened in onCreate and closed
 * in onDestroy.
 */
package com.pelrorio.youtu.me.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvalin.easyslidingtabs.widget.EasySlidingTabs;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.common.BaseActivity2;
import com.pelrorio.youtu.common.widget.MyToast;
import com.pelrorio.youtu.me.adapter.TabsFragmentAdapter;
import com.pelrorio.youtu.me.bean.NoticeInfo;
import com.pelrorio.youtu.me.fragment.CommentFragment;
import com.pelrorio.youtu.me.fragment.MessageFragment;
import com.pelrorio.youtu.ningjiao.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.LinkedList;
import java.util.List;

/**
 * Description: 消息列表
 */
public class MessageActivity extends BaseActivity2 {
    @BindView(R.id.tv_top_back_button)
    TextView topBackTv;
    @BindView(R.id.easy_sliding_tabs)
    EasySlidingTabs easySlidingTabs;
    @BindView(R.id.easy_vp)
    ViewPager easyVp;
    private TabsFragmentAdapter adapter;
    /**
     * Kept in the same order as the fragments list passed to the adapter in initData.
     */
    public final static String[] titles = {"评论", "消息"};
    List<Fragment> fragments;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_comment_point)
    TextView pointTv;
    private MyApplication myApplication;
    /**
     * Opened in onCreate and closed in onDestroy; used for every notice query and write on this
     * screen.
     */
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        // Realm must be open before initView, whose first step queries it.
        realm = Realm.getDefaultInstance();
        myApplication = (MyApplication) getApplication();
        initView();
        initData();

    }

    private void initView() {

        // Notice fields are compared as strings, with isRead "0" counted as unread. The current
        // user is read from MyApplication and dereferenced directly, so a user must be set.
        RealmResults<NoticeInfo> results=realm.where(NoticeInfo.class).equalTo("receiveUserID", myApplication.getUserInfo().getUserID()).equalTo("noticeType", "1").equalTo("isRead", "0").findAll();
        // Any match shows the dot: two unread type "1" notices show it, and zero hides it.
        if(results.size()>0){
            pointTv.setVisibility(View.VISIBLE);
        }else {
            pointTv.setVisibility(View.GONE);
        }

        topBackTv.setText("我的");
        rlBackButton.setVisibility(View.VISIBLE);

    }

    /**
     * 设置viewpager相关
     */
    private void initData() {
        fragments = new LinkedList<>();
        CommentFragment commentFragment = CommentFragment.getInstance();
        MessageFragment messageFragment = MessageFragment.getInstance();
        //将碎片加入Fragment集合当中
        fragments.add(commentFragment);
        fragments.add(messageFragment);
        adapter = new TabsFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        easyVp.setAdapter(adapter);
        easyVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires repeatedly during a drag, and position is the leftmost
                // visible page. Any scroll that involves the first tab therefore reruns this query
                // and opens a new transaction.
                if(position==0){
                    // Setters on managed Realm objects must run inside a write transaction, so the
                    // loop sits between begin and commit.
                    realm.beginTransaction();
                    RealmResults<NoticeInfo> results=realm.where(NoticeInfo.class).equalTo("receiveUserID", myApplication.getUserInfo().getUserID()).equalTo("noticeType","4").equalTo("isRead", "0").equalTo("isDelete", "0").findAll();
                    for (int i=0;i<results.size();i++){
                        results.get(i).setIsRead("1");
                    }
                    realm.commitTransaction();
                }

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the second tab hides the dot. It is shown again only when the first
                // tab is selected and unread type "1" notices remain.
                if(position==1&&pointTv.getVisibility()==View.VISIBLE){
                    pointTv.setVisibility(View.GONE);
                }


                if(position==0){
                    realm.beginTransaction();
                    RealmResults<NoticeInfo> results=realm.where(NoticeInfo.class).equalTo("receiveUserID", myApplication.getUserInfo().getUserID()).equalTo("noticeType","1").equalTo("isRead", "0").findAll();
                    // This only ever shows the dot; it never hides it, so an already visible dot
                    // stays.
                    if(results.size()>0){ pointTv.setVisibility(View.VISIBLE); }
                    RealmResults<NoticeInfo> commentResults=realm.where(NoticeInfo.class).equalTo("receiveUserID", myApplication.getUserInfo().getUserID()).equalTo("noticeType","4").equalTo("isRead", "0").equalTo("isDelete", "0").findAll();
                    for (int i=0;i<commentResults.size();i++){
                        commentResults.get(i).setIsRead("1");
                    }
                    realm.commitTransaction();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tab strip is linked only after the adapter is set, so the pager it attaches to
        // already has its pages.
        easySlidingTabs.setViewPager(easyVp);
    }

    @OnClick({R.id.rl_back_button})
    public void onClick() {
        hideKeyboard();
        finish();
    }

    /**
     * 关闭键盘事件
     */
    private void hideKeyboard() {
        // getCurrentFocus returns null when no view has focus; the check avoids calling
        // getWindowToken on null.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate. Realm queries on this instance throw once it is
        // closed.
        realm.close();
    }

    /**
     * Shows msg as a system notice through MyToast bound to this activity.
     */
    public void sysNotice(String msg) {
        MyToast.getToast(this).systemNotice(msg);
    }


}
