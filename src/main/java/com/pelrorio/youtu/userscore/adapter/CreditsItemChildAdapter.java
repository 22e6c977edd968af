/*
 * Fills the nested list inside one CreditsAdapter row, with one ClassBigCource per child row. The
 * adapter has no header of its own: it keeps the parent row's header TextViews and sets each
 * cell's width to its header's current width, so the columns line up. It also receives one
 * coefficient string that is shown on every row and a status string that decides whether the score
 * column shows real values. Like the parent, it reuses rows through a tagged ViewHolder and hides
 * the coefficient column when versionType is "youdo".
 */
package com.pelrorio.youtu.userscore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrorio.youtu.VersonSetting;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.userscore.bean.ClassBigCource;

import java.util.List;

public class CreditsItemChildAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    private List<ClassBigCource> mList;
    private CreditsItemChildAdapter adapter;
    private TextView tvCreditsClassName;
    private TextView tvCreditsTime;
    private TextView tvCreditsClassXishu;
    private TextView tvCreditsScoreXishu;
    private TextView tvCreditsXuefen;
    /**
     * The same coefficient text goes in every row's coefficient cell.
     */
    private String courseXishu;
    /**
     * The parent class's total score. When it equals "暂无", every row shows "暂无" in the score
     * column instead of its own user score.
     */
    private String xuefenStatus;

    public CreditsItemChildAdapter(Context context, List<ClassBigCource> list,TextView tvCreditsClassName, TextView tvCreditsTime, TextView tvCreditsClassXishu, TextView tvCreditsScoreXishu, TextView tvCreditsXuefen,String courseXishu,String xuefenStatus) {
        mInflater = LayoutInflater.from(context);
        this.mList = list;
        this.context = context;
        this.tvCreditsClassName = tvCreditsClassName;
        this.tvCreditsTime = tvCreditsTime;
        this.tvCreditsClassXishu = tvCreditsClassXishu;
        this.tvCreditsScoreXishu = tvCreditsScoreXishu;
        this.tvCreditsXuefen = tvCreditsXuefen;
        this.courseXishu = courseXishu;
        this.xuefenStatus = xuefenStatus;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void addItem(ClassBigCource item) {
        mList.add(item);
    }

    public void addItem(int index, ClassBigCource item) {
        mList.add(index, item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_credits_child, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ClassBigCource bean = mList.get(position);
        holder.tvCreditsItemClassName.setText(bean.getBigCourseName());
        // Each cell copies its header's width at the time it is bound. Before the header has been
        // laid out, getWidth returns 0, so the cell is given width 0.
        holder.tvCreditsItemClassName.setWidth(tvCreditsClassName.getWidth());
        holder.tvCreditsItemTime.setText(bean.getHours());
        holder.tvCreditsItemTime.setWidth(tvCreditsTime.getWidth());
        // Under "youdo" the coefficient cell and its divider are hidden and the cell's width is
        // set to 0, matching the header that CreditsAdapter hides. Otherwise the cell shows
        // courseXishu and copies the header's width.
        if ("youdo".equals(VersonSetting.versionType)){
            holder.tvCreditsItemClassXishu.setVisibility(View.GONE);
            holder.tvCreditsItemClassXishu.setWidth(0);
            holder.viewLine.setVisibility(View.GONE);
        }else {
            holder.tvCreditsItemClassXishu.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.tvCreditsItemClassXishu.setText(courseXishu);
            holder.tvCreditsItemClassXishu.setWidth(tvCreditsClassXishu.getWidth());
        }
        // Only an isExamed value of exactly "0" shows "暂无". Any other value, including null, shows
        // the course's score point, because the constant is on the left of equals.
        if ("0".equals(bean.getIsExamed())){
            holder.tvCreditsItemScoreXishu.setText("暂无");
        }else {
            holder.tvCreditsItemScoreXishu.setText(bean.getScorePoint());
        }
        holder.tvCreditsItemScoreXishu.setWidth(tvCreditsScoreXishu.getWidth());
        // This choice depends on the parent's status and not on the course, so all rows of one
        // class either show "暂无" or each show their own user score.
        if ("暂无".equals(xuefenStatus)){
            holder.tvCreditsItemXuefen.setText("暂无");
        }else {
            holder.tvCreditsItemXuefen.setText(bean.getUserScore());
        }
        holder.tvCreditsItemXuefen.setWidth(tvCreditsXuefen.getWidth());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_credits_item_class_name)
        TextView tvCreditsItemClassName;
        @BindView(R.id.tv_credits_item_time)
        TextView tvCreditsItemTime;
        @BindView(R.id.tv_credits_item_class_xishu)
        TextView tvCreditsItemClassXishu;
        @BindView(R.id.tv_credits_item_score_xishu)
        TextView tvCreditsItemScoreXishu;
        @BindView(R.id.tv_credits_item_xuefen)
        TextView tvCreditsItemXuefen;
        @BindView(R.id.view_line)
        View viewLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
