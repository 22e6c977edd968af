/*
 * Finds the nine views of a comment row by id in the source, casts each one and stores it in the
 * matching field of a CommentAdapter.ViewHolder, then returns an Unbinder that later sets those
 * same fields back to null. bind asks createUnbinder for the unbinder before any lookup, so a
 * subclass can supply its own InnerUnbinder. Each unbinder clears its fields only once.
 */
package com.pelrorio.youtu.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.ningjiao.R;

public class CommentAdapter$ViewHolder$$ViewBinder<T extends CommentAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder keeps the target so that unbind can later null exactly the fields filled
        // below.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each field takes a lookup and then a cast. The quoted description names the field in the
        // error the finder reports if the id is missing from the source or the view has the wrong
        // type.
        view = finder.findRequiredView(source, R.id.iv_reply_head, "field 'headIv'");
        target.headIv = finder.castView(view, R.id.iv_reply_head, "field 'headIv'");
        view = finder.findRequiredView(source, R.id.tv_reply_top, "field 'replyTopTv'");
        target.replyTopTv = finder.castView(view, R.id.tv_reply_top, "field 'replyTopTv'");
        view = finder.findRequiredView(source, R.id.tv_reply_time, "field 'replyTimeTv'");
        target.replyTimeTv = finder.castView(view, R.id.tv_reply_time, "field 'replyTimeTv'");
        view = finder.findRequiredView(source, R.id.tv_reply_text, "field 'replyTextTv'");
        target.replyTextTv = finder.castView(view, R.id.tv_reply_text, "field 'replyTextTv'");
        view = finder.findRequiredView(source, R.id.tv_comment_text, "field 'commentTextTv'");
        target.commentTextTv = finder.castView(view, R.id.tv_comment_text, "field 'commentTextTv'");
        view = finder.findRequiredView(source, R.id.iv_comment_head, "field 'commentHeadIv'");
        target.commentHeadIv = finder.castView(view, R.id.iv_comment_head, "field 'commentHeadIv'");
        view = finder.findRequiredView(source, R.id.tv_comment_top, "field 'commentTopTv'");
        target.commentTopTv = finder.castView(view, R.id.tv_comment_top, "field 'commentTopTv'");
        view = finder.findRequiredView(source, R.id.tv_comment_context, "field 'commentContextTv'");
        target.commentContextTv = finder.castView(view, R.id.tv_comment_context, "field 'commentContextTv'");
        view = finder.findRequiredView(source, R.id.tv_reply_button, "field 'replyButtonTv'");
        target.replyButtonTv = finder.castView(view, R.id.tv_reply_button, "field 'replyButtonTv'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Keeps the bound holder until unbind. After that the reference is dropped, so this unbinder
     * keeps no views alive.
     */
    protected static class InnerUnbinder<T extends CommentAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, because the target is cleared just below. A
            // second call therefore throws instead of silently doing nothing.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            target = null;
        }

        /**
         * Nulls the same nine fields that bind assigns. A field added to bind needs a matching
         * line here.
         */
        protected void unbind(T target) {
            target.headIv = null;
            target.replyTopTv = null;
            target.replyTimeTv = null;
            target.replyTextTv = null;
            target.commentTextTv = null;
            target.commentHeadIv = null;
            target.commentTopTv = null;
            target.commentContextTv = null;
            target.replyButtonTv = null;
        }
    }
}
