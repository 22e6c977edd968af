/*
 * Adapts a course detail page for a RecyclerView: one header row for the course (a CuorseTop) sits
 * at adapter position 0, and comment rows follow it. Both come from a single Data2, whose first
 * value is the header and whose second is the comment list. That Data2 is filled through the
 * IDataAdapter callback notifyDataChanged, either replacing or appending. Binding the header also
 * stores it in the cuorseTop field, which upAdapterData and upAdapterYiXue then change in place
 * before they trigger a full rebind.
 */
package com.pelrorio.youtu.classroom.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shizhefei.mvc.IDataAdapter;
import com.shizhefei.mvc.data.Data2;
import com.pelrorio.youtu.classroom.bean.CuorseTop;
import com.pelrorio.youtu.classroom.bean.DetailsClass;
import com.pelrorio.youtu.common.util.DataUtil;
import com.pelrorio.youtu.ningjiao.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 课程详情评论列表adapter
 */
public class CuorseDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IDataAdapter<Data2<CuorseTop, List<DetailsClass.UserCoursePushBean.MsgCommentListBean>>> {

    /**
     * Null until the header row has been bound. After that it is the same object as mData's first
     * value, so a change made here shows up on the next rebind.
     */
    CuorseTop cuorseTop;

    /**
     * Starts with no header and an empty list, so getItemCount returns 0 and isEmpty returns true
     * before the first load.
     */
    private Data2<CuorseTop, List<DetailsClass.UserCoursePushBean.MsgCommentListBean>> mData = new Data2<>(null, new ArrayList<DetailsClass.UserCoursePushBean.MsgCommentListBean>());

    /**
     * Values returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM_ClassRoomTop = 0;
    private static final int ITEM_ClassRoom = 1;
    private int screenWidth = 0;

    private Context context;
    private ItemClickListener itemClickListener;
    private LayoutInflater inflater;
    private View.OnClickListener videoClickListener;

    /**
     * The context must be an Activity, because it is cast to read the display width. The width is
     * read once here and used for every image height this adapter sets.
     */
    public CuorseDetailsAdapter(Context context, ItemClickListener itemClickListener, View.OnClickListener videoClickListener) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.videoClickListener = videoClickListener;
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a view type other than the two constants, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ITEM_ClassRoomTop:
                viewHolder = new CuorseTopViewHolder(inflater.inflate(R.layout.activity_cuorse_article_details_top, parent, false));
                break;
            case ITEM_ClassRoom:
                viewHolder = new CuorseViewHolder(inflater.inflate(R.layout.item_classdetails_comment_down, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case ITEM_ClassRoomTop:
                onBindCuorseTopViewHolder(holder, position);
                break;
            case ITEM_ClassRoom:
                onBindCuorseViewHolder(holder, position);
                break;
        }
    }

    /**
     * 更新点赞数
     **/
    public void upAdapterData(String data) {
        // Needs the header to have been bound first, since cuorseTop is set only in
        // onBindCuorseTopViewHolder. notifyDataSetChanged then rebinds the header, which reads the
        // changed count.
        cuorseTop.setAgreedCount(data);
        notifyDataSetChanged();
    }

    /**
     * 更新已学习的人数
     **/
    public void upAdapterYiXue(String data) {
        cuorseTop.setLearnedCount(data);
        notifyDataSetChanged();
    }

    /**
     * Holds the header views, looked up once per inflated header layout.
     */
    private class CuorseTopViewHolder extends RecyclerView.ViewHolder {

        ImageView ivClassDatilsTopIv1;
        TextView tvClassinfoToptxts1;
        TextView tvTimeDatilsId1;
        TextView tvClassinfoPeoples1;
        TextView tvClassinfoMark1;
        TextView tvClassinfoDetailone1;
        TextView tvClassDatilsTvId1;
        ImageView ivClassDatilsBackIv1;
        ImageView ivClassCuorseDetailsVideo1;
        RelativeLayout relClassdetailsVideo1;
        TextView tvClassCuorseDetailsName1;
        TextView tvPinglunNum1;
        TextView tvXihuanNum1;
        WebView wvCourseContent;
        RelativeLayout rlCourseDevelopInfo;
        TextView tvYiXueNum1;


        public CuorseTopViewHolder(View itemView) {
            super(itemView);
            ivClassDatilsTopIv1 = (ImageView) itemView.findViewById(R.id.iv_class_datils_top_iv1);
            tvClassinfoToptxts1 = (TextView) itemView.findViewById(R.id.tv_classinfo_toptxts1);
            tvTimeDatilsId1 = (TextView) itemView.findViewById(R.id.tv_time_datils_id1);
            tvClassinfoMark1 = (TextView) itemView.findViewById(R.id.tv_classinfo_mark1);
            tvClassinfoDetailone1 = (TextView) itemView.findViewById(R.id.tv_classinfo_detailone1);
            tvClassDatilsTvId1 = (TextView) itemView.findViewById(R.id.tv_class_datils_tv_id1);
            ivClassDatilsBackIv1 = (ImageView) itemView.findViewById(R.id.iv_class_datils_back_iv1);
            ivClassCuorseDetailsVideo1 = (ImageView) itemView.findViewById(R.id.iv_class_cuorse_details_video1);
            relClassdetailsVideo1 = (RelativeLayout) itemView.findViewById(R.id.rel_classdetails_video1);
            tvClassCuorseDetailsName1 = (TextView) itemView.findViewById(R.id.tv_class_cuorse_details_name1);
            tvPinglunNum1 = (TextView) itemView.findViewById(R.id.tv_pinglun_num1);
            tvXihuanNum1 = (TextView) itemView.findViewById(R.id.tv_xihuan_num1);
            wvCourseContent = (WebView) itemView.findViewById(R.id.wv_course_content);
            rlCourseDevelopInfo = (RelativeLayout) itemView.findViewById(R.id.rl_course_develop_info);
            tvYiXueNum1 = (TextView) itemView.findViewById(R.id.tv_yixue_num1);
        }
    }

    private void onBindCuorseTopViewHolder(RecyclerView.ViewHolder holder, int position) {
        CuorseTopViewHolder viewHolder = (CuorseTopViewHolder) holder;
        // Refreshes the field from mData on every header bind, so a header replaced by a refresh
        // becomes the one that later count updates change.
        cuorseTop = mData.getValue1();
        //设置标题
        viewHolder.tvClassinfoToptxts1.setText(cuorseTop.getTitle());
        //设置发起的时间
        viewHolder.tvTimeDatilsId1.setText(cuorseTop.getCreateTime());
        Log.i("45678",cuorseTop.getCourseType() + "");
        //隐藏视频的图片背景
        viewHolder.ivClassDatilsBackIv1.setVisibility(View.GONE);

        // The course form is compared as a string; other values change neither image view. Case
        // "2" leaves the visibility of the top image as it was.
        switch (cuorseTop.getCourseForm()) {
            case "1"://课程形式：1、文章；2、漫画；3、视频；
                Glide.with(context).load(cuorseTop.getMessageShowImage()).into(viewHolder.ivClassDatilsTopIv1);
                viewHolder.ivClassDatilsTopIv1.setVisibility(View.VISIBLE);

                // Article banners take two fifths of the screen width, with integer division: for
                // example, 1080 px gives 1080 * 2 / 5 = 432.
                int imageHeight = screenWidth * 2 / 5;
                // The cast requires this image's parent in the header layout to be a LinearLayout.
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) viewHolder.ivClassDatilsTopIv1.getLayoutParams();
                param.height = imageHeight;
                viewHolder.ivClassDatilsTopIv1.setLayoutParams(param);
                viewHolder.ivClassCuorseDetailsVideo1.setVisibility(View.GONE);
                viewHolder.tvClassinfoMark1.setText("文章");
                viewHolder.tvClassinfoMark1.setBackgroundResource(R.drawable.circle_course_left);
                break;
            case "3"://视频
                viewHolder.ivClassDatilsTopIv1.setVisibility(View.GONE);
                viewHolder.ivClassCuorseDetailsVideo1.setVisibility(View.VISIBLE);
                Glide.with(context).load(cuorseTop.getMessageShowImage()).into(viewHolder.ivClassDatilsBackIv1);
                viewHolder.ivClassDatilsBackIv1.setVisibility(View.VISIBLE);
                // Both the cover image and the play icon open the video through the listener
                // passed to the constructor. Only the video form attaches them.
                viewHolder.ivClassDatilsBackIv1.setOnClickListener(videoClickListener);
                viewHolder.ivClassCuorseDetailsVideo1.setOnClickListener(videoClickListener);
                viewHolder.tvClassinfoMark1.setText("视频");
                viewHolder.tvClassinfoMark1.setBackgroundResource(R.drawable.circle_course_lu);
                break;
            case "2": //漫画
                viewHolder.ivClassCuorseDetailsVideo1.setVisibility(View.GONE);
                viewHolder.tvClassinfoMark1.setText("漫画");
                viewHolder.tvClassinfoMark1.setBackgroundResource(R.drawable.circle_course_zi);
                break;
        }


        viewHolder.tvClassinfoDetailone1.setText(cuorseTop.getChapterName());
        viewHolder.tvClassDatilsTvId1.setText(cuorseTop.getSummary());
        viewHolder.tvClassCuorseDetailsName1.setText(cuorseTop.getDevelopTeam());
        viewHolder.tvYiXueNum1.setText(cuorseTop.getLearnedCount());
        // The developer block is hidden without a team and shown again with one on rebind.
        if (DataUtil.isEmpty(cuorseTop.getDevelopTeam())) {
            viewHolder.rlCourseDevelopInfo.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.rlCourseDevelopInfo.setVisibility(View.VISIBLE);
        }
        viewHolder.tvPinglunNum1.setText(cuorseTop.getCommentedCount());
        viewHolder.tvXihuanNum1.setText(cuorseTop.getAgreedCount());


        viewHolder.wvCourseContent.getSettings().setDefaultTextEncodingName("UTF-8");
        // The course content is placed as HTML inside the span, so its markup is rendered, not
        // shown as text.
        String text = "<span style='line-height:22px;font-size:16px;font-color:#333333'>" + cuorseTop.getContent() + "</span>";
        // Loaded with a base URL so the text is taken as it is ('#' in the style is no URL
        // fragment), and decoded as UTF-8, so Chinese text is not decoded with the wrong encoding.
        viewHolder.wvCourseContent.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);

        // Sized on every bind, even when the cover is hidden. Twenty dp are removed from the width
        // first: if dip2px returns 60 on a 1080 px screen, the height is (1080 - 60) * 2 / 5 =
        // 408.
        int imageHeight = (screenWidth - DataUtil.dip2px(context, 20.0)) * 2 / 5;
        // The cast requires the cover's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) viewHolder.ivClassDatilsBackIv1.getLayoutParams();
        param.height = imageHeight;
        viewHolder.ivClassDatilsBackIv1.setLayoutParams(param);
    }

    /**
     * Holds the views of one comment row.
     */
    private class CuorseViewHolder extends RecyclerView.ViewHolder {
        ImageView ivClassdetailsCommentUserheadpicture1;
        TextView tvClassdetailsCommentUsername1;
        TextView tvClassdetailsCommentUsernames1;
        TextView tvClassdetailsCommentUsernamess1;
        TextView tvClassdetailsCommentPublicdate1;
        TextView tvClassdetailsCommentPubliccomment1;
        LinearLayout llTvName;


        public CuorseViewHolder(View itemView) {
            super(itemView);
            ivClassdetailsCommentUserheadpicture1 = (ImageView) itemView.findViewById(R.id.iv_classdetails_comment_userheadpicture1);
            tvClassdetailsCommentUsername1 = (TextView) itemView.findViewById(R.id.tv_classdetails_comment_username1);
            tvClassdetailsCommentUsernames1 = (TextView) itemView.findViewById(R.id.tv_classdetails_comment_usernames1);
            tvClassdetailsCommentUsernamess1 = (TextView) itemView.findViewById(R.id.tv_classdetails_comment_usernamess1);
            tvClassdetailsCommentPublicdate1 = (TextView) itemView.findViewById(R.id.tv_classdetails_comment_publicdate1);
            tvClassdetailsCommentPubliccomment1 = (TextView) itemView.findViewById(R.id.tv_classdetails_comment_publiccomment1);
        }
    }

    private void onBindCuorseViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CuorseViewHolder viewHolder = (CuorseViewHolder) holder;

        // The header occupies position 0, so adapter position n maps to comment index n - 1.
        // Position 1, for example, shows the first comment.
        DetailsClass.UserCoursePushBean.MsgCommentListBean msgCommentListBean = mData.getValue2().get(position - 1);
        //设置头像
        Glide.with(context)
                .load(msgCommentListBean.getSendUserImage())
                .placeholder(R.mipmap.ic_default_image_200)
                .error(R.mipmap.ic_default_image_200)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .bitmapTransform(new CropCircleTransformation(context))
                .into(viewHolder.ivClassdetailsCommentUserheadpicture1);

        //1、评论课程；2、评论他人
        switch (msgCommentListBean.getCommentType()) {
            // A course comment shows only the sender and hides both views used for the reply
            // target. A comment type other than "1" or "2" leaves these views as a recycled holder
            // had them.
            case "1":
                //设置发送者的name
                viewHolder.tvClassdetailsCommentUsername1.setText(msgCommentListBean.getSendUserName());
                viewHolder.tvClassdetailsCommentUsernames1.setVisibility(View.GONE);
                viewHolder.tvClassdetailsCommentUsernamess1.setVisibility(View.GONE);
                break;
            case "2":
                // A reply to oneself shows only the sender, like a type 1 comment.
                if (TextUtils.equals(msgCommentListBean.getSendUserID(), msgCommentListBean.getReviceUserID())) {
                    viewHolder.tvClassdetailsCommentUsername1.setText(msgCommentListBean.getSendUserName());
                    viewHolder.tvClassdetailsCommentUsernames1.setVisibility(View.GONE);
                    viewHolder.tvClassdetailsCommentUsernamess1.setVisibility(View.GONE);
                } else {
                    viewHolder.tvClassdetailsCommentUsername1.setText(msgCommentListBean.getSendUserName());
                    viewHolder.tvClassdetailsCommentUsernames1.setVisibility(View.VISIBLE);
                    viewHolder.tvClassdetailsCommentUsernamess1.setVisibility(View.VISIBLE);
                    // The colon is appended here, so the receiver's name is followed by ":" before
                    // the comment text.
                    viewHolder.tvClassdetailsCommentUsernamess1.setText(msgCommentListBean.getReceiveUserName() + ":");
                }
                break;
        }


        //设置发送的时间
        viewHolder.tvClassdetailsCommentPublicdate1.setText(msgCommentListBean.getCreateTime());
        //评论的内容
        viewHolder.tvClassdetailsCommentPubliccomment1.setText(msgCommentListBean.getContents());

        //item 点击
        if (itemClickListener != null) {
            // Attached only when a listener was given at construction. That listener never
            // changes, so every comment row gets one or none consistently.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the adapter position, which counts the header. The caller must
                    // subtract one to index the comment list.
                    itemClickListener.onItemClick(position, viewHolder.itemView);
                }
            });

        }

    }

    @Override

    public int getItemCount() {
        // The header is counted only once it exists. Ten comments and a header give 11 rows.
        int i = mData.getValue1() == null ? 0 : 1;
        return mData.getValue2().size() + i;
    }

    /**
     * Indexes the comment list directly, so the argument here is a list index, not an adapter
     * position.
     */
    public DetailsClass.UserCoursePushBean.MsgCommentListBean getItemData(int postion) {
        return mData.getValue2().get(postion);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always treated as the header, whatever the data holds.
        return (position == 0) ? ITEM_ClassRoomTop : ITEM_ClassRoom;
    }

    @Override
    public void notifyDataChanged(Data2<CuorseTop, List<DetailsClass.UserCoursePushBean.MsgCommentListBean>> cuorseTopListData2, boolean isRefresh) {
        // A refresh replaces the header and clears the old comments. Otherwise the header is kept
        // and new comments are appended, as when loading further pages. For example, a refresh
        // with 10 comments followed by a load-more with 10 leaves 20 comments and 21 rows.
        if (isRefresh) {
            mData.setValue1(cuorseTopListData2.getValue1());
            mData.getValue2().clear();
        }
        // A null incoming list adds nothing but still triggers the rebind below.
        if (cuorseTopListData2.getValue2() != null) {

            mData.getValue2().addAll(cuorseTopListData2.getValue2());
        }
        notifyDataSetChanged();
    }

    @Override
    public Data2<CuorseTop, List<DetailsClass.UserCoursePushBean.MsgCommentListBean>> getData() {
        // Returns the live Data2, not a copy, so changes to it affect what the adapter shows.
        return mData;
    }

    @Override
    public boolean isEmpty() {
        // Checks only the header, so a loaded course with no comments is not empty.
        return mData.getValue1() == null;
    }


    /**
     * Receives the clicked row's adapter position and its item view.
     */
    public interface ItemClickListener {
        public void onItemClick(int position, View view);
    }
}
