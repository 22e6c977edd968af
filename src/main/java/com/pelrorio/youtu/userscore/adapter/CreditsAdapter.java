/*
 * Fills a ListView in which each row is one ClassInfo: the class name, its total score, and a
 * nested ListView holding that class's ClassBigCource entries. getView reuses row views through a
 * ViewHolder kept in the view's tag. It copies the bean's course list, sets the nested list's
 * height, and gives it a new CreditsItemChildAdapter together with this row's header TextViews.
 * The child rows copy those headers' widths so the columns line up. Both adapters hide the
 * class-coefficient column when VersonSetting.versionType is "youdo".
 */
package com.pelrorio.youtu.userscore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrorio.youtu.VersonSetting;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.userscore.bean.ClassBigCource;
import com.pelrorio.youtu.userscore.bean.ClassInfo;

import java.util.ArrayList;
import java.util.List;

public class CreditsAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    /**
     * The list is held by reference, so addItem changes the caller's list too; callers must
     * call notifyDataSetChanged afterwards.
     */
    private List<ClassInfo> mList;
    /**
     * Replaced on every getView call, so it refers only to the child adapter of the row bound most
     * recently, not to any particular row.
     */
    private CreditsItemChildAdapter adapter;

    /**
     * The context is kept so each getView can pass it on to the child adapters it creates.
     */
    public CreditsAdapter(Context context, List<ClassInfo> list) {
        mInflater = LayoutInflater.from(context);
        this.mList = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    /**
     * The id is simply the position, so ids shift when addItem(index, item) inserts ahead of
     * existing rows.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void addItem(ClassInfo item) {
        mList.add(item);
    }

    public void addItem(int index, ClassInfo item) {
        mList.add(index, item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder in the tag, so the layout is inflated and
        // bound only for new rows.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_credits, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ClassInfo bean = mList.get(position);
        // The courses are copied into a fresh list so the child adapter's addItem never changes
        // the bean's own list. A null list from the bean makes addAll throw NullPointerException.
        final List<ClassBigCource> bigCourseList = new ArrayList<>();
        bigCourseList.addAll(bean.getBigCourseList());
        ViewGroup.LayoutParams layoutParams = holder.lvItemCreditsList.getLayoutParams();
        // The nested ListView height is the header height plus the divider height, times this
        // row's course count. getHeight returns 0 before the first layout pass, so a freshly
        // inflated row gets height 0. Example: 40 + 1 px times 3 courses gives 123 px.
        layoutParams.height = (holder.llCreditsTableTop.getHeight() + holder.vBiaozunLine.getHeight()) * bigCourseList.size();
        holder.lvItemCreditsList.setLayoutParams(layoutParams);
        // A new child adapter is built even for a recycled row. Every child row shares this
        // class's coefficient and total score, and the header TextViews are passed so the child
        // cells can match their widths.
        adapter = new CreditsItemChildAdapter(context, bigCourseList , holder.tvCreditsClassName ,holder.tvCreditsTime ,holder.tvCreditsClassXishu,holder.tvCreditsScoreXishu,holder.tvCreditsXuefen,bean.getCourseXishu(),bean.getTotalScore());
        holder.lvItemCreditsList.setAdapter(adapter);
        // This check must match the one in CreditsItemChildAdapter, which hides the matching child
        // cells under the same condition. Otherwise the header and the cells would fall out of
        // line.
        if ("youdo".equals(VersonSetting.versionType)){
            holder.tvCreditsClassXishu.setVisibility(View.GONE);
        }else {
            holder.tvCreditsClassXishu.setVisibility(View.VISIBLE);
        }
        holder.tvCreditsItemClass.setText(bean.getClassName());
        // Both branches set the same score text, and only the left prefix changes. For example, a
        // total of "暂无" is shown as "（" followed by "暂无", while any other value gets the longer
        // prefix "（共计".
        if ("暂无".equals(bean.getTotalScore())){
            holder.tvCreditsItemXuefenNumber.setText(bean.getTotalScore());
            holder.tvCreditsItemXuefen_left.setText("（");
        }else {
            holder.tvCreditsItemXuefen_left.setText("（共计");
            holder.tvCreditsItemXuefenNumber.setText(bean.getTotalScore());
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_credits_item_class)
        TextView tvCreditsItemClass;
        @BindView(R.id.tv_credits_item_xuefen_left)
        TextView tvCreditsItemXuefen_left;
        @BindView(R.id.tv_credits_item_xuefen_number)
        TextView tvCreditsItemXuefenNumber;
        @BindView(R.id.rl_credits_item_class_xuefen)
        RelativeLayout rlCreditsItemClassXuefen;
        @BindView(R.id.lv_item_credits_list)
        ListView lvItemCreditsList;
        @BindView(R.id.tv_credits_class_name)
        TextView tvCreditsClassName;
        @BindView(R.id.tv_credits_time)
        TextView tvCreditsTime;
        @BindView(R.id.tv_credits_class_xishu)
        TextView tvCreditsClassXishu;
        @BindView(R.id.tv_credits_score_xishu)
        TextView tvCreditsScoreXishu;
        @BindView(R.id.tv_credits_xuefen)
        TextView tvCreditsXuefen;
        @BindView(R.id.ll_credits_table_top)
        LinearLayout llCreditsTableTop;
        @BindView(R.id.v_biaozun_line)
        View vBiaozunLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
