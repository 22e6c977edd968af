/*
 * List adapter over ClassInfo rows. Each row shows a class name, a met or not-met badge, a score
 * line, and one inflated sub-row per big course inside ll_toAdd. The "youdo" version type swaps
 * the credit wording for study hours and hides the badge. Tapping a course's evaluate link sends a
 * Message with what 0 to the fragment's handler, with a bundle holding classID, bigCourseID and
 * title. The list passed to the constructor is held by reference, so addItem changes the caller's
 * list as well.
 */
package com.pelrorio.youtu.userscore.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.pelrorio.youtu.VersonSetting;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.xlistview.ListViewForScrollView;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.userscore.bean.ClassBigCource;
import com.pelrorio.youtu.userscore.bean.ClassInfo;
import com.pelrorio.youtu.userscore.common.RatingBar;
import com.pelrorio.youtu.userscore.fragment.CreditsFragment;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Credits2Adapter extends BaseAdapter {
    private Context context;
    private List<ClassInfo> mList;
    private LayoutInflater mInflater;
    private CreditsFragment.MyHandler handler;

    public Credits2Adapter(Context context, List<ClassInfo> list,CreditsFragment.MyHandler myHandler) {
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
        this.context = context;
        this.handler=myHandler;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids move when items are inserted with
        // addItem(position, item).
        return i;
    }

    /**
     * Only changes the list; rows are redrawn when notifyDataSetChanged is called on this adapter.
     */
    public void addItem(ClassInfo item) {
        mList.add(item);
    }

    public void addItem(int position, ClassInfo item) {
        mList.add(position, item);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Rows are recycled: a new row is inflated and its ViewHolder stored as the tag only when
        // there is no view to reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_credits2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ClassInfo classInfo = mList.get(position);
        holder.tvClassTitle.setText(classInfo.getClassName());
        // Only the string "1" counts as met; any other value, null included, shows the not-met
        // badge.
        if ("1".equals(classInfo.getIsDaBiao())) {
            holder.tvIsDaBiao.setBackground(context.getResources().getDrawable(R.drawable.shape_class_da_biao));
            holder.tvIsDaBiao.setText("达标");
        } else {
            holder.tvIsDaBiao.setBackground(context.getResources().getDrawable(R.drawable.shape_class_wei_da_biao));
            holder.tvIsDaBiao.setText("未达标");
        }

        // For "youdo", the line reads as hours obtained, with no target; otherwise it reads, for
        // example, target 20 credits, 12 obtained.
        if ("youdo".equals(VersonSetting.versionType)) {
            holder.tvIsDaBiao.setVisibility(View.GONE);
            holder.tvDabiao1.setText("现已获得");
            holder.tvDabiao2.setText(classInfo.getHaveScore());
            holder.tvDabiao3.setText("学时");
        } else {
            holder.tvIsDaBiao.setVisibility(View.VISIBLE);
            holder.tvDabiao1.setText("应当达到" + classInfo.getDaBiaoScore() + "学分，现已获得");
            holder.tvDabiao2.setText(classInfo.getHaveScore());
            holder.tvDabiao3.setText("学分");
        }

        final List<ClassBigCource> bigCourceList=classInfo.getBigCourseList();
        // A recycled row still holds the previous item's course rows; without clearing them, they
        // would pile up.
        holder.ll_toAdd.removeAllViews();
        for(int i=0;i<bigCourceList.size();i++){
            final View view=mInflater.inflate(R.layout.item_inner_listview,null);
            ImageView icon=(ImageView)bind(view,R.id.img_icon);
            TextView title=(TextView)bind(view,R.id.tv_title);
            TextView tv_studyTime_data=(TextView)bind(view,R.id.tv_studyTime_data);
            TextView tv_studyScore_data=(TextView)bind(view,R.id.tv_studyScore_data);
            RatingBar ratingBar=(RatingBar)bind(view,R.id.rb_evaluate);
            final TextView tv_toEvaluate=(TextView)bind(view,R.id.tv_toEvaluate);
            TextView tv_studyEvaluate=(TextView)bind(view,R.id.tv_studyEvaluate);

            // Rating and evaluate views start hidden, and only the branches below show them.
            ratingBar.setVisibility(View.GONE);
            tv_toEvaluate.setVisibility(View.GONE);
            tv_studyEvaluate.setVisibility(View.GONE);

            final ClassBigCource bigCource= bigCourceList.get(i);

            // Loads the course image with a white placeholder and a default image on error. It is
            // cropped to the center, with all corners rounded by 4 dp, and the disk cache keeps
            // every variant.
            Glide.with(context)
                    .load(bigCource.getShowImage())
                    .placeholder(R.color.white)
                    .error(R.mipmap.ic_default_image_200)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .bitmapTransform(new CenterCrop(context), new RoundedCornersTransformation(context, DataUtil.dip2px(context, 4), 0, RoundedCornersTransformation.CornerType.ALL))
                    .into(icon);
            title.setText(bigCource.getBigCourseName());
            // isSelected "0" shows no data, and "1" shows hours; only an examined course also
            // shows its test score. Any other value keeps the layout's own text.
            if ("0".equals(bigCource.getIsSelected())) {
                tv_studyTime_data.setText("暂无");
                tv_studyScore_data.setText("暂无");
            } else if ("1".equals(bigCource.getIsSelected())) {
                if ("1".equals(bigCource.getIsExamed())) {
                    tv_studyTime_data.setText(bigCource.getHours());
                    tv_studyScore_data.setText(bigCource.getTestScore());

                    //评价相关
                    if ("0".equals(bigCource.getAssessScore())) {
                        tv_toEvaluate.setVisibility(View.VISIBLE);
                        ratingBar.setVisibility(View.GONE);
                        tv_toEvaluate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The handler gets message 0 with the ids of the class and course,
                                // plus the course name as title.
                                Message messages = handler.obtainMessage();
                                messages.what = 0;
                                Bundle bundle = new Bundle();
                                bundle.putString("classID", classInfo.getClassID());
                                bundle.putString("bigCourseID", bigCource.getBigCourseID());
                                bundle.putString("title", bigCource.getBigCourseName());
                                messages.setData(bundle);
                                handler.sendMessage(messages);
                            }
                        });
                    } else {
                        tv_toEvaluate.setVisibility(View.GONE);
                        ratingBar.setVisibility(View.VISIBLE);
                        tv_studyEvaluate.setVisibility(View.VISIBLE);
                        // A numeric score such as "4.5" gives 4.5 stars. Non-numeric text, or
                        // null, throws and falls back to 1.0.
                        Float rating;
                        try {
                            rating= Float.valueOf(bigCource.getAssessScore());
                        } catch (Exception e) {
                            e.printStackTrace();
                            rating=1.0f;
                        }
                        ratingBar.setStar(rating);
                    }

                } else {
                    tv_studyTime_data.setText(bigCource.getHours());
                    tv_studyScore_data.setText("暂无");
                }
            }
            holder.ll_toAdd.addView(view);
        }

        return convertView;
    }

    /**
     * Plain findViewById on a course sub-row; these sub-rows do not use a ViewHolder.
     */
    private View bind(View view,int id) {
        return view.findViewById(id);
    }

    /**
     * Created once per inflated row and kept as the row's tag, so the lookups run only when a row
     * is first inflated.
     */
    static class ViewHolder {
        @BindView(R.id.tv_classTitle)
        TextView tvClassTitle;
        @BindView(R.id.tv_isDaBiao)
        TextView tvIsDaBiao;
        @BindView(R.id.tv_dabiao1)
        TextView tvDabiao1;
        @BindView(R.id.tv_dabiao2)
        TextView tvDabiao2;
        @BindView(R.id.tv_dabiao3)
        TextView tvDabiao3;
        @BindView(R.id.lv_item_credits_list)
        ListViewForScrollView lvItemCreditsList;
        @BindView(R.id.ll_toAdd)
        LinearLayout ll_toAdd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
