/*
 * Butter Knife view binder for SelectCourseFragment. bind looks up six required views in source,
 * casts them into the fragment's fields and wires a debounced click on the list footer to
 * lilListBottom. It returns an InnerUnbinder that keeps the footer view, so unbind can drop the
 * click listener and null every bound field; unbinding twice throws.
 */
package com.pelrorio.youtu.selectcourse.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.ningjiao.R;

public class SelectCourseFragment$$ViewBinder<T extends SelectCourseFragment>
implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.rel_basebacks_exitwang, "field 'relBasebacksExitwang'");
    target.relBasebacksExitwang = finder.castView(view, R.id.rel_basebacks_exitwang, "field 'relBasebacksExitwang'");
    view = finder.findRequiredView(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'");
    target.tvTopbarTitle = finder.castView(view, R.id.tv_topbar_title, "field 'tvTopbarTitle'");
    view = finder.findRequiredView(source, R.id.exListView, "field 'exListView'");
    target.exListView = finder.castView(view, R.id.exListView, "field 'exListView'");
    view = finder.findRequiredView(source, R.id.tv_loading, "field 'tvLoading'");
    target.tvLoading = finder.castView(view, R.id.tv_loading, "field 'tvLoading'");
    view = finder.findRequiredView(source, R.id.lil_list_bottom, "field 'lilListBottom' and method 'lilListBottom'");
    target.lilListBottom = finder.castView(view, R.id.lil_list_bottom, "field 'lilListBottom'");
    // The footer view is also kept on the unbinder, so its listener can still be removed when
    // unbind runs.
    unbinder.lilListBottomView = view;
    // The debouncing listener ignores repeat taps that arrive before it resets, so quick double
    // taps start one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.lilListBottom(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SelectCourseFragment> implements Unbinder {
    private T target;

    View lilListBottomView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks bindings that were already cleared, so a second unbind fails loudly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.relBasebacksExitwang = null;
      target.tvTopbarTitle = null;
      target.exListView = null;
      target.tvLoading = null;
      // The listener is cleared through the stored view before the fragment's field is nulled.
      lilListBottomView.setOnClickListener(null);
      target.lilListBottom = null;
      target.progress = null;
    }
  }
}
