/*
 * Finds the four views of a class group row (class name, term info, score and select button) in
 * the given source and stores them in a UserClassAdapter.GroupHolder. The returned Unbinder's
 * unbind() sets all four fields back to null. It can run only once, because the stored target is
 * cleared afterwards and a second call throws IllegalStateException.
 */
package com.pelrorio.youtu.selectcourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.ningjiao.R;

public class UserClassAdapter$GroupHolder$$ViewBinder<T extends UserClassAdapter.GroupHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookups run in a fixed order, and every view is required. The first id that can't be
    // found stops binding before the remaining fields are set.
    view = finder.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName'");
    target.tvClassName = finder.castView(view, R.id.tv_class_name, "field 'tvClassName'");
    view = finder.findRequiredView(source, R.id.tv_term_info, "field 'tvTermInfo'");
    target.tvTermInfo = finder.castView(view, R.id.tv_term_info, "field 'tvTermInfo'");
    view = finder.findRequiredView(source, R.id.tv_class_score, "field 'tvClassScore'");
    target.tvClassScore = finder.castView(view, R.id.tv_class_score, "field 'tvClassScore'");
    // The button is cast into a TextView field, so any layout view that is a TextView subclass
    // fits this id.
    view = finder.findRequiredView(source, R.id.btn_selectcourse, "field 'btnSelectcourse'");
    target.btnSelectcourse = finder.castView(view, R.id.btn_selectcourse, "field 'btnSelectcourse'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UserClassAdapter.GroupHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clearing the target after the first call is what lets the null check reject a repeated
     * unbind.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the four bound fields are reset. The holder object itself stays usable for rebinding.
     */
    protected void unbind(T target) {
      target.tvClassName = null;
      target.tvTermInfo = null;
      target.tvClassScore = null;
      target.btnSelectcourse = null;
    }
  }
}
