/*
 * Shows the same big-course rows as SelectCourseAdapter but treats selection as a single choice.
 * Tapping a row sets its own flag and sets every other row's flag to "0", without moving any rows.
 * The sort icon still moves a selected row up by one. getView binds each row from the caller's
 * list and attaches both listeners, and each handler edits that list in place and calls
 * notifyDataSetChanged so all rows redraw with the new flags and order.
 */
package com.pelrorio.youtu.selectcourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.selectcourse.bean.ClassBigCourseBean;

import java.util.ArrayList;
import java.util.List;

public class SelectCourseAdapter1 extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Holds the caller's own list, so the flag changes and moves made by the click handlers are
     * visible to the caller.
     */
    private List<ClassBigCourseBean> classBigCourceList;
    private Context mContext;
    /**
     * Filled once in the constructor with the IDs of the courses already flagged "1", so it
     * reflects the selection at creation time and not later taps.
     */
    private List<String> oldSelected = new ArrayList<>();

    public SelectCourseAdapter1(Context context, List<ClassBigCourseBean> classBigCourceList) {
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.classBigCourceList = classBigCourceList;
        for (ClassBigCourseBean bigCourse : classBigCourceList) {
            if ("1".equals(bigCourse.getIsSelected())) {
                oldSelected.add(bigCourse.getBigCourseID());
            }
        }
    }

    @Override
    public int getCount() {
        return classBigCourceList.size();
    }

    @Override
    public Object getItem(int position) {
        return classBigCourceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SelectCourseAdapter1.ViewHolder viewHolder;
        if (convertView == null) {
            // A recycled row keeps its ViewHolder in its tag, so the view lookups only run for
            // newly inflated rows.
            convertView = inflater.inflate(R.layout.item_selectcourse, null);
            viewHolder = new SelectCourseAdapter1.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SelectCourseAdapter1.ViewHolder) convertView.getTag();
        }
        final ClassBigCourseBean classBigCourceBean = classBigCourceList.get(position);

        viewHolder.tvBcName.setText(classBigCourceBean.getBigCourseName());
        // The info line reads: contains N micro-lessons, about H class hours in total.
        viewHolder.tvBcInfo.setText("内含" + classBigCourceBean.getCourseCount() + "节微课，共计约" + classBigCourceBean.getHours() + "学时");

        // A selected row shows the sort icon, except the top row, which cannot move up.
        if ("1".equals(classBigCourceBean.getIsSelected())) {//证明已选中
            viewHolder.icRightSort.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
            viewHolder.icLeftSelectStatus.setImageResource(R.mipmap.ic_select_course_select);
            viewHolder.tvBcName.setTextColor(mContext.getResources().getColor(R.color.cl_logo_green));

        } else {
            viewHolder.icLeftSelectStatus.setImageResource(R.mipmap.ic_select_course_unselect);
            viewHolder.tvBcName.setTextColor(mContext.getResources().getColor(R.color.text_detail));
            // The icon is hidden explicitly because a recycled view may still show it from an
            // earlier selected row.
            viewHolder.icRightSort.setVisibility(View.GONE);
        }
        //状态的改变
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If the tapped row was "0", it becomes the only "1"; for any other flag, every
                // row ends up "0". For example, flags [1, 0, 0] become [0, 0, 1] after tapping row
                // 2, and [0, 0, 0] after tapping row 2 again.
                if ("0".equals(classBigCourceBean.getIsSelected())) {//证明没有被选择
                    for (int i = 0; i < classBigCourceList.size(); i++) {
                        if (position == i) {
                            // The tapped bean is set through the reference captured at bind time,
                            // not through get(i); the two are the same object as long as the list
                            // has not been reordered since this row was bound.
                            classBigCourceBean.setIsSelected("1");
                        } else {
                            classBigCourceList.get(i).setIsSelected("0");
                        }

                    }
                } else {
                    for (int i = 0; i < classBigCourceList.size(); i++) {
                        if (position == i) {
                            classBigCourceBean.setIsSelected("0");
                        } else {
                            classBigCourceList.get(i).setIsSelected("0");
                        }
                    }
                }
                notifyDataSetChanged();
            }
        });

        //调整顺序
        viewHolder.icRightSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classBigCourceList.remove(position);
                classBigCourceList.add(position - 1, classBigCourceBean);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }


    /**
     * 当点击的时候判断重新调整顺序
     */
    private void resetSortForClick(int position, boolean isSelect, ClassBigCourseBean classBigCourceBean) {
        int changePosition = getStatusPostion(isSelect);
        if (isSelect) {//证明要往上提
            if (changePosition > 0) {
                changePosition--;
            }
            classBigCourceList.add(changePosition, classBigCourceBean);
        } else {//证明要往下移动
            if (changePosition > 0) {
                changePosition = changePosition - 2;
            } else {
                changePosition = classBigCourceList.size();
            }
            classBigCourceList.add(changePosition, classBigCourceBean);
        }
    }

    private int getStatusPostion(boolean isSelect) {
        int returnPosition = 0;
        int i = 2;
        for (ClassBigCourseBean classBigCourceBean : classBigCourceList) {
            if (isSelect) {
                if (!"1".equals(classBigCourceBean.getIsSelected())) {
                    return returnPosition;
                } else {
                    returnPosition = i;
                }
            } else {
                if ("0".equals(classBigCourceBean.getIsSelected())) {
                    returnPosition = i;
                    return returnPosition;
                }
            }
            i++;
        }
        return returnPosition;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching binder class,
     * and it fails if any of the IDs is missing from the inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.ic_left_select_status)
        ImageView icLeftSelectStatus;
        @BindView(R.id.tv_bc_name)
        TextView tvBcName;
        @BindView(R.id.tv_bc_info)
        TextView tvBcInfo;
        @BindView(R.id.rel_bc_left)
        LinearLayout relBcLeft;
        @BindView(R.id.ic_right_sort)
        ImageView icRightSort;
        @BindView(R.id.rel_bigcourse_name)
        RelativeLayout relBigcourseName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
