/*
 * Supplies rows for a list of notices, each pairing a reply with the comment it answers.
 * notifyDataChanged is the data entry point: it replaces or extends the owned list and asks the
 * list to redraw. getView reuses rows through a tagged ViewHolder and fills the top half from the
 * notice's comment info. It fills the lower half from the replied-to info, or blanks it when there
 * is none. Each row's reply button opens ReplyActvity with that notice's id.
 */
package com.pelrorio.youtu.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.shizhefei.mvc.IDataAdapter;
import com.pelrorio.youtu.me.activity.ReplyActvity;
import com.pelrorio.youtu.me.bean.MessageCommentInfo;
import com.pelrorio.youtu.me.bean.NoticeInfo;
import com.pelrorio.youtu.ningjiao.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class CommentAdapter extends BaseAdapter implements IDataAdapter<List<NoticeInfo>> {
    private LayoutInflater mInflater;
    /**
     * The adapter owns this list and changes it in place. getData hands out this same instance.
     */
    private List<NoticeInfo> commentList = new ArrayList<>();
    private Context context;


    public CommentAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return commentList.size();
    }

    @Override
    public Object getItem(int position) {
        return commentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever rows are added or removed at the
        // front.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        if (convertView == null) {
            view = mInflater.inflate(R.layout.item_message_comment, null);
            holder = new ViewHolder(view);
            // The holder rides on the view's tag, so a recycled convertView reuses its bound views
            // without looking them up again.
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        final NoticeInfo messageInfo = commentList.get(position);
        MessageCommentInfo commentInfo = messageInfo.getCommentInfo();
        MessageCommentInfo beCommentInfo = messageInfo.getBeCommentInfo();
        holder.replyTopTv.setText(commentInfo.getSendUserName());
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The value is passed through Long.valueOf and given to Date, which takes milliseconds
        // since the epoch.
        String date = sdf.format(new java.util.Date(Long.valueOf(commentInfo.getUnixTime())));
        holder.replyTimeTv.setText(date);
        Glide.with(context).load(commentInfo.getSendUserImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .bitmapTransform(new CropCircleTransformation(context))
                .into(holder.headIv);
        SpannableString replyString = new SpannableString("回复 @" + commentInfo.getReceiveUserName() + ": " + commentInfo
                .getContents());
        // The green span runs from 2 to the name length plus 4. For the receiver "Ann", the text
        // is "回复 @Ann: …" and the span covers indices 2 to 6, which is " @Ann".
        replyString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.app_color_green)), 2,
                commentInfo.getReceiveUserName().
                        length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.replyTextTv.setText(replyString);
        if (beCommentInfo != null) {
            // A non-empty receiver name means the replied-to comment was itself a reply, so both
            // names are shown.
            if (beCommentInfo.getReceiveUserName() != null && !"".equals(beCommentInfo.getReceiveUserName())) {
                SpannableString commmentString = new SpannableString("@" + beCommentInfo.getReceiveUserName() + " 回复 @"
                        + beCommentInfo.getSendUserName() + ": " + beCommentInfo.getContents());
                // The first span covers the "@" and the receiver name. For "Bo" it runs from 0 to
                // 3, which is "@Bo".
                commmentString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.app_color_green)),
                        0, beCommentInfo.getReceiveUserName().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The second span starts 4 past the receiver name's length and ends 6 past both
                // names' lengths. With "Bo" and "Cy", the text is "@Bo 回复 @Cy: …" and the span
                // covers indices 6 to 9, which is " @Cy".
                commmentString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.app_color_green)),
                        beCommentInfo.getReceiveUserName().length() + 4, beCommentInfo.getReceiveUserName().length() + beCommentInfo
                                .getSendUserName().length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.commentTextTv.setText(commmentString);
            } else {
                SpannableString commmentString = new SpannableString("@" + beCommentInfo.getSendUserName() + ": " +
                        beCommentInfo.getContents());
                // Only the sender is named here. The span from 0 to the name length plus 1 covers
                // the "@" and that name.
                commmentString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.app_color_green)), 0, beCommentInfo
                        .getSendUserName().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.commentTextTv.setText(commmentString);
            }

            // This picture is centre-cropped only, unlike the circular avatar above.
            Glide.with(context).load(beCommentInfo.getListShowImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(holder.commentHeadIv);
            holder.commentTopTv.setText(beCommentInfo.getTitle());
            holder.commentContextTv.setText(beCommentInfo.getLeadContent());
        } else {
            // With no replied-to comment, every field in the lower half is reset. Otherwise a
            // recycled row would keep the previous notice's image and text.
            Glide.with(context).load(R.mipmap.ic_default_image_180x140)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(holder.commentHeadIv);
            holder.commentTextTv.setText("");
            holder.commentTopTv.setText("");
            holder.commentContextTv.setText("");
        }
        // The listener is replaced on every bind and captures this position's final notice, so a
        // recycled row opens the notice it now shows.
        holder.replyButtonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReplyActvity.class);
                intent.putExtra("noticeID", messageInfo.getNoticeID());
                context.startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void notifyDataChanged(List<NoticeInfo> data, boolean isRefresh) {
        // A refresh replaces the list. Otherwise the data is appended without removing duplicates,
        // and an empty list only triggers a redraw.
        if (isRefresh) {
            this.commentList.clear();
        }
        this.commentList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<NoticeInfo> getData() {
        return commentList;
    }

    /**
     * The fields are package-private so the binder in this package can assign them directly.
     */
    static class ViewHolder {
        @BindView(R.id.iv_reply_head)
        ImageView headIv;
        @BindView(R.id.tv_reply_top)
        TextView replyTopTv;
        @BindView(R.id.tv_reply_time)
        TextView replyTimeTv;
        @BindView(R.id.tv_reply_text)
        TextView replyTextTv;
        @BindView(R.id.tv_comment_text)
        TextView commentTextTv;
        @BindView(R.id.iv_comment_head)
        ImageView commentHeadIv;
        @BindView(R.id.tv_comment_top)
        TextView commentTopTv;
        @BindView(R.id.tv_comment_context)
        TextView commentContextTv;
        @BindView(R.id.tv_reply_button)
        TextView replyButtonTv;

        ViewHolder(View view) {
            // Fills every annotated field from the inflated row view.
            ButterKnife.bind(this, view);
        }
    }

}
