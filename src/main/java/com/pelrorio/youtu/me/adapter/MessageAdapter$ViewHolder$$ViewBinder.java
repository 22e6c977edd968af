/*
 * Finds each view that a MessageAdapter row holder needs inside the source row by its resource id,
 * casts it to the field's type and stores it in the holder. bind fills all eight fields and
 * returns an unbinder tied to that holder. Calling unbind later sets the same eight fields back to
 * null. The holder must be bound before its fields are read, and it can be unbound only once.
 */
package com.pelrorio.youtu.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.pelrorio.youtu.ningjiao.R;

public class MessageAdapter$ViewHolder$$ViewBinder<T extends MessageAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup and keeps the target, so the value returned at
        // the end can clear exactly this holder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails instead of returning null when the id is missing from the row,
        // and the quoted field name goes into that error. castView then gives the view the
        // declared type of the field it is stored in.
        view = finder.findRequiredView(source, R.id.iv_message, "field \'headiv\'");
        target.headiv = finder.castView(view, R.id.iv_message, "field \'headiv\'");
        view = finder.findRequiredView(source, R.id.tv_messages_top, "field \'titleTv\'");
        target.titleTv = finder.castView(view, R.id.tv_messages_top, "field \'titleTv\'");
        view = finder.findRequiredView(source, R.id.tv_messages_time, "field \'timeTv\'");
        target.timeTv = finder.castView(view, R.id.tv_messages_time, "field \'timeTv\'");
        view = finder.findRequiredView(source, R.id.tv_message_text, "field \'textTv\'");
        target.textTv = finder.castView(view, R.id.tv_message_text, "field \'textTv\'");
        view = finder.findRequiredView(source, R.id.tv_message_point, "field \'pointTv\'");
        target.pointTv = finder.castView(view, R.id.tv_message_point, "field \'pointTv\'");
        view = finder.findRequiredView(source, R.id.img_shanchu, "field \'imgShanchu\'");
        target.imgShanchu = finder.castView(view, R.id.img_shanchu, "field \'imgShanchu\'");
        view = finder.findRequiredView(source, R.id.swipe_activity_item, "field \'swipeActivityItem\'");
        target.swipeActivityItem = finder.castView(view, R.id.swipe_activity_item, "field \'swipeActivityItem\'");
        view = finder.findRequiredView(source, R.id.lil_lil, "field \'lilLil\'");
        target.lilLil = finder.castView(view, R.id.lil_lil, "field \'lilLil\'");
        return unbinder;
    }

    /**
     * Protected, so a subclass can return its own InnerUnbinder, for example one that also clears
     * extra fields through the unbind(T) hook.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Keeps the bound holder only until unbind runs. After that the target is null and the holder
     * is released.
     */
    protected static class InnerUnbinder<T extends MessageAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws, because the target is set to null just after the first
            // one clears the fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears every field that bind set, in the same order, so the holder stops referencing the
         * row's views.
         */
        protected void unbind(T target) {
            target.headiv = null;
            target.titleTv = null;
            target.timeTv = null;
            target.textTv = null;
            target.pointTv = null;
            target.imgShanchu = null;
            target.swipeActivityItem = null;
            target.lilLil = null;
        }
    }
}
