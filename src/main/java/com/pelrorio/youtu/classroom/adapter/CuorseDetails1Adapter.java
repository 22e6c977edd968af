/*
 * Feeds a RecyclerView with one course header row followed by comment rows, receiving its data
 * through the IDataAdapter callbacks of the shizhefei MVC library. notifyDataChanged fills the
 * shared Data2 holder, with the header bean in value1 and the comment list in value2. getItemCount
 * and getItemViewType read that holder so that position 0 is the header and position n shows
 * comment n-1. Binding the header caches its bean in cuorseTop; upAdapterData and upAdapterYiXue
 * edit that cached bean and then force a full rebind. One ProgressView root view, supplied by the
 * caller, is moved into the header each time the header binds.
 */
package com.pelrorio.youtu.classroom.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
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
import com.pelrorio.youtu.common.widget.ProgressView;
import com.pelrorio.youtu.ningjiao.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class CuorseDetails1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IDataAdapter<Data2<CuorseTop, List<DetailsClass.UserCoursePushBean.MsgCommentListBean>>> {
    /**
     * View type of the header row; getItemViewType gives it to position 0 only.
     */
    private static final int ITEM_ClassRoomTop = 0;
    /**
     * View type of every comment row, meaning every position after 0.
     */
    private static final int ITEM_ClassRoom = 1;
    /**
     * Header bean cached by the last header bind; it is null until that bind runs.
     */
    CuorseTop cuorseTop;
    private LayoutInflater inflater;
    private Context context;
    private ItemClickListener itemClickListener;
    /**
     * Starts with no header and an empty list, so getItemCount is 0 at first and getValue2 is
     * non-null for notifyDataChanged to clear or append to.
     */
    private Data2<CuorseTop, List<DetailsClass.UserCoursePushBean.MsgCommentListBean>> mData = new Data2<>(null, new ArrayList<DetailsClass.UserCoursePushBean.MsgCommentListBean>());
    /**
     * Screen width in pixels, read once in the constructor and used to size the header image.
     */
    private int screenWidth = 0;
    private View.OnClickListener videoClickListener;
    private boolean isFirst = true;
    private ProgressView progressView1;
    private FragmentManager frgManager;

    /**
     * The context must be an Activity, since it is cast to one to read the display metrics; any
     * other Context throws ClassCastException here.
     */
    public CuorseDetails1Adapter(Context context, FragmentManager frgManager, ProgressView progressView1, ItemClickListener itemClickListener, View.OnClickListener videoClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.videoClickListener = videoClickListener;
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        this.progressView1 = progressView1;
        this.frgManager = frgManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for an unknown type, but getItemViewType only yields the two types handled
        // below.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ITEM_ClassRoomTop:
                viewHolder = new CuorseTopViewHolder(inflater.inflate(R.layout.head_view, parent, false));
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
     * 更新头布局显示数据
     */
    public void upAdapterData(String num) {
        // Edits the same bean that mData holds, so the rebind triggered below shows the new count.
        // It needs the header to have been bound at least once, because cuorseTop is null before
        // that.
        cuorseTop.setAgreedCount(num);
        notifyDataSetChanged();
    }

    /**
     * Same pattern as upAdapterData, for the learned count shown in tvYiXueNum1.
     */
    public void upAdapterYiXue(String num) {
        cuorseTop.setLearnedCount(num);
        notifyDataSetChanged();
    }

    private void onBindCuorseTopViewHolder(RecyclerView.ViewHolder holder, int position) {
        CuorseTopViewHolder viewHolder = (CuorseTopViewHolder) holder;
        // Refreshed from mData on every bind so that later count edits act on the current header
        // bean.
        cuorseTop = mData.getValue1();
        //加载课程主图
        Glide.with(context).load(cuorseTop.getMessageShowImage()).placeholder(R.mipmap.ic_default_image_500x200).error
                (R.mipmap.ic_default_image_500x200).into(viewHolder.imgPic);
        // Keeps a 5:2 width-to-height ratio; multiplying before dividing avoids losing precision,
        // e.g. 1080 * 2 / 5 = 432 px.
        int imageHeight = screenWidth * 2 / 5;
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) viewHolder.imgPic.getLayoutParams();
        param.height = (imageHeight);
        viewHolder.imgPic.setLayoutParams(param);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        progressView1.getRootView().setLayoutParams(params);
        // A view can have only one parent, and addView throws IllegalStateException if it already
        // has one. The old parent is therefore emptied first; removeAllViews drops every child of
        // that parent, not just the progress view.
        ViewGroup parent = (ViewGroup) progressView1.getRootView().getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        // Each header bind moves the single shared progress view into this holder's container.
        viewHolder.relAdd.addView(progressView1.getRootView());

        viewHolder.tvClassinfoToptxts1.setText(cuorseTop.getTitle());
        viewHolder.tvTimeDatilsId1.setText(cuorseTop.getCreateTime());
        Log.i("45678", "" + cuorseTop.getCourseType());
        viewHolder.ivClassDatilsBackIv1.setVisibility(View.GONE);
        viewHolder.tvClassinfoMark1.setText("音频");
        viewHolder.tvClassinfoMark1.setBackground(context.getResources().getDrawable(R.drawable.circle_course_yin));
        viewHolder.tvClassinfoDetailone1.setText(cuorseTop.getChapterName());
        viewHolder.ivClassDatilsBackIv1.setVisibility(View.GONE);
        String developerContent = cuorseTop.getSummary();
        viewHolder.tvClassDatilsTvId1.setText(developerContent);
        viewHolder.tvClassCuorseDetailsName1.setText(cuorseTop.getDevelopTeam());
        viewHolder.tvYiXueNum1.setText(cuorseTop.getLearnedCount());
        // INVISIBLE hides the developer block but keeps its space in the layout; a team shows it
        // again on rebind.
        if (DataUtil.isEmpty(cuorseTop.getDevelopTeam())) {
            viewHolder.rlCourseDevelopInfo.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.rlCourseDevelopInfo.setVisibility(View.VISIBLE);
        }
        viewHolder.tvPinglunNum1.setText(cuorseTop.getCommentedCount());
        viewHolder.tvXihuanNum1.setText(cuorseTop.getAgreedCount());

        viewHolder.wvCourseContent.getSettings().setDefaultTextEncodingName("UTF-8");
        String str = "<span style='line-height:22px;font-size:16px;font-color:#333333'>" + cuorseTop.getContent() + "</span>";
        // Loaded with a base URL so the text is taken as it is ('#' in the style is no URL
        // fragment), decoded as UTF-8.
        viewHolder.wvCourseContent.loadDataWithBaseURL(null, str, "text/html", "UTF-8", null);
    }


    public interface ItemClickListener {
        void onItemClick(int position, View view);
    }

    /**
     * Comment rows come after the header, so adapter position p reads list index p - 1. For
     * example, with a header and 3 comments, positions 1 to 3 map to indexes 0 to 2.
     */
    private void onBindCuorseViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CuorseViewHolder viewHolder = (CuorseViewHolder) holder;
        DetailsClass.UserCoursePushBean.MsgCommentListBean msgCommentListBean = mData.getValue2().get(position - 1);
        Glide.with(context)
                .load(msgCommentListBean.getSendUserImage())
                .placeholder(R.mipmap.ic_default_image_200)
                .error(R.mipmap.ic_default_image_200)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .bitmapTransform(new CropCircleTransformation(context))
                .into(viewHolder.ivClassdetailsCommentUserheadpicture1);
        // Comment types other than "1" and "2" set none of the name views.
        switch (msgCommentListBean.getCommentType()) {
            case "1"://评论
                viewHolder.tvClassdetailsCommentUsername1.setText(msgCommentListBean.getSendUserName());
                viewHolder.tvClassdetailsCommentUsernames1.setVisibility(View.GONE);
                viewHolder.tvClassdetailsCommentUsernamess1.setVisibility(View.GONE);
                break;
            // A reply to oneself shows only the sender; any other ends by showing the receiver name
            // followed by a colon.
            case "2"://回复
                if (TextUtils.equals(msgCommentListBean.getSendUserID(), msgCommentListBean.getReviceUserID())) {
                    viewHolder.tvClassdetailsCommentUsername1.setText(msgCommentListBean.getSendUserName());
                    viewHolder.tvClassdetailsCommentUsernames1.setVisibility(View.GONE);
                    viewHolder.tvClassdetailsCommentUsernamess1.setVisibility(View.GONE);

                } else {
                    viewHolder.tvClassdetailsCommentUsername1.setText(msgCommentListBean.getSendUserName());
                    viewHolder.tvClassdetailsCommentUsernames1.setVisibility(View.VISIBLE);
                    viewHolder.tvClassdetailsCommentUsernamess1.setVisibility(View.VISIBLE);
                    viewHolder.tvClassdetailsCommentUsernamess1.setText(msgCommentListBean.getReceiveUserName() + ":");
                }
                break;

        }
        viewHolder.tvClassdetailsCommentPublicdate1.setText(msgCommentListBean.getCreateTime());
        viewHolder.tvClassdetailsCommentPubliccomment1.setText(msgCommentListBean.getContents());
        // The listener is attached only when one was given. It receives the adapter position,
        // which counts the header, and that position is captured at bind time.
        if (itemClickListener != null)
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position, viewHolder.itemView);
                }
            });
    }

    @Override
    public int getItemCount() {
        // The header counts as one row only when a header bean is present. For example, a header
        // plus 3 comments gives 4 rows, and 3 comments with no header give 3.
        int i = mData.getValue1() == null ? 0 : 1;
        return mData.getValue2().size() + i;
    }

    /**
     * Takes an index into the comment list itself, not an adapter position, so no header offset is
     * subtracted.
     */
    public DetailsClass.UserCoursePushBean.MsgCommentListBean getItemData(int postion) {
        return mData.getValue2().get(postion);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? ITEM_ClassRoomTop : ITEM_ClassRoom;
    }

    @Override
    public void notifyDataChanged(Data2<CuorseTop, List<DetailsClass.UserCoursePushBean.MsgCommentListBean>> cuorseTopListData2, boolean isRefresh) {
        // A refresh replaces the header, possibly with null, and drops all comments. A non-refresh
        // call keeps the header and appends, which suits loading further pages.
        if (isRefresh) {
            mData.setValue1(cuorseTopListData2.getValue1());
            mData.getValue2().clear();
        }
        // A null list in the update adds nothing but still triggers the notification below.
        if (cuorseTopListData2.getValue2() != null) {
            mData.getValue2().addAll(cuorseTopListData2.getValue2());
        }
        notifyDataSetChanged();
    }

    @Override
    public Data2<CuorseTop, List<DetailsClass.UserCoursePushBean.MsgCommentListBean>> getData() {
        return mData;
    }

    /**
     * Emptiness is judged by the header alone, so a header with zero comments is not empty, while
     * comments with no header are.
     */
    @Override
    public boolean isEmpty() {
        return mData.getValue1() == null;
    }

    // 顶部视图
    private class CuorseTopViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPic, ivClassDatilsTopIv1;
        TextView tvClassinfoToptxts1, tvTimeDatilsId1, tvPinglunNum1, tvXihuanNum1, tvClassinfoMark1, tvClassinfoPeoples1, tvClassinfoDetailone1, tvClassDatilsTvId1, tvClassCuorseDetailsName1, tvYiXueNum1;
        ImageView ivClassDatilsBackIv1;
        ImageView ivClassCuorseDetailsVideo1;
        RelativeLayout relClassdetailsVideo1, relAdd;
        WebView wvCourseContent;
        RelativeLayout rlCourseDevelopInfo;

        /**
         * Looks up each child view once, so binds reuse the references instead of searching the
         * view tree again.
         */
        public CuorseTopViewHolder(final View itemView) {
            super(itemView);
            rlCourseDevelopInfo = (RelativeLayout) itemView.findViewById(R.id.rl_course_develop_info);
            tvYiXueNum1 = (TextView) itemView.findViewById(R.id.tv_yixue_num1);
            tvClassCuorseDetailsName1 = (TextView) itemView.findViewById(R.id.tv_class_cuorse_details_name1);
            tvClassDatilsTvId1 = (TextView) itemView.findViewById(R.id.tv_class_datils_tv_id1);
            relClassdetailsVideo1 = (RelativeLayout) itemView.findViewById(R.id.rel_classdetails_video1);
            ivClassCuorseDetailsVideo1 = (ImageView) itemView.findViewById(R.id.iv_class_cuorse_details_video1);
            imgPic = (ImageView) itemView.findViewById(R.id.img_pic);
            ivClassDatilsTopIv1 = (ImageView) itemView.findViewById(R.id.iv_class_datils_top_iv1);
            tvClassinfoToptxts1 = (TextView) itemView.findViewById(R.id.tv_classinfo_toptxts1);
            tvTimeDatilsId1 = (TextView) itemView.findViewById(R.id.tv_time_datils_id1);
            tvClassinfoMark1 = (TextView) itemView.findViewById(R.id.tv_classinfo_mark1);
            tvClassinfoDetailone1 = (TextView) itemView.findViewById(R.id.tv_classinfo_detailone1);
            tvPinglunNum1 = (TextView) itemView.findViewById(R.id.tv_pinglun_num1);
            tvXihuanNum1 = (TextView) itemView.findViewById(R.id.tv_xihuan_num1);
            relAdd = (RelativeLayout) itemView.findViewById(R.id.rel_add);
            ivClassDatilsBackIv1 = (ImageView) itemView.findViewById(R.id.iv_class_datils_back_iv1);
            wvCourseContent = (WebView) itemView.findViewById(R.id.wv_course_content);
        }
    }

    // 讲解底部视图
    private class CuorseViewHolder extends RecyclerView.ViewHolder {
        ImageView ivClassdetailsCommentUserheadpicture1;
        TextView tvClassdetailsCommentUsername1, tvClassdetailsCommentUsernames1, tvClassdetailsCommentUsernamess1, tvClassdetailsCommentPublicdate1, tvClassdetailsCommentPubliccomment1;
        LinearLayout llTvName;

        /**
         * Looks up the avatar, the three name fields, the date and the comment text once. Binding
         * toggles the second and third name fields per comment type.
         */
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

}
