/*
 * Feeds an ExpandableListView with classes as groups and each class's big courses as children, all
 * read from the ClassInfoBean list given to the constructor. A group row shows the class name, the
 * term range, a score line and a button. The score line's wording depends on
 * VersonSetting.versionType, and the button's state comes from the finished and learning flags.
 * Tapping an open button starts SelectCourseActivity. A child row shows the course name, count and
 * hours, and a tap opens ClassCourseActivity for that class and course. Every time a group view is
 * built it expands its own group in the parent and sets the divider height, so groups always
 * appear open.
 */
package com.pelrorio.youtu.selectcourse.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrorio.youtu.VersonSetting;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.selectcourse.activity.ClassCourseActivity;
import com.pelrorio.youtu.selectcourse.activity.SelectCourseActivity;
import com.pelrorio.youtu.selectcourse.bean.ClassBigCourseBean;
import com.pelrorio.youtu.selectcourse.bean.ClassInfoBean;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class UserClassAdapter extends BaseExpandableListAdapter {
    /**
     * Every position-based getter indexes straight into this list and into each bean's big course
     * list. A null list makes getGroupCount throw.
     */
    private List<ClassInfoBean> groups;
    private Map<String, List<ClassBigCourseBean>> children;
    /**
     * Used to inflate rows, read colours and drawables, and start activities. The select button
     * casts it to Activity, so that path needs an Activity context.
     */
    private Context context;

    public UserClassAdapter(List<ClassInfoBean> data, Context context) {
        this.groups = data;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Children come from the group bean's own list. If that list is null, this throws.
        return groups.get(groupPosition).getBigCourseList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getBigCourseList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, so a child id is unique only within its group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder gholder;
        // A holder is inflated and bound only for a new row. Recycled rows reuse the holder kept
        // in their tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_selectcourse_class, null);
            gholder = new GroupHolder(convertView);
            convertView.setTag(gholder);
        } else {
            gholder = (GroupHolder) convertView.getTag();
        }
        final ClassInfoBean classInfo = (ClassInfoBean) getGroup(groupPosition);
        if (classInfo!=null){
            gholder.tvClassName.setText(classInfo.getClassName());
            gholder.tvTermInfo.setText(classInfo.getTermInfo()+": "+classInfo.getTermStartDate()+"-"+classInfo.getTermEndDate());
            // In this build the target credit is basic score times course coefficient. For
            // example, "12" and "1.5" give 18.0, shown as "18.00".
            if ("nurse".equals(VersonSetting.versionType)){
                Double daBiaoScore;
                try {
                    Double basicScore = Double.valueOf(classInfo.getBasicScore());
                    Double xishuDouble = Double.valueOf(classInfo.getCourseXishu());
                    daBiaoScore = basicScore*xishuDouble;
                } catch (Exception e) {
                    // If either value can't be turned into a number, the score shows 0.00 and the
                    // row still renders.
                    e.printStackTrace();
                    daBiaoScore = 0.00;
                }
                // The pattern always keeps two decimals and at least one integer digit, so 0.5 is
                // shown as "0.50".
                DecimalFormat df = new DecimalFormat("######0.00");
                gholder.tvClassScore.setText("达标: "+df.format(daBiaoScore)+"学分");
            }else if ("youdo".equals(VersonSetting.versionType)){
                // Only the raw basic value is shown here, with no multiplication.
                gholder.tvClassScore.setText("基础学时: "+classInfo.getBasicScore());
            }else {
                // Every other version computes the same product, but the text also lists both
                // inputs ahead of the result.
                Double daBiaoScore;
                try {
                    Double basicScore = Double.valueOf(classInfo.getBasicScore());
                    Double xishuDouble = Double.valueOf(classInfo.getCourseXishu());
                    daBiaoScore = basicScore * xishuDouble;
                } catch (Exception e) {
                    e.printStackTrace();
                    daBiaoScore = 0.00;
                }
                DecimalFormat df = new DecimalFormat("######0.00");
                gholder.tvClassScore.setText("基础学分:"+classInfo.getBasicScore()+" 课程系数:"+classInfo.getCourseXishu()+" 达标: "+df.format(daBiaoScore)+"学分");
            }
            // The finished flag is checked first, so a class with both flags at "1" shows the
            // ended state.
            if ("1".equals(classInfo.getIsSelectCourseOver())){//"isSelectCourseOver": "0", //是否学习结束 已学完1 未学完0
                gholder.btnSelectcourse.setClickable(false);
                gholder.btnSelectcourse.setText("已结束");
                gholder.btnSelectcourse.setBackgroundColor(context.getResources().getColor(R.color.bg_app));
            }else if ("1".equals(classInfo.getIsLearning())){//是否正在学习1：正在学习 0：没有学
                gholder.btnSelectcourse.setText("学习中");
                gholder.btnSelectcourse.setClickable(false);
                gholder.btnSelectcourse.setTextColor(context.getResources().getColor(R.color.white));
                gholder.btnSelectcourse.setBackground(context.getResources().getDrawable(R.drawable.shape_to_studying));
            }else {
                // Only this branch makes the button clickable and attaches the listener. It passes
                // the class's ID and name to the selection screen.
                gholder.btnSelectcourse.setClickable(true);
                gholder.btnSelectcourse.setText("选课");
                gholder.btnSelectcourse.setBackground(context.getResources().getDrawable(R.drawable.sel_btn_confirm_normal));
                gholder.btnSelectcourse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, SelectCourseActivity.class);
                        intent.putExtra("classID",classInfo.getClassID());
                        intent.putExtra("className",classInfo.getClassName());
                        ((Activity)context).startActivity(intent);
                    }
                });
            }
        }

        ((ExpandableListView) parent).expandGroup(groupPosition);
        ((ExpandableListView) parent).setDividerHeight(DataUtil.dip2px(context,0.8));
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // This uses the same recycle-or-inflate pattern as the group rows, with the child layout
        // and holder.
        ChildHolder cholder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_selectcourse_bigcourse, null);
            cholder = new ChildHolder(convertView);
            convertView.setTag(cholder);
        } else {
            cholder = (ChildHolder) convertView.getTag();
        }
        final ClassBigCourseBean classBigCourse = (ClassBigCourseBean) getChild(groupPosition, childPosition);
        if (classBigCourse!=null){
            cholder.tvBcName.setText(classBigCourse.getBigCourseName());
            // Only "1" counts as selected and gets the green name. Any other value, null included,
            // gets the detail colour.
            if ("1".equals(classBigCourse.getIsSelected())){//0：未选择 1：已选择
                cholder.tvBcName.setTextColor(context.getResources().getColor(R.color.app_color_green));
            }else {
                cholder.tvBcName.setTextColor(context.getResources().getColor(R.color.text_detail));
            }
            // Count and hours are joined into the text as given. A null value would appear as
            // "null".
            cholder.tvBcInfo.setText("内含"+classBigCourse.getCourseCount()+"节微课，共计约"+classBigCourse.getHours()+"学时");
            // The whole row is the click target. The class ID is read from the owning group at
            // click time through getGroup(groupPosition).
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ClassCourseActivity.class);
                    intent.putExtra("classID",((ClassInfoBean) getGroup(groupPosition)).getClassID());
                    intent.putExtra("bigCourseID",classBigCourse.getBigCourseID());
                    intent.putExtra("bigCourseName",classBigCourse.getBigCourseName());
                    // The tab value is passed as the string "1", not as an int.
                    intent.putExtra("toTab","1");
                    context.startActivity(intent);
                }
            });
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row is reported selectable, whatever its position.
        return true;
    }

    /**
     * Holds a group row's four views. ButterKnife fills the annotated fields when the constructor
     * runs, and the holder is stored in the row's tag.
     */
    static class GroupHolder {
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.tv_term_info)
        TextView tvTermInfo;
        @BindView(R.id.tv_class_score)
        TextView tvClassScore;
        @BindView(R.id.btn_selectcourse)
        TextView btnSelectcourse;

        GroupHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Holds a child row's name and info views, bound the same way as the group holder.
     */
    static class ChildHolder {
        @BindView(R.id.tv_bc_name)
        TextView tvBcName;
        @BindView(R.id.tv_bc_info)
        TextView tvBcInfo;

        ChildHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
