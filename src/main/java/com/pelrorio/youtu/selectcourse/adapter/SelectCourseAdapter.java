/*
 * Shows a list of big courses, each row with a name, a line giving lesson count and hours, and a
 * selected or unselected look, and lets the user reorder it by tapping. getView binds a row from
 * the shared list and attaches two listeners. Tapping the row flips its "0"/"1" selection flag
 * and, through resetSortForClick and getStatusPostion, moves it to the boundary between the
 * selected rows at the top and the unselected rows below. Tapping the sort icon swaps the row with
 * the one above it. Both edit the caller's list in place and then call notifyDataSetChanged so
 * every row is rebound.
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

import java.util.List;

public class SelectCourseAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Holds the same list object the caller passed in; the click handlers reorder it directly, so
     * the caller sees every change.
     */
    private List<ClassBigCourseBean> classBigCourceList;
    private Context mContext;

    public SelectCourseAdapter(Context context, List<ClassBigCourseBean> classBigCourceList) {
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.classBigCourceList = classBigCourceList;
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
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SelectCourseAdapter.ViewHolder viewHolder;
        if (convertView == null) {
            // A recycled row keeps its ViewHolder in its tag, so the view lookups only run for
            // newly inflated rows.
            convertView = inflater.inflate(R.layout.item_selectcourse, null);
            viewHolder = new SelectCourseAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SelectCourseAdapter.ViewHolder) convertView.getTag();
        }
        final ClassBigCourseBean classBigCourceBean = classBigCourceList.get(position);

        viewHolder.tvBcName.setText(classBigCourceBean.getBigCourseName());
        // The info line reads: contains N micro-lessons, about H class hours in total.
        viewHolder.tvBcInfo.setText("内含" + classBigCourceBean.getCourseCount() + "节微课，共计约" + classBigCourceBean.getHours() + "学时");

        if ("1".equals(classBigCourceBean.getIsSelected())) {//证明已选中
            viewHolder.icLeftSelectStatus.setImageResource(R.mipmap.ic_select_course_select);
            viewHolder.tvBcName.setTextColor(mContext.getResources().getColor(R.color.cl_logo_green));
            // Only a selected row below the top gets the move-up icon, because the top row has
            // nowhere to move.
            if (position != 0) {
                viewHolder.icRightSort.setVisibility(View.VISIBLE);
            } else {
                viewHolder.icRightSort.setVisibility(View.GONE);
            }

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
                // The row is taken out before its flag changes, so getStatusPostion scans only the
                // other rows and the re-insert index counts them alone.
                classBigCourceList.remove(position);
                if ("0".equals(classBigCourceBean.getIsSelected())) {//证明没有被选择
                    classBigCourceBean.setIsSelected("1");
                    resetSortForClick(position, true, classBigCourceBean);
                } else {
                    classBigCourceBean.setIsSelected("0");
                    resetSortForClick(position, false, classBigCourceBean);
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

    /**
     * Returns an index plus 2, because counting starts at i = 2. With isSelect it walks the
     * leading "1" rows and returns the last one's index plus 2, or 0 when the first row is not
     * "1". Without it, it returns the first "0" row's index plus 2, or 0 when there is none. The
     * callers subtract 1 or 2 to turn this back into an insert index.
     */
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
