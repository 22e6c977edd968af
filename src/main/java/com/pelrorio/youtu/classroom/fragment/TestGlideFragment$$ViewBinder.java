/*
 * Wires the image views of a TestGlideFragment from an inflated view tree into its fields, and
 * later clears them. bind looks up each of the thirteen ids through the Finder, casts the found
 * view and stores it in the matching field. It then returns an InnerUnbinder holding the fragment.
 * Calling unbind on that object nulls the same thirteen fields and drops the fragment reference,
 * and calling it a second time throws.
 */
package com.pelrorio.youtu.classroom.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.ningjiao.R;

public class TestGlideFragment$$ViewBinder<T extends TestGlideFragment> implements ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so a missing id makes ButterKnife throw instead of
     * leaving a field null. The quoted field name is the description used in that error message.
     * The unbinder is made from the same target that receives the fields.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // One View local is reused for every id, and castView converts it to the ImageView type of
        // the field it is stored in.
        view = finder.findRequiredView(source, R.id.image_view_1, "field 'testImageView1'");
        target.testImageView1 = finder.castView(view, R.id.image_view_1, "field 'testImageView1'");
        view = finder.findRequiredView(source, R.id.image_view_2, "field 'testImageView2'");
        target.testImageView2 = finder.castView(view, R.id.image_view_2, "field 'testImageView2'");
        view = finder.findRequiredView(source, R.id.image_view_3, "field 'testImageView3'");
        target.testImageView3 = finder.castView(view, R.id.image_view_3, "field 'testImageView3'");
        view = finder.findRequiredView(source, R.id.image_view_4, "field 'testImageView4'");
        target.testImageView4 = finder.castView(view, R.id.image_view_4, "field 'testImageView4'");
        view = finder.findRequiredView(source, R.id.image_view_5, "field 'testImageView5'");
        target.testImageView5 = finder.castView(view, R.id.image_view_5, "field 'testImageView5'");
        view = finder.findRequiredView(source, R.id.image_view_6, "field 'testImageView6'");
        target.testImageView6 = finder.castView(view, R.id.image_view_6, "field 'testImageView6'");
        view = finder.findRequiredView(source, R.id.image_view_7, "field 'testImageView7'");
        target.testImageView7 = finder.castView(view, R.id.image_view_7, "field 'testImageView7'");
        view = finder.findRequiredView(source, R.id.image_view_8, "field 'testImageView8'");
        target.testImageView8 = finder.castView(view, R.id.image_view_8, "field 'testImageView8'");
        view = finder.findRequiredView(source, R.id.image_view_9, "field 'testImageView9'");
        target.testImageView9 = finder.castView(view, R.id.image_view_9, "field 'testImageView9'");
        view = finder.findRequiredView(source, R.id.image_view_10, "field 'testImageView10'");
        target.testImageView10 = finder.castView(view, R.id.image_view_10, "field 'testImageView10'");
        view = finder.findRequiredView(source, R.id.image_view_11, "field 'testImageView11'");
        target.testImageView11 = finder.castView(view, R.id.image_view_11, "field 'testImageView11'");
        view = finder.findRequiredView(source, R.id.image_view_12, "field 'testImageView12'");
        target.testImageView12 = finder.castView(view, R.id.image_view_12, "field 'testImageView12'");
        view = finder.findRequiredView(source, R.id.image_view_13, "field 'testImageView13'");
        target.testImageView13 = finder.castView(view, R.id.image_view_13, "field 'testImageView13'");
        return unbinder;
    }

    /**
     * Protected hook that a subclass can override to return its own InnerUnbinder; the default one
     * simply wraps the target.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Keeps the bound fragment until unbind runs; a null target is the marker that the bindings
     * have already been cleared.
     */
    protected static class InnerUnbinder<T extends TestGlideFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final, so the check and reset always wrap the clearing step: the first call nulls the
         * fields and sets target to null, and any later call throws IllegalStateException.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Overridable clearing step that sets every field assigned by bind back to null, so the
         * fragment stops holding references to views from the old layout.
         */
        protected void unbind(T target) {
            target.testImageView1 = null;
            target.testImageView2 = null;
            target.testImageView3 = null;
            target.testImageView4 = null;
            target.testImageView5 = null;
            target.testImageView6 = null;
            target.testImageView7 = null;
            target.testImageView8 = null;
            target.testImageView9 = null;
            target.testImageView10 = null;
            target.testImageView11 = null;
            target.testImageView12 = null;
            target.testImageView13 = null;
        }
    }
}
