/*
 * Shows system messages in a pull-to-refresh list backed by the local Realm database, and lets the
 * user open a message, delete one, or mark all of the current user's type "1" notices as read.
 * onCreate binds the views, opens a Realm instance and builds the list in initView, where an
 * MVCHelper loads data from MessageDataSource into MessageAdapter. Each change written through
 * Realm commits its transaction and then calls mvcHelper.refresh so the list reloads. onDestroy
 * tears down the helper and closes the Realm opened in onCreate.
 */
package com.pelrorio.youtu.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.common.BaseActivity;
import com.pelrorio.youtu.common.factory.MyLoadViewFactory;
import com.pelrorio.youtu.me.adapter.MessageAdapter;
import com.pelrorio.youtu.me.bean.NoticeInfo;
import com.pelrorio.youtu.me.datasource.MessageDataSource;
import com.pelrorio.youtu.ningjiao.R;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

/**
 * 个人消息界面
 */

public class SystemMessageActivity extends BaseActivity {

    private MessageAdapter adapter;

    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.pullToRefreshListView_message)
    PullToRefreshListView pullToRefreshListView;
    private MVCHelper<List<NoticeInfo>> mvcHelper = null;

    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private Realm realm;
    private MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        ButterKnife.bind(this);
        // Every query and write in this class uses this one instance, and it is closed in
        // onDestroy; it is opened before initView sets up the callbacks that use it.
        realm = Realm.getDefaultInstance();
        myApplication = (MyApplication) getApplication();
        initView();
    }

    @OnClick(R.id.rl_back_button)
    public void clickBack() {
        finish();
    }

    private void initView() {
        tvTopBackButton.setText("我的");
        rlBackButton.setVisibility(View.VISIBLE);
        tvTitle.setText("系统消息");
        tvButtonRight.setText("全部已读");
        tvButtonRight.setVisibility(View.VISIBLE);
        // The factory is handed to MVCHelper through a static setter, so its empty-view type is
        // set to 1 here and put back to 0 in onDestroy.
        myLoadViewFactory.setShowEmptyType(1);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCPullrefshHelper<List<NoticeInfo>>(pullToRefreshListView);
        mvcHelper.setDataSource(new MessageDataSource(SystemMessageActivity.this));
        adapter = new MessageAdapter(SystemMessageActivity.this);
        // shanchu receives a notice ID, and everyClick receives a list position.
        adapter.setShanchuListener(new MessageAdapter.ShanchuListener() {
            @Override
            public void shanchu(String noticeID) {
                // The notice is looked up by noticeID, and a transaction is begun only if none is
                // already open, because Realm does not allow a nested beginTransaction.
                NoticeInfo noticeInfo = realm.where(NoticeInfo.class).equalTo("noticeID", noticeID).findFirst();
                    if (!realm.isInTransaction()) {
                        realm.beginTransaction();
                    }
                    noticeInfo.deleteFromRealm();
                    realm.commitTransaction();
                    // Reloads the list so that the deleted row disappears.
                    mvcHelper.refresh();
                }
            @Override
            public void everyClick(int position) {
                Log.i("msgdev", "everyClick: " + position);
                try {
                    // The position indexes into the helper adapter's current data, so it must
                    // match the rows on screen; any exception in this block, such as an
                    // out-of-range position, is caught and only printed.
                    Intent intent = new Intent(SystemMessageActivity.this, MessageDetailAcitvity.class);
                    intent.putExtra("title", mvcHelper.getAdapter().getData().get(position).getNoticeTitle());
                    intent.putExtra("content", mvcHelper.getAdapter().getData().get(position).getNoticeContent());
                    intent.putExtra("time", mvcHelper.getAdapter().getData().get(position).getUnixTime());
                    intent.putExtra("isCourse", mvcHelper.getAdapter().getData().get(position).getIsCourse());
                    intent.putExtra("pushId", mvcHelper.getAdapter().getData().get(position).getPushID());
                    startActivity(intent);
                    // Marks the opened notice as read by fetching it again by noticeID and setting
                    // isRead to the string "1"; the refresh that follows reloads the list with the
                    // new flag.
                    realm.beginTransaction();
                    NoticeInfo info = realm.where(NoticeInfo.class).equalTo("noticeID", mvcHelper.getAdapter().getData().get(position).getNoticeID()).findAll().get(0);
                    info.setIsRead("1");
                    realm.commitTransaction();
                    mvcHelper.refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mvcHelper.setAdapter(adapter);
        mvcHelper.refresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the empty-view type that was changed in initView.
        myLoadViewFactory.setShowEmptyType(0);
        mvcHelper.destory();
        realm.close();
    }


    @OnClick(R.id.tv_button_right)
    public void onClick() {
        // Selects the current user's notices whose noticeType is "1", newest first by unixTime;
        // because every match is updated, the sort order does not change the outcome.
        RealmResults<NoticeInfo> messagges = realm.where(NoticeInfo.class)
                .equalTo("noticeType", "1")
                .equalTo("receiveUserID", myApplication.getUserInfo().getUserID())
                .findAll().sort("unixTime", Sort.DESCENDING);

        // Uses the same guard as shanchu; when the query matches nothing, the loop does not run
        // and an empty transaction is committed before the refresh.
        if (!realm.isInTransaction()) {
            realm.beginTransaction();
        }
        for (int i = 0; i < messagges.size(); i++) {
            messagges.get(i).setIsRead("1");
        }
        realm.commitTransaction();
        mvcHelper.refresh();
    }
}
