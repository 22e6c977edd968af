/*
 * Shows the courses of one class within a chosen big course as a pull-to-refresh list, switchable
 * between three tabs: all, learned and unlearned. onCreate reads ids, a name and an optional start
 * tab from the intent, binds the views, and then runs initView. initView connects an
 * MVCPullrefshHelper to ClassCourseDataSource and a CourseItemAdapter. Each tab click sets a
 * filter parameter on the data source, restyles the tab buttons, and refreshes the list. The data
 * source is handed this activity, and setCourseCount, which is public, fills the tab labels with
 * counts.
 */
package com.pelrorio.youtu.selectcourse.activity;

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
import com.pelrorio.youtu.common.BaseActivity;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.selectcourse.adapter.CourseItemAdapter;
import com.pelrorio.youtu.selectcourse.bean.MessageInfoBean;
import com.pelrorio.youtu.selectcourse.datasource.ClassCourseDataSource;

import java.util.List;

public class ClassCourseActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_left)
    TextView tvTopbarLeft;
    @BindView(R.id.rel_basebacks_exitwang)
    RelativeLayout relBasebacksExitwang;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.pullToRefreshListView)
    PullToRefreshListView pullToRefreshListView;
    @BindView(R.id.ic_course_total)
    ImageView icCourseTotal;
    @BindView(R.id.tv_total_course_count)
    TextView tvTotalCourseCount;
    @BindView(R.id.rel_course_total)
    RelativeLayout relCourseTotal;
    @BindView(R.id.ic_course_learned)
    ImageView icCourseLearned;
    @BindView(R.id.tv_learned_course_count)
    TextView tvLearnedCourseCount;
    @BindView(R.id.rel_course_learned)
    RelativeLayout relCourseLearned;
    @BindView(R.id.ic_course_unlearned)
    ImageView icCourseUnlearned;
    @BindView(R.id.tv_unlearned_course_count)
    TextView tvUnlearnedCourseCount;
    @BindView(R.id.rel_course_unlearned)
    RelativeLayout relCourseUnlearned;
    /**
     * These four defaults are overwritten in onCreate, and getStringExtra yields null for any
     * extra the intent lacks.
     */
    private String classID = "";
    private String bigCourseID = "";
    private String bigCourseName = "";
    /**
     * Only "3" has an effect: it makes the first onResume switch to the unlearned tab. A null or
     * any other value leaves the list as initView loads it.
     */
    private String toTab = "";
    /**
     * Created in initView and destroyed in onDestroy. Every tab change goes through its refresh.
     */
    private MVCHelper<List<MessageInfoBean>> mvcHelper;
    private ClassCourseDataSource classCourseDataSource;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks views up in it, and binding
        // must come before initView, which uses them.
        setContentView(R.layout.activity_class_course);
        ButterKnife.bind(this);
        classID = getIntent().getStringExtra("classID");
        bigCourseID = getIntent().getStringExtra("bigCourseID");
        bigCourseName = getIntent().getStringExtra("bigCourseName");
        toTab = getIntent().getStringExtra("toTab");
        initView();
    }

    private void initView() {
        tvTopbarLeft.setText("选课");
        tvTopbarTitle.setText(bigCourseName);
        String userID = ((MyApplication) getApplication()).getUserInfo().getUserID();
        mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListView);
        // The final "10" is the same value clickTotal passes to setParameter, so the first load
        // matches the all tab.
        classCourseDataSource = new ClassCourseDataSource(this, this, userID, classID, bigCourseID, "10");
        mvcHelper.setDataSource(classCourseDataSource);
        mvcHelper.setAdapter(new CourseItemAdapter(this));
        // Because onResume runs right after onCreate, a toTab of "3" triggers a second refresh
        // with filter "0" straight after this one.
        mvcHelper.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if ("3".equals(toTab)) {
            // Only the first resume opens the unlearned tab; later ones keep the user's tab.
            toTab = "";
            // The parameter is set before refresh so that the reload uses the new filter.
            classCourseDataSource.setParameter("0");
            changeBottomBtnStyle("3");
            mvcHelper.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This releases the helper that initView built.
        mvcHelper.destory();
    }

    /**
     * For example, ("12", "5", "7") shows "全部(12)", "已学(5)" and "漏学(7)" on the three tab labels.
     */
    public void setCourseCount(String allCount, String learnedCount, String unLearnedCount) {
        tvTotalCourseCount.setText("全部(" + allCount + ")");
        tvLearnedCourseCount.setText("已学(" + learnedCount + ")");
        tvUnlearnedCourseCount.setText("漏学(" + unLearnedCount + ")");
    }

    @OnClick(R.id.rel_basebacks_exitwang)
    public void relBasebacksExitwang(View view) {
        finish();
    }

    @OnClick(R.id.rel_course_learned)
    public void clickLearned(View view) {
        // Filter values and style indexes differ: learned is "1" with style "2", unlearned is "0"
        // with style "3", and all is "10" with style "1".
        classCourseDataSource.setParameter("1");
        changeBottomBtnStyle("2");
        mvcHelper.refresh();
    }

    @OnClick(R.id.rel_course_unlearned)
    public void clickUnLearned(View view) {
        classCourseDataSource.setParameter("0");
        changeBottomBtnStyle("3");
        mvcHelper.refresh();
    }

    @OnClick(R.id.rel_course_total)
    public void clickTotal(View view) {
        classCourseDataSource.setParameter("10");
        changeBottomBtnStyle("1");
        mvcHelper.refresh();
    }

    // clickIndex: "1" = all, "2" = learned, "3" = unlearned
    private void changeBottomBtnStyle(String clickIndex) {
        // Each branch marks one tab pressed with its press icon, white text and green background,
        // and resets the other two to their normal icon, text_detail colour and white background.
        // Any index other than "1", "2" or "3" changes nothing.
        if ("1".equals(clickIndex)) {
            icCourseTotal.setImageResource(R.mipmap.ic_course_total_press);
            tvTotalCourseCount.setTextColor(getResources().getColor(R.color.white));
            icCourseLearned.setImageResource(R.mipmap.ic_course_learned_normal);
            tvLearnedCourseCount.setTextColor(getResources().getColor(R.color.text_detail));
            icCourseUnlearned.setImageResource(R.mipmap.ic_course_unlearned_normal);
            tvUnlearnedCourseCount.setTextColor(getResources().getColor(R.color.text_detail));
            relCourseTotal.setBackgroundColor(getResources().getColor(R.color.app_color_green));
            relCourseLearned.setBackgroundColor(getResources().getColor(R.color.white));
            relCourseUnlearned.setBackgroundColor(getResources().getColor(R.color.white));
        } else if ("2".equals(clickIndex)) {
            // The learned tab is pressed.
            icCourseTotal.setImageResource(R.mipmap.ic_course_total_normal);
            tvTotalCourseCount.setTextColor(getResources().getColor(R.color.text_detail));
            icCourseLearned.setImageResource(R.mipmap.ic_course_learned_press);
            tvLearnedCourseCount.setTextColor(getResources().getColor(R.color.white));
            icCourseUnlearned.setImageResource(R.mipmap.ic_course_unlearned_normal);
            tvUnlearnedCourseCount.setTextColor(getResources().getColor(R.color.text_detail));
            relCourseTotal.setBackgroundColor(getResources().getColor(R.color.white));
            relCourseLearned.setBackgroundColor(getResources().getColor(R.color.app_color_green));
            relCourseUnlearned.setBackgroundColor(getResources().getColor(R.color.white));
        } else if ("3".equals(clickIndex)) {
            // The unlearned tab is pressed, as used by clickUnLearned and by the toTab "3" path in
            // onResume.
            icCourseTotal.setImageResource(R.mipmap.ic_course_total_normal);
            tvTotalCourseCount.setTextColor(getResources().getColor(R.color.text_detail));
            icCourseLearned.setImageResource(R.mipmap.ic_course_learned_normal);
            tvLearnedCourseCount.setTextColor(getResources().getColor(R.color.text_detail));
            icCourseUnlearned.setImageResource(R.mipmap.ic_course_unlearned_press);
            tvUnlearnedCourseCount.setTextColor(getResources().getColor(R.color.white));
            relCourseTotal.setBackgroundColor(getResources().getColor(R.color.white));
            relCourseLearned.setBackgroundColor(getResources().getColor(R.color.white));
            relCourseUnlearned.setBackgroundColor(getResources().getColor(R.color.app_color_green));
        }
    }
}
