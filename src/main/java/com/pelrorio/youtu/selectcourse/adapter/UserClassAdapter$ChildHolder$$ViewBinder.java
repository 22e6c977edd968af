/*
 * Finds the name and info text views of a child row in the given source and stores them in a
 * UserClassAdapter.ChildHolder. It returns an Unbinder whose unbind() nulls both fields once.
 * Calling unbind() again throws.
 */
package com.pelrorio.youtu.selectcourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.ningjiao.R;

public class UserClassAdapter$ChildHolder$$ViewBinder<T extends UserClassAdapter.ChildHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, and the quoted field description is what a failure reports. The
    // following castView stores the view in the holder's matching field.
    view = finder.findRequiredView(source, R.id.tv_bc_name, "field 'tvBcName'");
    target.tvBcName = finder.castView(view, R.id.tv_bc_name, "field 'tvBcName'");
    view = finder.findRequiredView(source, R.id.tv_bc_info, "field 'tvBcInfo'");
    target.tvBcInfo = finder.castView(view, R.id.tv_bc_info, "field 'tvBcInfo'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UserClassAdapter.ChildHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is cleared after the first call, so a second call fails fast instead of clearing
     * again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses may override this to clear more fields. It runs only from unbind(), with a
     * non-null target.
     */
    protected void unbind(T target) {
      target.tvBcName = null;
      target.tvBcInfo = null;
    }
  }
}
