/*
 * Supplies rows for a list of ClassBigCource courses: each row is inflated from
 * item_inner_listview once, keeps its ViewHolder in the view tag, and is refilled on every getView
 * call. The course's string flags choose what is shown: placeholders, study hours, score, a star
 * rating or an evaluate link. Tapping the evaluate link sends message what 0 to the
 * CreditsFragment handler, carrying classId and the course's bigCourseID in its bundle. The list
 * given to the constructor is stored as is, so count and items follow its current contents.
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
import com.pelrorio.youtu.common.widget.GlideRoundTransform;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.userscore.bean.ClassBigCource;
import com.pelrorio.youtu.userscore.common.RatingBar;
import com.pelrorio.youtu.userscore.fragment.CreditsFragment;

import java.util.List;

public class CreditsItemChildAdapter2 extends BaseAdapter {


    /**
     * Used both to build the inflater and as the Glide request context.
     */
    Context context;

    List<ClassBigCource> mList = null;

    private LayoutInflater mInflater;

    CreditsFragment.MyHandler handler;

    /**
     * Set once in the constructor, but each click replaces it with a fresh handler message before
     * sending.
     */
    Message message;

    /**
     * Sent unchanged as "classID" with every evaluate message from this adapter.
     */
    String classId;

    public CreditsItemChildAdapter2(Context context, List<ClassBigCource> mList,CreditsFragment.MyHandler handler,String classId){
        this.handler = handler;
        message = Message.obtain();
        this.mList = mList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.classId=classId;
    }
    /**
     * mList must be non-null, or every size and get call here throws.
     */
    public int getCount() {
        return mList.size();
    }

    public Object getItem(int position) {
        return mList.get(position);
    }

    /**
     * The position doubles as the id, so ids do not follow items when the list changes.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_inner_listview,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All evaluation widgets start hidden on every bind, so a recycled row cannot keep the
        // previous course's link or stars.
        holder.rbEvaluate.setVisibility(View.GONE);
        holder.tvToEvaluate.setVisibility(View.GONE);
        holder.tvStudyEvaluate.setVisibility(View.GONE);
        // Final because the click listener below captures it to read the course id when tapped.
        final ClassBigCource bigCource = mList.get(position);


        // The image is loaded with a white placeholder, a default image on error, and
        // center-cropped with rounded corners of radius 10.
        Glide.with(context)
                .load(bigCource.getShowImage())
                .placeholder(R.color.white)
                .error(R.mipmap.ic_default_image_200)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .bitmapTransform(new CenterCrop(context), new GlideRoundTransform(context, 10))
                .into(holder.imgIcon);

        holder.tv_title.setText(bigCource.getBigCourseName());
        // isSelected "0" shows placeholders for time and score, and so does any value other than
        // "0" or "1", or null, so a recycled row never keeps the previous course's data.
        if("0".equals(bigCource.getIsSelected())){
            holder.tvStudyTimeData.setText("暂无");
            holder.tvStudyScoreData.setText("暂无");
        }else if("1".equals(bigCource.getIsSelected())){
            // Examed courses show hours and user score; unexamed ones show hours with a
            // placeholder score.
            if("1".equals(bigCource.getIsExamed())){
                holder.tvStudyTimeData.setText(bigCource.getHours());
                holder.tvStudyScoreData.setText(bigCource.getUserScore());
                if("0".equals(bigCource.getAssessScore())){
                    holder.tvToEvaluate.setVisibility(View.VISIBLE);
                    holder.rbEvaluate.setVisibility(View.GONE);
                    // The listener is replaced on every bind, so a recycled link always reports
                    // the course now in that row.
                    holder.tvToEvaluate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A new Message is taken per click, because one already queued cannot
                            // be sent again.
                            message = handler.obtainMessage();
                            message.what = 0;
                            Bundle bundle = new Bundle();
                            bundle.putString("classID",classId);
                            bundle.putString("bigCourseID",bigCource.getBigCourseID());
                            message.setData(bundle);
                            handler.sendMessage(message);
                        }
                    });
                }else {
                    holder.tvToEvaluate.setVisibility(View.GONE);
                    holder.rbEvaluate.setVisibility(View.VISIBLE);
                    holder.tvStudyEvaluate.setVisibility(View.VISIBLE);
                    // An assessScore of "4.5" yields 4.5 stars; null or non-numeric text throws,
                    // and the fallback shows 1.0 star.
                    Float _star;
                    try {
                        _star = Float.valueOf(bigCource.getAssessScore());
                    }catch (Exception e){
                        e.printStackTrace();
                        _star = 1.0f;
                    }
                    holder.rbEvaluate.setStar(_star);
                }

            }else {
                holder.tvStudyTimeData.setText(bigCource.getHours());
                holder.tvStudyScoreData.setText("暂无");
            }
        }else {
            holder.tvStudyTimeData.setText("暂无");
            holder.tvStudyScoreData.setText("暂无");
        }
        return convertView;
    }

    /**
     * Holds one row's child views; the constructor fills its fields by resource id through
     * ButterKnife.
     */
    static class ViewHolder {
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_studyTime)
        TextView tvStudyTime;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_studyTime_data)
        TextView tvStudyTimeData;
        @BindView(R.id.tv_studyScore)
        TextView tvStudyScore;
        @BindView(R.id.tv_studyScore_data)
        TextView tvStudyScoreData;
        @BindView(R.id.tv_studyEvaluate)
        TextView tvStudyEvaluate;
        @BindView(R.id.rb_evaluate)
        RatingBar rbEvaluate;
        @BindView(R.id.tv_toEvaluate)
        TextView tvToEvaluate;
        @BindView(R.id.ll_item)
        LinearLayout llLtem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    interface OnSubmitListener{
        void submit();
    }
    OnSubmitListener onSubmitListener;

    public void setOnSubmitListener(OnSubmitListener onSubmitListener){
        this.onSubmitListener=onSubmitListener;
    }
}
