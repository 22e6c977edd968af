/*
 * Lists lesson pushes for one class in a pull-to-refresh list and lets the user switch classes
 * from an action sheet. onCreate reads the selected class id, class name and class list from
 * MyApplication. initView then picks the class, sets up the title and the picker button, and
 * connects an MVCHelper to a LearntLessonDataSource and LessonItemAdapter before the first
 * refresh. Picking a class updates the data source's class id and refreshes. A result with request
 * code 99 also refreshes, and the helper is torn down in onDestroy.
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
import com.pelrorio.youtu.me.adapter.LessonItemAdapter;
import com.pelrorio.youtu.me.bean.UserCoursePush;
import com.pelrorio.youtu.me.common.dialog.ActionSheetDialog;
import com.pelrorio.youtu.me.datasource.LearntLessonDataSource;
import com.pelrorio.youtu.ningjiao.R;

import java.util.List;

/**
 * Description: 学习课程页面
 */
public class NoLearnLessonActvity extends BaseActivity {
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

    private LearntLessonDataSource learntLessonDataSource;
    private MVCHelper<List<UserCoursePush>> mvcHelper;
    private MyApplication myApplication;
    /**
     * Replaced in onCreate by the application's list; initView, the sheet listener and classSelect
     * all read its getClassList().
     */
    private ClassList classList = new ClassList();
    private String classID = "";
    private String className = "";
    private MyLoadViewFactory myLoadViewFactory=new MyLoadViewFactory();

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
        // With no selected class, the first class in the list is used, with its name passed
        // through DataUtil.subStr with 10. This path needs a non-empty list, since get(0) is read.
        if (classID == null || "".equals(classID)) {
            tvTitle.setText(DataUtil.subStr(classList.getClassList().get(0).getClassName(),10));
            classID = classList.getClassList().get(0).getClassID();
        } else {
            // A class chosen elsewhere shows its stored name as is, without subStr.
            tvTitle.setText(className);
        }
        tvTopBackButton.setText("我的");
        rlBackButton.setVisibility(View.VISIBLE);

        ivRightButton.setVisibility(View.VISIBLE);
        ivRightButton.setImageResource(R.mipmap.ic_class_select);

        // With a single class there is nothing to switch to, so the picker button is hidden.
        if(classList.getClassList().size()==1){
            ivRightButton.setVisibility(View.GONE);
        }

        // setLoadViewFractory is a static call, so the factory is set up and installed before this
        // screen's helper is built.
        myLoadViewFactory.setShowEmptyType(2);//设置当前需要显示的空数据页面
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCPullrefshHelper<List<UserCoursePush>>(pullToRefreshListView);
        // Built with the classID resolved above, so the first refresh loads that class.
        learntLessonDataSource = new LearntLessonDataSource(this, "0", classID);
        mvcHelper.setDataSource(learntLessonDataSource);
        mvcHelper.setAdapter(new LessonItemAdapter(this));
        //开始自动加载数据（显示进度条，并开始请求数据）
        mvcHelper.refresh();


    }

    /**
     * which is treated as 1-based: which 1 selects list entry 0. classSelect adds the sheet items
     * in list order, so the positions line up.
     */
    ActionSheetDialog.OnSheetItemClickListener classClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(int which, String name) {
            tvTitle.setText(DataUtil.subStr(classList.getClassList().get(which - 1).getClassName(),10));
            // Only the data source's class id changes; the classID field keeps its value from
            // initView.
            learntLessonDataSource.setClassID(classList.getClassList().get(which - 1).getClassID());
            mvcHelper.refresh();
        }
    };

    @OnClick(R.id.iv_right_button)
    public void classSelect() {

        // An empty class list shows no dialog.
        if (classList.getClassList().size() > 0) {
            ActionSheetDialog actionDialog = new ActionSheetDialog(this).builder();
            actionDialog.setCanceledOnTouchOutside(true);
            for (int i = 0; i < classList.getClassList().size(); i++) {
                actionDialog.addSheetItem(classList.getClassList().get(i).getClassName(), null, classClickListener);
            }
            actionDialog.show();
        }
    }


    @OnClick(R.id.rl_back_button)
    public void onClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 99 reloads the current class's lessons; every other code is ignored.
            case 99://刷新数据
                mvcHelper.refresh();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper created in initView is destroyed only after the base class has run its own
        // onDestroy.
        mvcHelper.destory();
    }
}
