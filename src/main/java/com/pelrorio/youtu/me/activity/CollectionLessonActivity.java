/*
 * Lists a class's lessons in a pull-to-refresh list. onCreate reads the selected class id, name
 * and class list from MyApplication; initView uses the first class when no id was chosen, then
 * wires an MVCHelper with a load-view factory, a LearntLessonDataSource2 for that class and a
 * CourseItemAdapter, and starts a refresh. Choosing a class from the action sheet changes the data
 * source's class id and refreshes the same helper. A result with request code 99 also triggers a
 * refresh.
 */
package com.pelrorio.youtu.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.classroom.bean.ClassList;
import com.pelrorio.youtu.common.BaseActivity;
import com.pelrorio.youtu.common.factory.MyLoadViewFactory;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.me.common.dialog.ActionSheetDialog;
import com.pelrorio.youtu.me.datasource.LearntLessonDataSource2;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.selectcourse.adapter.CourseItemAdapter;
import com.pelrorio.youtu.selectcourse.bean.MessageInfoBean;

import java.util.List;

/**
 * 收藏课程
 */

public class CollectionLessonActivity extends BaseActivity {
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.pullToRefreshListView)
    PullToRefreshListView pullToRefreshListView;
    @BindView(R.id.iv_right_button)
    ImageView ivRightButton;

    /**
     * Replaced in onCreate by the application's list; the empty instance only lasts until then.
     */
    private ClassList classList = new ClassList();
    private MVCHelper<List<MessageInfoBean>> mvcHelper;           //将三种状态的View的切换自动化 我们只需要给出三种View 和数据源
    private LearntLessonDataSource2 learntLessonDataSource;    //下拉刷新，上拉加载数据源
    private MyApplication myApplication;
    /**
     * Null or empty means no class was selected, and initView then uses the first class in the
     * list.
     */
    private String classID = "";
    private String className = "";
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_lesson_learn);
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        classID = myApplication.getSelectClassID();
        className = myApplication.getSelectClassName();
        classList = myApplication.getClassList();
        initView();
    }

    private void initView() {
        if (classID != null && !"".equals(classID)) {
            tvTitle.setText(className);
        } else {
            // Requires at least one class: get(0) throws on an empty list. The title is shortened
            // by DataUtil.subStr with a limit of 10.
            tvTitle.setText(DataUtil.subStr(classList.getClassList().get(0).getClassName(), 10));
            classID = classList.getClassList().get(0).getClassID();
        }
        tvTopBackButton.setText("我的");
        rlBackButton.setVisibility(View.VISIBLE);
        ivRightButton.setVisibility(View.VISIBLE);
        ivRightButton.setImageResource(R.mipmap.ic_class_select);
        // With only one class there is nothing to switch to, so the picker icon is hidden.
        if (classList.getClassList().size() == 1) {
            ivRightButton.setVisibility(View.GONE);
        }
        //状态
        myLoadViewFactory.setShowEmptyType(2);
        // Set on the MVCHelper class rather than on one helper, and done before the helper below
        // is built.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        //构造
        mvcHelper = new MVCPullrefshHelper<List<MessageInfoBean>>(pullToRefreshListView);
        //数据源
        learntLessonDataSource = new LearntLessonDataSource2(this, "1", classID);
        // The data source keeps the class id, so the picker can change it later without a new
        // helper.
        mvcHelper.setDataSource(learntLessonDataSource);
        //适配器
        mvcHelper.setAdapter(new CourseItemAdapter(this));
        // Starts the first load; the list stays empty until this runs.
        mvcHelper.refresh();
    }

    @OnClick(R.id.iv_right_button)
    public void classSelect() {
        if (classList.getClassList().size() > 0) {

            ActionSheetDialog actionDialog = new ActionSheetDialog(this).builder();
            actionDialog.setCanceledOnTouchOutside(true);
            // Items are added in list order, so an item's position in the sheet matches its index
            // in the class list.
            for (int i = 0; i < classList.getClassList().size(); i++) {
                actionDialog.addSheetItem(classList.getClassList().get(i).getClassName(), null, classClickListener);
            }
            actionDialog.show();
        }
    }

    ActionSheetDialog.OnSheetItemClickListener classClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(int which, String name) {
            // which counts from 1: the first sheet item arrives as 1 and maps to index 0.
            tvTitle.setText(DataUtil.subStr(classList.getClassList().get(which - 1).getClassName(), 10));
            learntLessonDataSource.setClassID(classList.getClassList().get(which - 1).getClassID());
            mvcHelper.refresh();
        }
    };

    @OnClick(R.id.rl_back_button)
    public void onClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 99 reloads the list; every other result is ignored.
            case 99:
                mvcHelper.refresh();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the helper together with the activity, after the base class has handled
        // destruction.
        mvcHelper.destory();
    }
}
