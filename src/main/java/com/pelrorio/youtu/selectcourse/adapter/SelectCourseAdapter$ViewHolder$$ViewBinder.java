/*
 * Binds the six view fields of a SelectCourseAdapter.ViewHolder to the views of one item layout
 * and returns an Unbinder that later clears them. bind looks every field up by resource ID before
 * it returns, and the InnerUnbinder it gets from createUnbinder keeps a reference to the holder
 * until unbind is called, which nulls the same six fields again.
 */
package com.pelrorio.youtu.selectcourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.ningjiao.R;

public class SelectCourseAdapter$ViewHolder$$ViewBinder<T extends com.pelrorio.youtu.selectcourse.adapter.SelectCourseAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Each findRequiredView call fails if the ID is not found under source, and castView fails if
   * the view is not of the field's type; the quoted field name is put into those error messages.
   * The unbinder is created first so it is ready to return once all six fields are set.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ic_left_select_status, "field 'icLeftSelectStatus'");
    target.icLeftSelectStatus = finder.castView(view, R.id.ic_left_select_status, "field 'icLeftSelectStatus'");
    view = finder.findRequiredView(source, R.id.tv_bc_name, "field 'tvBcName'");
    target.tvBcName = finder.castView(view, R.id.tv_bc_name, "field 'tvBcName'");
    view = finder.findRequiredView(source, R.id.tv_bc_info, "field 'tvBcInfo'");
    target.tvBcInfo = finder.castView(view, R.id.tv_bc_info, "field 'tvBcInfo'");
    view = finder.findRequiredView(source, R.id.rel_bc_left, "field 'relBcLeft'");
    target.relBcLeft = finder.castView(view, R.id.rel_bc_left, "field 'relBcLeft'");
    view = finder.findRequiredView(source, R.id.ic_right_sort, "field 'icRightSort'");
    target.icRightSort = finder.castView(view, R.id.ic_right_sort, "field 'icRightSort'");
    view = finder.findRequiredView(source, R.id.rel_bigcourse_name, "field 'relBigcourseName'");
    target.relBigcourseName = finder.castView(view, R.id.rel_bigcourse_name, "field 'relBigcourseName'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can override it to return its own InnerUnbinder subtype, for example
   * one whose unbind(T) also clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.pelrorio.youtu.selectcourse.adapter.SelectCourseAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target after the fields are cleared makes a second call throw instead of silently
     * doing nothing.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the six fields that bind set, so the holder stops referring to the views.
     */
    protected void unbind(T target) {
      target.icLeftSelectStatus = null;
      target.tvBcName = null;
      target.tvBcInfo = null;
      target.relBcLeft = null;
      target.icRightSort = null;
      target.relBigcourseName = null;
    }
  }
}
