/*
 * Shows a list of comment beans as rows and reports taps on a row by its position. getView reuses
 * a recycled row when one is given; otherwise it inflates the comment layout and binds a
 * ViewHolder through ButterKnife, stored as the row's tag. It then loads the sender's avatar as a
 * circle and picks which name views to show from the comment type. It also fills in the date and
 * text and hooks the row's click area to the listener set through setItemClickListener. The list
 * passed in is held rather than copied, so count and rows are read from it each time they are
 * asked for.
 */
package com.pelrorio.youtu.classroom.adapter;

import android.content.Context;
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
import com.pelrorio.youtu.classroom.bean.DetailsClass;
import com.pelrorio.youtu.ningjiao.R;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class PingLunAdapter extends BaseAdapter {

    /**
     * Must not be null, because getCount, getItem and getView read it directly.
     */
    private List<DetailsClass.UserCoursePushBean.MsgCommentListBean> listBeen;
    private Context context;
    private LayoutInflater layoutInflater;

    public PingLunAdapter(Context context, List<DetailsClass.UserCoursePushBean.MsgCommentListBean> listBeen) {
        this.context = context;
        this.listBeen = listBeen;
        layoutInflater= LayoutInflater.from(context);

    }
    @Override
    public int getCount() {
        return listBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids shift when items are inserted or removed
        // before a row.
        return position;
    }

    /**
     * Receives the position of the row whose click area was tapped.
     */
    public interface ItemClickListener{
        public void onItemClick(int position);

    }
    private ItemClickListener itemClickListener;
   /**
    * The field is read when a tap happens, not when the row is built, so every row calls the
    * listener that was set last.
    */
   public void  setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener= itemClickListener;

   }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final View view;
        // A new row is inflated, and its holder saved as the tag, only when no recycled view is
        // offered. A recycled view already carries its holder, so the tag lookup avoids finding
        // the views again.
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.item_classdetails_comment_down, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        final DetailsClass.UserCoursePushBean.MsgCommentListBean bean = listBeen.get(position);
        if (null != bean) {
            // Loads the sender's image URL into the round image view. The same default image shows
            // while loading and on failure. CropCircleTransformation clips the centre-cropped
            // picture to a circle.
            Glide.with(context)
                    .load(bean.getSendUserImage())
                    .placeholder(R.mipmap.ic_default_image_200)  //占位图
                    .error(R.mipmap.ic_default_image_200) //异常时候显示的图片
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .bitmapTransform(new CropCircleTransformation(context))
                    .into(holder.ivClassdetailsCommentUserheadpicture1);
            // Type "1" shows only the sender's name. Type "2" also shows only the sender's name
            // when the sender and receiver IDs compare equal. Otherwise it shows both extra name
            // views and puts the receiver's name plus a colon in the second one, so a receiver
            // named X reads "X:".
            switch (bean.getCommentType()) {
                case "1":
                    holder.tvClassdetailsCommentUsername1.setText(bean.getSendUserName());
                    holder.tvClassdetailsCommentUsernames1.setVisibility(View.GONE);
                    holder.tvClassdetailsCommentUsernamess1.setVisibility(View.GONE);
                    break;
                case "2":  //回复
                    if(bean.getSendUserID()==bean.getReviceUserID()) {
                        holder.tvClassdetailsCommentUsername1.setText(bean.getSendUserName());
                        holder.tvClassdetailsCommentUsernames1.setVisibility(View.GONE);
                        holder.tvClassdetailsCommentUsernamess1.setVisibility(View.GONE);
                    } else {
                        holder.tvClassdetailsCommentUsername1.setText(bean.getSendUserName());
                        holder.tvClassdetailsCommentUsernames1.setVisibility(View.VISIBLE);
                        holder.tvClassdetailsCommentUsernamess1.setVisibility(View.VISIBLE);
                        holder.tvClassdetailsCommentUsernamess1.setText(bean.getReceiveUserName() + ":");
                    }
                    break;
            }

            holder.tvClassdetailsCommentPublicdate1.setText(bean.getCreateTime());
            holder.tvClassdetailsCommentPubliccomment1.setText(bean.getContents());
            // A new listener is set on every call and replaces the one from the row's earlier
            // position, so a recycled row reports its current position.
            holder.relClick.setOnClickListener(new View.OnClickListener() {  //对单击事件进行监听
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position);
                }
            });
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.iv_classdetails_comment_userheadpicture1)
        ImageView ivClassdetailsCommentUserheadpicture1;
        @BindView(R.id.tv_classdetails_comment_username1)
        TextView tvClassdetailsCommentUsername1;
        @BindView(R.id.ll_comment_time)
        LinearLayout llCommentTime;
        @BindView(R.id.tv_classdetails_comment_publicdate1)
        TextView tvClassdetailsCommentPublicdate1;
        @BindView(R.id.ll_tv_name)
        LinearLayout llTvName;
        @BindView(R.id.tv_classdetails_comment_usernames1)
        TextView tvClassdetailsCommentUsernames1;
        @BindView(R.id.tv_classdetails_comment_usernamess1)
        TextView tvClassdetailsCommentUsernamess1;
        @BindView(R.id.ll_comment_details)
        LinearLayout llCommentDetails;
        @BindView(R.id.tv_classdetails_comment_publiccomment1)
        TextView tvClassdetailsCommentPubliccomment1;
        @BindView(R.id.rel_click)
        RelativeLayout relClick;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
