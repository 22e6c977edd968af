/*
 * Lists lessons for a chosen class in a pull-to-refresh list, through MVCHelper with a
 * LearntLessonDataSource and a LessonItemAdapter. On creation the class ID, class name and class
 * list are read from the application, and the first class is used when none is selected. The right
 * button opens an action sheet of all classes. Picking one changes the title and the data source's
 * class ID, then reloads. A result with request code 99 also reloads.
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

public class LearntLessonActivity extends BaseActivity {


    private MVCHelper<List<UserCoursePush>> mvcHelper;
    private ClassList classList = new ClassList();
    private MyApplication myApplication;
    /**
     * A null or empty value after onCreate means no class was selected, and initView falls back to
     * the first class in the list.
     */
    private String classID = "";
    private String className = "";
    /**
     * Kept as a field so the class picker can change the class ID on this same data source and
     * then refresh.
     */
    private LearntLessonDataSource learntLessonDataSource;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();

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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_lesson_learn);
        ButterKnife.bind(this);
        myApplication = (MyApplication) getApplication();
        // These values must be read before initView, which depends on them.
        classID = myApplication.getSelectClassID();
        className = myApplication.getSelectClassName();
        classList = myApplication.getClassList();

        initView();
    }

    @SuppressWarnings("unchecked")
    private void initView() {
        // The fallback reads index 0, so it assumes the class list has at least one entry. Its
        // name is shortened by DataUtil.subStr with a limit of 10, while a selected class name is
        // shown as stored.
        if (classID == null || "".equals(classID)) {
            tvTitle.setText(DataUtil.subStr(classList.getClassList().get(0).getClassName(), 10));
            classID = classList.getClassList().get(0).getClassID();
        } else {
            tvTitle.setText(className);
        }
        tvTopBackButton.setText("我的");
        rlBackButton.setVisibility(View.VISIBLE);
        ivRightButton.setVisibility(View.VISIBLE);
        ivRightButton.setImageResource(R.mipmap.ic_class_select);
        // With exactly one class there is nothing to switch to, so the picker button is hidden.
        if (classList.getClassList().size() == 1) {
            ivRightButton.setVisibility(View.GONE);
        }
        // Empty type 2 is set before the helper is built, because the factory is registered
        // through MVCHelper's static setter.
        myLoadViewFactory.setShowEmptyType(2);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCPullrefshHelper<List<UserCoursePush>>(pullToRefreshListView);
        learntLessonDataSource = new LearntLessonDataSource(this, "1", classID);
        mvcHelper.setDataSource(learntLessonDataSource);
        mvcHelper.setAdapter(new LessonItemAdapter(this));
        mvcHelper.refresh();
    }

    @OnClick(R.id.iv_right_button)
    public void classSelect() {
        // An empty class list shows no dialog.
        if (classList.getClassList().size() > 0) {
            ActionSheetDialog actionDialog = new ActionSheetDialog(this).builder();
            actionDialog.setCanceledOnTouchOutside(true);
            for (int i = 0; i < classList.getClassList().size(); i++) {
                // Classes are added in list order, so sheet item i + 1 matches list index i.
                actionDialog.addSheetItem(classList.getClassList().get(i).getClassName(), null, classClickListener);
            }
            actionDialog.show();
        }
    }


    ActionSheetDialog.OnSheetItemClickListener classClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
        @SuppressWarnings("unchecked")
        @Override
        public void onClick(int which, String name) {

            // which counts from 1; for example, tapping the third class gives which 3 and list
            // index 2.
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
            // Only request code 99 reloads the list; other codes are ignored.
            case 99:
                mvcHelper.refresh();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mvcHelper.destory();
    }


}
