/*
 * Shows system notices from MessageDataSource in a pull-to-refresh list. A tap, whether from the
 * list itself or from the adapter's everyClick callback, opens MessageDetailAcitvity with the
 * notice's fields. The same tap then sets the stored notice's isRead to "1" and refreshes the
 * list. The adapter's delete callback removes the notice from Realm altogether and refreshes. The
 * Realm and the helper are created in onCreateView and released in onDestroyView.
 */
package com.pelrorio.youtu.me.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.pelrorio.youtu.common.factory.MyLoadViewFactory;
import com.pelrorio.youtu.me.activity.MessageDetailAcitvity;
import com.pelrorio.youtu.me.adapter.MessageAdapter;
import com.pelrorio.youtu.me.bean.NoticeInfo;
import com.pelrorio.youtu.me.datasource.MessageDataSource;
import com.pelrorio.youtu.ningjiao.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * 消息
 */
public class MessageFragment extends Fragment {
    /**
     * Created on the first getInstance call and then returned to every caller.
     */
    private static MessageFragment instance = null;
    PullToRefreshListView pullToRefreshListView;
    private View self;
    private MVCHelper<List<NoticeInfo>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    /**
     * Used only on the UI thread for the read and delete writes; closed in onDestroyView.
     */
    private Realm realm;

    @SuppressLint("ValidFragment")
    public MessageFragment() {
    }

    public static MessageFragment getInstance() {
        if(instance==null){
            instance=new MessageFragment();
        }
        return instance;
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        self = inflater.inflate(R.layout.fragment_message_message, null);
        if (self.getParent() != null) {
            ViewGroup parent = (ViewGroup) self.getParent();
            parent.removeView(self);
        } else {
            pullToRefreshListView = (PullToRefreshListView) self.findViewById(R.id.pullToRefreshListView_message);
            realm = Realm.getDefaultInstance();
            initView();
        }
        return self;
    }

    private void initView() {
        myLoadViewFactory.setShowEmptyType(1);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListView);
        mvcHelper.setDataSource(new MessageDataSource(getContext()));
        final MessageAdapter adapter = new MessageAdapter(getContext());
        mvcHelper.setAdapter(adapter);
        mvcHelper.refresh();
        // Takes list positions, which are one ahead of the data, so every lookup uses position -
        // 1.
        final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Intent intent = new Intent(getActivity(), MessageDetailAcitvity.class);
                    // Every extra reads the detached copy in the adapter, so the values match what
                    // the row showed.
                    intent.putExtra("title", mvcHelper.getAdapter().getData().get(position - 1).getNoticeTitle());
                    intent.putExtra("content", mvcHelper.getAdapter().getData().get(position - 1).getNoticeContent());
                    intent.putExtra("time", mvcHelper.getAdapter().getData().get(position - 1).getUnixTime());
                    intent.putExtra("isCourse", mvcHelper.getAdapter().getData().get(position - 1).getIsCourse());
                    intent.putExtra("pushId", mvcHelper.getAdapter().getData().get(position - 1).getPushID());
                    startActivity(intent);

                    //设置已读
                    realm.beginTransaction();
                    // The record in Realm is found by noticeID, because the adapter's items are
                    // copies and are not managed by Realm.
                    RealmResults<NoticeInfo> noticeInfos = realm.where(NoticeInfo.class).equalTo("noticeID", mvcHelper.getAdapter().getData().get(position - 1).getNoticeID()).findAll();
                    NoticeInfo info = noticeInfos.get(0);
                    info.setIsRead("1");
                    realm.commitTransaction();
                    // Reloading picks up the new read state, since the data source copies isRead
                    // on every load.
                    mvcHelper.refresh();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        pullToRefreshListView.setOnItemClickListener(itemClickListener);
        // The row consumes taps itself: its body and delete button reach us through the adapter.
        adapter.setShanchuListener(new MessageAdapter.ShanchuListener() {
            @Override
            public void shanchu(String id) {
                // Unlike the comment list, this removes the notice's record from Realm entirely.
                realm.beginTransaction();
                realm.where(NoticeInfo.class).equalTo("noticeID", id).findFirst().deleteFromRealm();
                realm.commitTransaction();
                mvcHelper.refresh();
            }

            @Override
            public void everyClick(int poss) {
                // Adapter index 4 becomes position 5, which the handler turns back into data index
                // 4.
                itemClickListener.onItemClick(null, null, poss + 1, 0);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the setup from initView and closes the Realm opened in onCreateView.
        myLoadViewFactory.setShowEmptyType(0);
        mvcHelper.destory();
        realm.close();
    }
}
