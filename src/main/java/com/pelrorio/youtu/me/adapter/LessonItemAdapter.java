/*
 * Feeds a list of pushed courses, held as UserCoursePush entries, into an adapter-backed list.
 * notifyDataChanged either replaces the backing list on a refresh or appends to it, and then asks
 * the list to redraw. getView turns one entry into one row, reusing recycled row views through a
 * ViewHolder kept in the view's tag and filled by ButterKnife. Each row shows the cover image, a
 * course-type badge, the title, chapter and summary, and the study, comment and agree counts with
 * a highlighted or gray state. Tapping a row starts CuorseDetailsActivity for a result, so the
 * Context passed in must be an Activity.
 */
package com.pelrorio.youtu.me.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.pelrorio.youtu.me.bean.UserCoursePush;
import com.pelrorio.youtu.ningjiao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * IDataAdapter is the interface through which the paging helper pushes loaded pages
 * (notifyDataChanged) and reads back the current rows (getData).
 */
public class LessonItemAdapter extends BaseAdapter implements IDataAdapter<List<UserCoursePush>> {
    /**
     * Used for Glide, for color lookups and for starting the detail screen. The click handler
     * casts it to Activity.
     */
    private Context mContext;

    private LayoutInflater inflater;
    /**
     * Never null and starts empty, so getCount returns 0 until the first load arrives.
     */
    private List<UserCoursePush> userCoursePushs = new ArrayList<>();


    public LessonItemAdapter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return userCoursePushs.size();
    }

    @Override
    public Object getItem(int position) {
        // Always returns null. getView reads rows straight from userCoursePushs by position
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered, and its holder is stored in the
        // tag so that later reuse skips the id lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_courselist_have, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // position is below getCount, which is the size of this same list, so get does not go out
        // of range.
        final UserCoursePush userCoursePush = userCoursePushs.get(position);

        // Recycled rows keep whatever state the previous item left, so every property that a
        // branch below may change is reset here first.
        viewHolder.lyCourseBottomNormal.setVisibility(View.VISIBLE);
        viewHolder.lyCourseBottomTest.setVisibility(View.GONE);
        //加载图片
        Glide.with(mContext).load(userCoursePush.getCourseInfo().getListShowImage()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(viewHolder.ivCourlisthave);
        // The video icon is hidden by default and shown again only in the video branch, so a
        // recycled video row does not leak its icon into an article row.
        viewHolder.ivCourlisthaveVideo.setVisibility(View.GONE);
        //判断播放类型
        if(Constants.LESSON_TYPE_ARTICLE.equals(userCoursePush.getCourseInfo().getCourseForm())){
            viewHolder.tvCourlisthaveMark.setBackgroundResource(R.drawable.lesson_type_artical);
            viewHolder.tvCourlisthaveMark.setText(Constants.LESSON_TYPE_ARTICLE_DISPLAY);
        }
        else if(Constants.LESSON_TYPE_VIDEO.equals(userCoursePush.getCourseInfo().getCourseForm())){
            viewHolder.tvCourlisthaveMark.setBackgroundResource(R.drawable.lesson_type_video);
            viewHolder.tvCourlisthaveMark.setText(Constants.LESSON_TYPE_VIDEO_DISPLAY);
            viewHolder.ivCourlisthaveVideo.setVisibility(View.VISIBLE);
        }
        else if(Constants.LESSON_TYPE_CARTOON.equals(userCoursePush.getCourseInfo().getCourseForm())){
            viewHolder.tvCourlisthaveMark.setBackgroundResource(R.drawable.lesson_type_cartoon);
            viewHolder.tvCourlisthaveMark.setText(Constants.LESSON_TYPE_CARTOON_DISPLAY);
        }
        else {
            // An unknown form still gets the article background, but the label is emptied so that
            // text from a recycled row does not remain.
            viewHolder.tvCourlisthaveMark.setBackgroundResource(R.drawable.lesson_type_artical);
            viewHolder.tvCourlisthaveMark.setText("");
        }
        viewHolder.tvCourlisthaveToptxt.setText(userCoursePush.getCourseInfo().getTitle());
        viewHolder.tvCourlisthaveChaptername.setText(userCoursePush.getChapterName());
        viewHolder.tvCourlisthaveDetailthree.setText(userCoursePush.getCourseInfo().getSummary());
        viewHolder.tvCourlisthaveDetaildata.setVisibility(View.GONE);
        //学习
        viewHolder.tvListStudy.setText("（" + userCoursePush.getLearnedCount() + "）");
        // A status equal to LESSON_IS_STUDY shows the selected icon in red, and anything else,
        // including null, shows the plain icon in gray. Both branches set the icon and the color,
        // so recycled rows never keep a stale state.
        if (Constants.LESSON_IS_STUDY.equals(userCoursePush.getLearnStatus())) {
            viewHolder.ivListStudy.setImageResource(R.mipmap.ic_study_selected);
            viewHolder.tvListStudy.setTextColor(mContext.getResources().getColor(R.color.study_word_color_red));
        } else {
            viewHolder.ivListStudy.setImageResource(R.mipmap.ic_study);
            viewHolder.tvListStudy.setTextColor(mContext.getResources().getColor(R.color.word_color_gray));
        }
        //评论
        viewHolder.tvListComment.setText("（" + userCoursePush.getCommentedCount() + "）");
        if (Constants.LESSON_IS_COMMENT.equals(userCoursePush.getCommentStatus())) {
            viewHolder.ivListComment.setImageResource(R.mipmap.ic_comment_selected);
            viewHolder.tvListComment.setTextColor(mContext.getResources().getColor(R.color.study_word_color_red));
        } else {
            viewHolder.ivListComment.setImageResource(R.mipmap.ic_comment);
            viewHolder.tvListComment.setTextColor(mContext.getResources().getColor(R.color.word_color_gray));
        }
        //点赞
        viewHolder.tvListAgree.setText("（" + userCoursePush.getAgreedCount() + "）");
        if (Constants.LESSON_IS_AGREE.equals(userCoursePush.getAgressStatus())) {
            viewHolder.ivListAgree.setImageResource(R.mipmap.ic_agree_selected);
            viewHolder.tvListAgree.setTextColor(mContext.getResources().getColor(R.color.study_word_color_red));
        } else {
            viewHolder.ivListAgree.setImageResource(R.mipmap.ic_agree);
            viewHolder.tvListAgree.setTextColor(mContext.getResources().getColor(R.color.word_color_gray));
        }
        // The pressed-state background is set again on every bind, so it is always present on the
        // row.
        convertView.setBackgroundResource(R.drawable.select_listviewpress);
        // A new listener is attached on each bind and captures this position's final
        // userCoursePush, so a recycled row opens the item it currently shows, not the earlier
        // one.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The push id and learn status travel as extras. Request code 99 sends the detail
                // screen's result to the hosting Activity's onActivityResult, and a non-Activity
                // Context throws ClassCastException only when the row is clicked.
                Intent intent = new Intent(mContext, CuorseDetailsActivity.class);
                intent.putExtra("pushId",userCoursePush.getPushID());
                intent.putExtra("learn",userCoursePush.getLearnStatus());
                ((Activity) mContext).startActivityForResult(intent, 99);
            }
        });
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<UserCoursePush> data, boolean isRefresh) {
        // A refresh replaces the rows and a load-more appends them. With 10 rows shown, appending
        // 10 gives 20, while refreshing with 10 gives 10.
        if (isRefresh) {
            userCoursePushs.clear();
        }
        // ArrayList.addAll throws NullPointerException for a null list, so callers pass an empty
        // list when there is nothing to add.
        userCoursePushs.addAll(data);
        // This makes the list call getCount and getView again against the updated backing list.
        notifyDataSetChanged();
    }

    @Override
    public List<UserCoursePush> getData() {
        // Returns the live backing list rather than a copy, so a caller's edits change the rows
        // but do not redraw them until notifyDataSetChanged runs.
        return userCoursePushs;
    }

    /**
     * The fields are package-private so that the binder in this package can assign them directly.
     */
    static class ViewHolder {
        @BindView(R.id.tv_courlisthave_tops)
        TextView tvCourlisthaveTops;
        @BindView(R.id.iv_courlisthave)
        ImageView ivCourlisthave;
        @BindView(R.id.iv_courlisthave_video)
        ImageView ivCourlisthaveVideo;
        @BindView(R.id.rel_left_image)
        RelativeLayout relLeftImage;
        @BindView(R.id.tv_courlisthave_toptxt)
        TextView tvCourlisthaveToptxt;
        @BindView(R.id.rel_courlisthave_title)
        RelativeLayout relCourlisthaveTitle;
        @BindView(R.id.tv_courlisthave_mark)
        TextView tvCourlisthaveMark;
        @BindView(R.id.tv_courlisthave_chaptername)
        TextView tvCourlisthaveChaptername;
        @BindView(R.id.tv_courlisthave_detaildata)
        TextView tvCourlisthaveDetaildata;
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
        @BindView(R.id.ll_comment_click)
        LinearLayout llCommentClick;
        @BindView(R.id.ll_agree_click)
        LinearLayout llAgreeClick;
        @BindView(R.id.ly_course_bottom_normal)
        LinearLayout lyCourseBottomNormal;
        @BindView(R.id.ly_course_bottom_test)
        LinearLayout lyCourseBottomTest;
        @BindView(R.id.tv_course_test_count)
        TextView tvCourseTestCount;

        ViewHolder(View view) {
            // ButterKnife.bind finds the binder for this holder class and fills every annotated
            // field from the row view. A missing id fails here, at inflate time.
            ButterKnife.bind(this, view);
        }
    }
}
