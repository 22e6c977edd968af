/*
 * Binds one list-row view holder: for each row view it looks up the required view by resource id
 * in the given source, casts it to the target field's type and stores it on the
 * CreditsItemChildAdapter2.ViewHolder. bind first builds the unbinder through createUnbinder, then
 * fills all ten fields, then returns that unbinder. Calling unbind on it later nulls the same ten
 * fields. The quoted string passed with each id only labels the field in the error raised when a
 * required view is missing or has the wrong type.
 */
package com.pelrorio.youtu.userscore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.ningjiao.R;
import com.pelrorio.youtu.userscore.common.RatingBar;

public class CreditsItemChildAdapter2$ViewHolder$$ViewBinder<T extends CreditsItemChildAdapter2.ViewHolder> implements ViewBinder<T> {
    @Override

    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder comes from an overridable factory, so a subclass can return its own
        // InnerUnbinder that clears extra fields.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup-and-cast pair must use the same id; the cast target type is inferred from
        // the field being assigned.
        view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
        target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
        view = finder.findRequiredView(source, R.id.tv_studyTime, "field 'tvStudyTime'");
        target.tvStudyTime = finder.castView(view, R.id.tv_studyTime, "field 'tvStudyTime'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_studyTime_data, "field 'tvStudyTimeData'");
        target.tvStudyTimeData = finder.castView(view, R.id.tv_studyTime_data, "field 'tvStudyTimeData'");
        view = finder.findRequiredView(source, R.id.tv_studyScore, "field 'tvStudyScore'");
        target.tvStudyScore = finder.castView(view, R.id.tv_studyScore, "field 'tvStudyScore'");
        view = finder.findRequiredView(source, R.id.tv_studyScore_data, "field 'tvStudyScoreData'");
        target.tvStudyScoreData = finder.castView(view, R.id.tv_studyScore_data, "field 'tvStudyScoreData'");
        view = finder.findRequiredView(source, R.id.tv_studyEvaluate, "field 'tvStudyEvaluate'");
        target.tvStudyEvaluate = finder.castView(view, R.id.tv_studyEvaluate, "field 'tvStudyEvaluate'");
        view = finder.findRequiredView(source, R.id.rb_evaluate, "field 'rbEvaluate'");
        target.rbEvaluate = finder.castView(view, R.id.rb_evaluate, "field 'rbEvaluate'");
        view = finder.findRequiredView(source, R.id.tv_toEvaluate, "field 'tvToEvaluate'");
        target.tvToEvaluate = finder.castView(view, R.id.tv_toEvaluate, "field 'tvToEvaluate'");
        // The label repeats the field name exactly as declared, including its spelling, so error
        // messages point at the real field.
        view = finder.findRequiredView(source, R.id.ll_item, "field 'llLtem'");
        target.llLtem = finder.castView(view, R.id.ll_item, "field 'llLtem'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Keeps a reference to the bound holder so its view fields can be cleared later; the reference
     * itself is dropped once unbinding has run.
     */
    protected static class InnerUnbinder<T extends CreditsItemChildAdapter2.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override

        public final void unbind() {
            // A null target means unbind already ran, so a second call fails instead of silently
            // doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears every field that bind set, so the holder no longer keeps the row's views
         * reachable.
         */
        protected void unbind(T target) {
            target.imgIcon = null;
            target.tvStudyTime = null;
            target.tv_title = null;
            target.tvStudyTimeData = null;
            target.tvStudyScore = null;
            target.tvStudyScoreData = null;
            target.tvStudyEvaluate = null;
            target.rbEvaluate = null;
            target.tvToEvaluate = null;
            target.llLtem = null;
        }
    }
}
