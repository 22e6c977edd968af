/*
 * Shows a list of notices as rows. A data loader pushes each page into notifyDataChanged through
 * IDataAdapter, which either replaces or extends noticeList and then refreshes the list. getView
 * fills one row per notice and reuses recycled row views through a ViewHolder stored as the view's
 * tag. Taps are passed to ShanchuListener: the img_shanchu view sends the notice id and the lilLil
 * area sends the row position. setShanchuListener must be called before a row can be tapped.
 */
package com.pelrorio.youtu.me.adapter;

import android.content.Context;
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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.shizhefei.mvc.IDataAdapter;
import com.pelrorio.youtu.me.bean.NoticeInfo;
import com.pelrorio.youtu.ningjiao.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class MessageAdapter extends BaseAdapter implements IDataAdapter<List<NoticeInfo>> {
    /**
     * Starts empty and is only cleared or added to, never replaced. getData hands out this same
     * list, so changes made by a caller show up in getCount and getView.
     */
    private List<NoticeInfo> noticeList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private ShanchuListener shanchuListener;
    /**
     * shanchu receives the id of the notice in the tapped row, and everyClick receives that row's
     * list position.
     */
    public interface ShanchuListener {
         void shanchu(String id);
         void everyClick(int poss);
    }
    public void setShanchuListener(ShanchuListener shanchuListener) {
        this.shanchuListener = shanchuListener;
    }

    public MessageAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return noticeList.size();
    }

    @Override
    public Object getItem(int position) {
        return noticeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the row rather than the notice across
        // refreshes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row is inflated only when there is no recycled view to reuse. The holder travels
        // with the view as its tag, so a reused row skips the id lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_message, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final NoticeInfo messageInfo = noticeList.get(position);
        if (messageInfo != null) {
            holder.titleTv.setText(messageInfo.getNoticeTitle());
            holder.timeTv.setText(messageInfo.getCreateTime());
            // The dot shows only when isRead is exactly "0". Any other value, null included, hides
            // it. Both branches set visibility, so a recycled row never keeps the previous
            // notice's dot.
            if ("0".equals(messageInfo.getIsRead())) {
                holder.pointTv.setVisibility(View.VISIBLE);
            } else {
                holder.pointTv.setVisibility(View.GONE);

            }
            // Each row gets the same bundled head image, cropped to a circle, whatever the notice
            // is.
            Glide.with(context)
                    .load(R.mipmap.ic_message_head)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .bitmapTransform(new CropCircleTransformation(context))
                    .into(holder.headiv);


        }
        // Listeners are set again on every bind, so a recycled row reports its current notice id
        // and position through the captured final values.
        holder.imgShanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shanchuListener.shanchu(messageInfo.getNoticeID());
            }
        });
        holder.lilLil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 shanchuListener.everyClick(position);
            }
        });
        // Closes the swipe menu each time a row is bound, so a row swiped open and then recycled
        // does not appear open for another notice.
        holder.swipeActivityItem.smoothClose();
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<NoticeInfo> data, boolean isRefresh) {
        // With isRefresh, 20 existing notices plus a page of 10 become 10. Without it they become
        // 30.
        if (isRefresh) {
            noticeList.clear();
        }
        noticeList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<NoticeInfo> getData() {
        return noticeList;
    }

    /**
     * The fields are filled when the holder is built, through ButterKnife.bind and the view binder
     * for this holder.
     */
    static class ViewHolder {
        @BindView(R.id.iv_message)
        ImageView headiv;
        @BindView(R.id.tv_messages_top)
        TextView titleTv;
        @BindView(R.id.tv_messages_time)
        TextView timeTv;
        @BindView(R.id.tv_message_text)
        TextView textTv;
        @BindView(R.id.tv_message_point)
        TextView pointTv;
        @BindView(R.id.img_shanchu)
        ImageView imgShanchu;
        @BindView(R.id.swipe_activity_item)
        SwipeMenuLayout swipeActivityItem;
          @BindView(R.id.lil_lil)
          LinearLayout lilLil;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
