/*
 * Finds the four views of a TestOptionAdapter row holder by resource id, casts them to the field
 * types and stores them in the holder. The returned unbinder sets the same four fields back to
 * null, and it can do this only once.
 */
package com.pelrorio.youtu.me.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.ningjiao.R;

public class TestOptionAdapter$ViewHolder$$ViewBinder<T extends TestOptionAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Created first so that the returned unbinder refers to this holder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The lookup fails, naming the quoted field, when the row has no view with this id. No
        // field is left silently null.
        view = finder.findRequiredView(source, R.id.cb_choose_multi, "field \'cbChooseMulti\'");
        target.cbChooseMulti = finder.castView(view, R.id.cb_choose_multi, "field \'cbChooseMulti\'");
        view = finder.findRequiredView(source, R.id.cb_choose_single, "field \'cbChooseSingle\'");
        target.cbChooseSingle = finder.castView(view, R.id.cb_choose_single, "field \'cbChooseSingle\'");
        view = finder.findRequiredView(source, R.id.tv_option, "field \'tvOption\'");
        target.tvOption = finder.castView(view, R.id.tv_option, "field \'tvOption\'");
        view = finder.findRequiredView(source, R.id.rl_option_click, "field \'rlOptionClick\'");
        target.rlOptionClick = finder.castView(view, R.id.rl_option_click, "field \'rlOptionClick\'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends TestOptionAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is set to null after the first unbind, so a repeated call throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears the same four fields bind set, so the holder stops referencing the row's views.
         */
        protected void unbind(T target) {
            target.cbChooseMulti = null;
            target.cbChooseSingle = null;
            target.tvOption = null;
            target.rlOptionClick = null;
        }
    }
}
