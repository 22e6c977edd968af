/*
 * Supplies list rows for course messages. notifyDataChanged replaces or appends MessageInfoBean
 * items and asks the list to redraw, and getView then inflates or reuses a row, binds its views
 * through ViewHolder and fills them from the item at that position. Type "1" items show a
 * lesson-form tag with study, comment and agree counts, and type "2" items show an exam
 * participant count instead. Items with an empty push id are drawn gray and only toast on click,
 * while the others open the course detail or answer screen with the push id. Because rows are
 * recycled, most properties set in one branch are set again in the other.
 */
package com.pelrorio.youtu.selectcourse.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shizhefei.mvc.IDataAdapter;
import com.pelrorio.youtu.classroom.activity.CuorseDetailsActivity;
import com.pelrorio.youtu.common.constants.Constants;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.common.widget.MyToast;
import com.pelrorio.youtu.me.activity.AnswerActivity;
import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.selectcourse.bean.MessageInfoBean;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

/**
 * @ClassName: CourseItemAdapter
 * @Description:  课程列表公共代码
 */
public class CourseItemAdapter extends BaseAdapter implements IDataAdapter<List<MessageInfoBean>> {
    /**
     * The single backing list read by getCount and getView and changed only by notifyDataChanged.
     * getData returns this list object itself, not a copy.
     */
    private List<MessageInfoBean> userCoursePushs = new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;

    /**
     * Instantiates a new course item adapter.
     *
     * @param context the context
     */
    public CourseItemAdapter(Context context) {
        // The inflater and context come from the same Context. The context is also used for Glide,
        // resources, toasts and starting activities.
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        return userCoursePushs.size();
    }

    /**
     * getItem and getItemId give fixed values for every position. getView reads userCoursePushs
     * directly instead.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is stored as the row's tag, so view lookups run only when a row is first
        // inflated. Recycled rows reuse their bound holder.
        CourseItemAdapter.ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_courselist_have, null);
            holder = new CourseItemAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CourseItemAdapter.ViewHolder) convertView.getTag();
        }

        // Every call below overwrites the recycled row's views for this item, so nothing from the
        // row's previous item should remain visible.
        final MessageInfoBean messageInfoBean = userCoursePushs.get(position);
        // 加载封面图
        if (DataUtil.isEmpty(messageInfoBean.getPushID())) {
            Glide.with(mContext).load(messageInfoBean.getCourseInfo().getListShowImage()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ic_default_image_180x140).bitmapTransform(
                    new GrayscaleTransformation(mContext)).into(holder.ivCourlisthave);
        } else {
            Glide.with(mContext).load(messageInfoBean.getCourseInfo().getListShowImage()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ic_default_image_180x140).into(holder.ivCourlisthave);
        }
        // 根据课程类型设置显示
        // 播放按钮
        holder.ivCourlisthaveVideo.setVisibility(View.GONE);
        // "1" selects the normal bottom bar and a form tag, and "2" selects the exam bar and exam
        // tag. The tag background set here may be replaced by the unpushed drawable later.
        if ("1".equals(messageInfoBean.getMessageType())) {
            // 显示普通学习相关
            holder.lyCourseBottomNormal.setVisibility(View.VISIBLE);
            holder.lyCourseBottomTest.setVisibility(View.GONE);
            // 显示类型
            if (Constants.LESSON_TYPE_ARTICLE.equals(messageInfoBean.getCourseInfo().getCourseForm())) {
                holder.tvCourlisthaveMark.setBackgroundResource(R.drawable.lesson_type_artical);
                holder.tvCourlisthaveMark.setText(Constants.LESSON_TYPE_ARTICLE_DISPLAY);
            } else if (Constants.LESSON_TYPE_VIDEO.equals(messageInfoBean.getCourseInfo().getCourseForm())) {
                holder.tvCourlisthaveMark.setBackgroundResource(R.drawable.lesson_type_video);
                holder.tvCourlisthaveMark.setText(Constants.LESSON_TYPE_VIDEO_DISPLAY);
                holder.ivCourlisthaveVideo.setVisibility(View.VISIBLE);
            } else if (Constants.LESSON_TYPE_CARTOON.equals(messageInfoBean.getCourseInfo().getCourseForm())) {
                holder.tvCourlisthaveMark.setBackgroundResource(R.drawable.lesson_type_cartoon);
                holder.tvCourlisthaveMark.setText(Constants.LESSON_TYPE_CARTOON_DISPLAY);
            }
        } else if ("2".equals(messageInfoBean.getMessageType())) {
            // 显示考试相关
            holder.lyCourseBottomNormal.setVisibility(View.GONE);
            holder.lyCourseBottomTest.setVisibility(View.VISIBLE);
            // For example, a test count of 12 gives "已有12人参加了考试".
            holder.tvCourseTestCount.setText("已有" + messageInfoBean.getTestCount() + "人参加了考试");
            holder.tvCourlisthaveMark.setBackgroundResource(R.drawable.lesson_type_test);
            holder.tvCourlisthaveMark.setText(Constants.LESSON_TYPE_TEST_DISPLAY);
        }

        holder.tvCourlisthaveToptxt.setText(messageInfoBean.getCourseInfo().getTitle());

        holder.tvCourlisthaveChapterName.setText(messageInfoBean.getChapterName());

        holder.tvCourlisthaveDetailthree.setText(messageInfoBean.getCourseInfo().getSummary());

        // The detail-data line is hidden for every item.
        holder.tvCourlisthaveDetaildata.setVisibility(View.GONE);
        // 设置学习数量
        holder.tvListStudy.setText("（" + messageInfoBean.getLearnedCount() + "）");
        // Each counter pairs an icon and a text color: the selected icon and red text when the
        // status equals its constant, otherwise the plain icon and gray. Setting both branches
        // keeps recycled rows correct.
        if (Constants.LESSON_IS_STUDY.equals(messageInfoBean.getLearnStatus())) {
            holder.ivListStudy.setImageResource(R.mipmap.ic_study_selected);
            holder.tvListStudy.setTextColor(mContext.getResources().getColor(R.color.study_word_color_red));
        } else {
            holder.ivListStudy.setImageResource(R.mipmap.ic_study);
            holder.tvListStudy.setTextColor(mContext.getResources().getColor(R.color.word_color_gray));
        }
        // 设置评论数量
        holder.tvListComment.setText("（" + messageInfoBean.getCommentCount() + "）");
        if (Constants.LESSON_IS_COMMENT.equals(messageInfoBean.getCommentStatus())) {
            holder.ivListComment.setImageResource(R.mipmap.ic_comment_selected);
            holder.tvListComment.setTextColor(mContext.getResources().getColor(R.color.study_word_color_red));
        } else {
            holder.ivListComment.setImageResource(R.mipmap.ic_comment);
            holder.tvListComment.setTextColor(mContext.getResources().getColor(R.color.word_color_gray));
        }
        // 设置赞数量
        holder.tvListAgree.setText("（" + messageInfoBean.getAgreeCount() + "）");
        if (Constants.LESSON_IS_AGREE.equals(messageInfoBean.getAgressStatus())) {
            holder.ivListAgree.setImageResource(R.mipmap.ic_agree_selected);
            holder.tvListAgree.setTextColor(mContext.getResources().getColor(R.color.study_word_color_red));
        } else {
            holder.ivListAgree.setImageResource(R.mipmap.ic_agree);
            holder.tvListAgree.setTextColor(mContext.getResources().getColor(R.color.word_color_gray));
        }
        // Reapplied on every bind so each row keeps the pressed-state background.
        convertView.setBackgroundResource(R.drawable.select_listviewpress);

        // 如果没推送，则设置页面变灰
        if (DataUtil.isEmpty(messageInfoBean.getPushID())) {
            // Pushed rows get the layout's title, chapter and summary colors back below, so a
            // recycled gray row does not stay gray.
            holder.tvCourlisthaveToptxt.setTextColor(mContext.getResources().getColor(R.color.txt_69));
            // This replaces the form or exam tag background chosen above, so it must run after the
            // type block.
            holder.tvCourlisthaveMark.setBackgroundResource(R.drawable.lesson_type_unpush);
            holder.tvCourlisthaveChapterName.setTextColor(mContext.getResources().getColor(R.color.txt_69));
            holder.tvCourlisthaveDetailthree.setTextColor(mContext.getResources().getColor(R.color.txt_69));
            // The three count colors are set to gray here, overriding red or gray chosen above.
            // Pushed rows need no reset here because the count colors are set fresh earlier on
            // every call.
            holder.tvListStudy.setTextColor(mContext.getResources().getColor(R.color.txt_69));
            holder.tvListComment.setTextColor(mContext.getResources().getColor(R.color.txt_69));
            holder.tvListAgree.setTextColor(mContext.getResources().getColor(R.color.txt_69));
        } else {
            // Fixed colors for pushed rows, applied explicitly because a recycled row may still
            // carry the gray set in the branch above.
            holder.tvCourlisthaveToptxt.setTextColor(Color.parseColor("#333333"));
            holder.tvCourlisthaveChapterName.setTextColor(Color.parseColor("#999999"));
            holder.tvCourlisthaveDetailthree.setTextColor(Color.parseColor("#666666"));
        }
        // A new listener is attached on every bind, replacing the recycled row's listener. It
        // captures the final messageInfoBean, so a click always acts on the item currently shown.
        if (!DataUtil.isEmpty(messageInfoBean.getPushID())) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 普通课程跳转到课程详情
                    if ("1".equals(messageInfoBean.getMessageType())) {
                        Intent intent = new Intent(mContext, CuorseDetailsActivity.class);
                        intent.putExtra("pushId", messageInfoBean.getPushID());
                        intent.putExtra("learn", messageInfoBean.getLearnStatus());
                        mContext.startActivity(intent);
                    } else {
                        // 考试课程跳转到考试详情
                        Intent intent = new Intent(mContext, AnswerActivity.class);
                        intent.putExtra("pushId", messageInfoBean.getPushID());
                        mContext.startActivity(intent);
                    }
                }
            });
        } else {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unpushed rows stay clickable but only show a message and never navigate.
                    MyToast.show(mContext, "您还未学至此微课");
                }
            });
        }

        return convertView;
    }


    /**
     * With isRefresh true the list is cleared first, so data replaces it. Otherwise data is
     * appended, e.g. 10 items plus a page of 10 gives 20. A null data list makes addAll throw.
     */
    @Override
    public void notifyDataChanged(List<MessageInfoBean> data, boolean isRefresh) {
        if (isRefresh) {
            userCoursePushs.clear();
        }
        userCoursePushs.addAll(data);
        // Triggers the list to call getCount and getView again against the updated backing list.
        notifyDataSetChanged();
    }

    @Override
    public List<MessageInfoBean> getData() {
        // Returns the backing list itself, so a caller that changes it should call
        // notifyDataChanged or notifyDataSetChanged afterwards.
        return userCoursePushs;
    }

    /**
     * 列表项的视图持有者
     */
    static class ViewHolder {
        @BindView(R.id.tv_courlisthave_tops)
        TextView tvCourlisthaveTops;
        @BindView(R.id.iv_courlisthave)
        ImageView ivCourlisthave;
        @BindView(R.id.iv_courlisthave_video)
        ImageView ivCourlisthaveVideo;
        @BindView(R.id.tv_courlisthave_toptxt)
        TextView tvCourlisthaveToptxt;
        @BindView(R.id.tv_courlisthave_detaildata)
        TextView tvCourlisthaveDetaildata;
        @BindView(R.id.rel_courlisthave_title)
        RelativeLayout relCourlisthaveTitle;
        @BindView(R.id.tv_courlisthave_mark)
        TextView tvCourlisthaveMark;
        @BindView(R.id.tv_courlisthave_chaptername)
        TextView tvCourlisthaveChapterName;
        @BindView(R.id.rel_courlisthave_main)
        RelativeLayout relCourlisthaveMain;
        @BindView(R.id.tv_courlisthave_detailthree)
        TextView tvCourlisthaveDetailthree;
        @BindView(R.id.rel_courlisthave_tops)
        RelativeLayout relCourlisthaveTops;
        @BindView(R.id.iv_list_study)
        ImageView ivListStudy;
        @BindView(R.id.tv_list_study)
        TextView tvListStudy;
        @BindView(R.id.iv_list_comment)
        ImageView ivListComment;
        @BindView(R.id.tv_list_comment)
        TextView tvListComment;
        @BindView(R.id.iv_list_agree)
        ImageView ivListAgree;
        @BindView(R.id.tv_list_agree)
        TextView tvListAgree;
        @BindView(R.id.ly_course_bottom_normal)
        LinearLayout lyCourseBottomNormal;
        @BindView(R.id.ly_course_bottom_test)
        LinearLayout lyCourseBottomTest;
        @BindView(R.id.tv_course_test_count)
        TextView tvCourseTestCount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
