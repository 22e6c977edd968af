/*
 * Shows comment notices in a pull-to-refresh list that an MVCHelper fills from CommentDataSource
 * through CommentAdapter. Tapping a row saves its data index and opens an action sheet with reply,
 * view details and delete. Delete first asks for confirmation in an AlertView, and its buttons
 * come back to this fragment's onItemClick. That method sets isDelete to "1" on the matching Realm
 * record and refreshes the list. The Realm and the helper are created in onCreateView and released
 * in onDestroyView.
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

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.pelrorio.youtu.classroom.activity.CuorseDetailsActivity;
import com.pelrorio.youtu.common.factory.MyLoadViewFactory;
import com.pelrorio.youtu.me.activity.ReplyActvity;
import com.pelrorio.youtu.me.adapter.CommentAdapter;
import com.pelrorio.youtu.me.bean.NoticeInfo;
import com.pelrorio.youtu.me.common.dialog.ActionSheetDialog;
import com.pelrorio.youtu.me.datasource.CommentDataSource;
import com.pelrorio.youtu.ningjiao.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * 评论
 */

public class CommentFragment extends Fragment implements OnItemClickListener {
    /**
     * Created on the first getInstance call and then returned to every caller.
     */
    private static CommentFragment instance = null;
    PullToRefreshListView pullToRefreshListView;
    private volatile View self;
    private MVCHelper<List<NoticeInfo>> mvcHelper = null;
    private ActionSheetDialog actionDialog;
    /**
     * Data index of the last tapped row; the sheet and the confirm dialog both read it, and it is
     * -1 until a row is tapped.
     */
    private int infoPosition = -1;
    private AlertView alertView;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    /**
     * Opened when the view is built, used for the soft delete, and closed in onDestroyView.
     */
    private Realm realm;

    @SuppressLint("ValidFragment")
    public CommentFragment() {

    }

    public static CommentFragment getInstance() {
        if (instance == null) {
            instance = new CommentFragment();
        }
        return instance;
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent, so it normally has none and the else branch sets
        // up the list.
        self = inflater.inflate(R.layout.fragment_message_comment, null);
        if (self.getParent() != null) {
            ViewGroup parent = (ViewGroup) self.getParent();
            parent.removeView(self);
        } else {
            pullToRefreshListView = (PullToRefreshListView) self.findViewById(R.id.pullToRefreshListView_comment);
            realm = Realm.getDefaultInstance();
            initView();
        }
        return self;
    }

    private void initView() {
        // The empty-view type is set before the factory is installed, and onDestroyView sets it
        // back to 0.
        myLoadViewFactory.setShowEmptyType(1);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListView);
        mvcHelper.setDataSource(new CommentDataSource(getContext()));
        mvcHelper.setAdapter(new CommentAdapter(getContext()));
        // Starts the first load as soon as the helper is set up.
        mvcHelper.refresh();
        // The confirmation cannot be cancelled by tapping outside it; its button presses go to
        // this fragment's onItemClick.
        alertView = new AlertView("提示", "确定删除吗？", "取消", new String[]{"确定"}, null, getContext(), AlertView.Style.Alert,
                this).setCancelable(false).setOnDismissListener(null);
        pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions are one ahead of adapter data: tapping position 3 selects data
                // item 2.
                infoPosition = position - 1;
                actionDialog = new ActionSheetDialog(getActivity())
                        .builder();
                actionDialog.setCanceledOnTouchOutside(true);
                // The switch in clickListener treats the reply item as 1 and the details item as
                // 2.
                actionDialog.addSheetItem("回复评论", null, clickListener);
                actionDialog.addSheetItem("查看详细", null, clickListener);
                // The delete action closes the sheet first, then shows the confirmation.
                actionDialog.delete(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionDialog.dismiss();
                        alertView.show();
                    }
                });
                actionDialog.show();
            }
        });
    }

    /**
     * Acts on the row saved in infoPosition by the last tap.
     */
    ActionSheetDialog.OnSheetItemClickListener clickListener = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(int which, String text) {
            switch (which) {
                case 1: {
                    List<NoticeInfo> noticeInfos = mvcHelper.getAdapter().getData();
                    Intent intentReply = new Intent(getActivity(), ReplyActvity.class);
                    intentReply.putExtra("noticeID", noticeInfos.get(infoPosition).getNoticeID());
                    startActivity(intentReply);
                }
                break;
                case 2: {
                    List<NoticeInfo> noticeInfos = mvcHelper.getAdapter().getData();
                    Intent intentDetail = new Intent(getActivity(), CuorseDetailsActivity.class);
                    // Details open the course of the commented item, found by its push ID, not the
                    // comment's own notice ID.
                    intentDetail.putExtra("pushId", noticeInfos.get(infoPosition).getBeCommentInfo().getPushID());
                    startActivity(intentDetail);
                }
                break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the setup from initView and closes the Realm opened in onCreateView.
        myLoadViewFactory.setShowEmptyType(0);
        mvcHelper.destory();
        realm.close();
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Only the cancel button just closes the dialog; the other button deletes.
        if (AlertView.CANCELPOSITION == position) {
            alertView.dismiss();
        } else {
            try {
                List<NoticeInfo> noticeInfos = mvcHelper.getAdapter().getData();
                // The notice is hidden by setting isDelete to "1" inside a transaction, not
                // removed from Realm.
                realm.beginTransaction();
                RealmResults<NoticeInfo> noticeInfoRealmResults = realm.where(NoticeInfo.class).equalTo("noticeID", noticeInfos.get(infoPosition).getNoticeID()).findAll();
                // Assumes the notice ID matches at least one stored row; an empty result throws,
                // is logged and the transaction is cancelled.
                NoticeInfo info = noticeInfoRealmResults.get(0);
                info.setIsDelete("1");
                realm.commitTransaction();
                // Reloads the list so the deleted notice no longer shows.
                mvcHelper.refresh();
            } catch (Exception ex) {
                ex.printStackTrace();
                // Cancels the transaction only if it is still open, for a failure after
                // beginTransaction.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            }
        }
    }
}
