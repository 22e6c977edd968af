/*
 * Shows the current user's interaction notices in a pull-to-refresh list, loaded through MVCHelper
 * with a CommentDataSource and a CommentAdapter. On creation it marks that user's unread,
 * undeleted notices of type "4" as read in Realm. Tapping a row stores its data index and opens an
 * action sheet to reply, view the course details or delete. Delete goes through a confirmation
 * AlertView whose callback is this activity's onItemClick, which flags the notice as deleted in
 * Realm and reloads the list. The Realm instance is opened in onCreate and closed in onDestroy.
 */
package com.pelrorio.youtu.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.classroom.activity.CuorseDetailsActivity;
import com.pelrorio.youtu.common.BaseActivity;
import com.pelrorio.youtu.common.factory.MyLoadViewFactory;
import com.pelrorio.youtu.me.adapter.CommentAdapter;
import com.pelrorio.youtu.me.bean.NoticeInfo;
import com.pelrorio.youtu.me.common.dialog.ActionSheetDialog;
import com.pelrorio.youtu.me.datasource.CommentDataSource;
import com.pelrorio.youtu.ningjiao.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class CommentMessageActivity extends BaseActivity implements OnItemClickListener {


    private MyApplication myApplication;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pullToRefreshListView_message)
    PullToRefreshListView pullToRefreshListView;
    /**
     * Its adapter's data is the list that infoPosition indexes into when a sheet item or the
     * delete confirmation is handled.
     */
    private MVCHelper<List<NoticeInfo>> mvcHelper = null;
    private ActionSheetDialog actionDialog;
    private AlertView alertView;
    /**
     * Stays -1 until a row is tapped; list positions run one ahead of the adapter data, so tapping
     * the first notice gives position 1 and index 0.
     */
    private int infoPosition = -1;

    private Realm realm;

    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_message);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        myApplication = (MyApplication) getApplication();
        initView();
    }

    @OnClick(R.id.rl_back_button)
    public void clickBack() {
        finish();
    }

    @SuppressWarnings("unchecked")
    private void initView() {
        tvTopBackButton.setText("我的");
        rlBackButton.setVisibility(View.VISIBLE);
        tvTitle.setText("互动消息");

        // The factory is registered through a static setter on MVCHelper, so its empty type is set
        // before the helper is built; onDestroy puts it back to 0.
        myLoadViewFactory.setShowEmptyType(1);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCPullrefshHelper<List<NoticeInfo>>(pullToRefreshListView);
        mvcHelper.setDataSource(new CommentDataSource(this));
        mvcHelper.setAdapter(new CommentAdapter(this));
        mvcHelper.refresh();
        // The alert has a cancel button and one confirm button, and this activity is its item
        // listener. It cannot be dismissed by touching outside, so it closes only through
        // onItemClick.
        alertView = new AlertView("提示", "确定删除吗？",
                "取消", new String[]{"确定"}, null, this,
                AlertView.Style.Alert, this)
                .setCancelable(false).setOnDismissListener(null);
        pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                infoPosition = position - 1;
                // A new sheet is built on each tap. Both items share clickListener, which tells
                // them apart by the order they were added in.
                actionDialog = new ActionSheetDialog(CommentMessageActivity.this).builder();
                actionDialog.setCanceledOnTouchOutside(true);
                actionDialog.addSheetItem("回复评论", null, clickListener);
                actionDialog.addSheetItem("查看详细", null, clickListener);
                // The delete button swaps the sheet for the confirmation alert; infoPosition is
                // read later, when the alert answers.
                actionDialog.delete(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除弹框
                        actionDialog.dismiss();
                        alertView.show();
                    }
                });
                actionDialog.show();
            }
        });


        //修改未读为已读
        realm.beginTransaction();
        // All filter values are strings: type "4", isRead "0" for unread, and isDelete "0" for
        // notices not deleted.
        RealmResults<NoticeInfo> commentResults = realm.where(NoticeInfo.class)
                .equalTo("receiveUserID", myApplication.getUserInfo().getUserID())
                .equalTo("noticeType", "4")
                .equalTo("isRead", "0")
                .equalTo("isDelete", "0")
                .findAll();
        for (int i = 0; i < commentResults.size(); i++) {
            commentResults.get(i).setIsRead("1");

        }
        realm.commitTransaction();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The factory was registered statically, so its empty type is reset here rather than left
        // at this screen's value.
        myLoadViewFactory.setShowEmptyType(0);
        mvcHelper.destory();
        // Realm is closed last, after the helper that reads notices has been torn down.
        realm.close();
    }

    /**
     * which counts sheet items from 1 in the order they were added: 1 passes the tapped notice's
     * noticeID to the reply screen, and 2 passes the pushId of the commented item to the course
     * details screen.
     */
    ActionSheetDialog.OnSheetItemClickListener clickListener = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(int which, String name) {
            switch (which) {
                case 1:
                    List<NoticeInfo> list = mvcHelper.getAdapter().getData();
                    Intent intent = new Intent(CommentMessageActivity.this, ReplyActvity.class);
                    intent.putExtra("noticeID", list.get(infoPosition).getNoticeID());
                    startActivity(intent);
                    break;
                case 2:
                    List<NoticeInfo> noticeInfos = mvcHelper.getAdapter().getData();
                    Intent intentDetail = new Intent(CommentMessageActivity.this, CuorseDetailsActivity.class);
                    intentDetail.putExtra("pushId", noticeInfos.get(infoPosition).getBeCommentInfo().getPushID());
                    startActivity(intentDetail);
                    break;
            }
        }
    };


    /**
     * Called by the confirmation alert. Cancel only closes it. Any other position marks the first
     * Realm notice with the tapped noticeID as deleted by setting isDelete to "1", then refreshes
     * so the data source reloads the list. The record itself stays in the database.
     */
    @Override
    public void onItemClick(Object o, int position) {
        if (AlertView.CANCELPOSITION == position) {
            /*点取消*/
            alertView.dismiss();


        } else {
            //点击删除
            try {
                List<NoticeInfo> list = mvcHelper.getAdapter().getData();
                realm.beginTransaction();
                RealmResults<NoticeInfo> noticeInfoRealmResults = realm.where(NoticeInfo.class)
                        .equalTo("noticeID", list.get(infoPosition).getNoticeID())
                        .findAll();
                noticeInfoRealmResults.get(0).setIsDelete("1");
                realm.commitTransaction();

                mvcHelper.refresh();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
