/*
 * Binds the views of an Audio2Activity layout to that activity's fields, wires its back-button
 * click, and returns an object that later releases them. bind looks up each view by id in source,
 * casts it to the field's type and stores it on the target. The back button's view is also kept on
 * the InnerUnbinder so its click listener can be detached later. Calling unbind once nulls every
 * field bound here and removes that listener; a second call throws.
 */
package com.pelrorio.youtu.classroom.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.ningjiao.R;

public class Audio2Activity$$ViewBinder<T extends com.pelrorio.youtu.classroom.activity.Audio2Activity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so it already holds the target while views are
    // collected; subclasses can override createUnbinder to supply their own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description when the id is absent, so each of these
    // views must exist in the layout behind source or binding stops at that point.
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The raw view is stored on the unbinder so unbind can clear its listener even after
    // target.rlBackButton has been nulled.
    unbinder.rlBackButtonView = view;
    // The click goes through a debouncing wrapper and then to the target's onClick, which decides
    // whether to confirm before leaving or to finish with a result.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ptr_listview, "field 'ptrListview'");
    target.ptrListview = finder.castView(view, R.id.ptr_listview, "field 'ptrListview'");
    view = finder.findRequiredView(source, R.id.iv_classroom_shoucang_cuorse, "field 'ivClassroomShoucangCuorse'");
    target.ivClassroomShoucangCuorse = finder.castView(view, R.id.iv_classroom_shoucang_cuorse, "field 'ivClassroomShoucangCuorse'");
    view = finder.findRequiredView(source, R.id.tv_shoucang_tv, "field 'tvShoucangTv'");
    target.tvShoucangTv = finder.castView(view, R.id.tv_shoucang_tv, "field 'tvShoucangTv'");
    view = finder.findRequiredView(source, R.id.ll_classdetails_collect_cuorse, "field 'llClassdetailsCollectCuorse'");
    target.llClassdetailsCollectCuorse = finder.castView(view, R.id.ll_classdetails_collect_cuorse, "field 'llClassdetailsCollectCuorse'");
    view = finder.findRequiredView(source, R.id.iv_classroom_pinglun_cuorse, "field 'ivClassroomPinglunCuorse'");
    target.ivClassroomPinglunCuorse = finder.castView(view, R.id.iv_classroom_pinglun_cuorse, "field 'ivClassroomPinglunCuorse'");
    view = finder.findRequiredView(source, R.id.tv_pinglun_tv, "field 'tvPinglunTv'");
    target.tvPinglunTv = finder.castView(view, R.id.tv_pinglun_tv, "field 'tvPinglunTv'");
    view = finder.findRequiredView(source, R.id.ll_classdetails_comment_cuorse, "field 'llClassdetailsCommentCuorse'");
    target.llClassdetailsCommentCuorse = finder.castView(view, R.id.ll_classdetails_comment_cuorse, "field 'llClassdetailsCommentCuorse'");
    view = finder.findRequiredView(source, R.id.iv_classroom_xihuan_cuorse, "field 'ivClassroomXihuanCuorse'");
    target.ivClassroomXihuanCuorse = finder.castView(view, R.id.iv_classroom_xihuan_cuorse, "field 'ivClassroomXihuanCuorse'");
    view = finder.findRequiredView(source, R.id.tv_xihuan_tv, "field 'tvXihuanTv'");
    target.tvXihuanTv = finder.castView(view, R.id.tv_xihuan_tv, "field 'tvXihuanTv'");
    view = finder.findRequiredView(source, R.id.ll_classdetails_like_cuorse, "field 'llClassdetailsLikeCuorse'");
    target.llClassdetailsLikeCuorse = finder.castView(view, R.id.ll_classdetails_like_cuorse, "field 'llClassdetailsLikeCuorse'");
    view = finder.findRequiredView(source, R.id.ll_below_show_select_cuorse, "field 'llBelowShowSelectCuorse'");
    target.llBelowShowSelectCuorse = finder.castView(view, R.id.ll_below_show_select_cuorse, "field 'llBelowShowSelectCuorse'");
    view = finder.findRequiredView(source, R.id.et_pinglun, "field 'etPinglun'");
    target.etPinglun = finder.castView(view, R.id.et_pinglun, "field 'etPinglun'");
    // The returned unbinder is the only handle for releasing the references stored on target
    // above.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind is called, plus the one view whose listener must be removed.
   */
  protected static class InnerUnbinder<T extends com.pelrorio.youtu.classroom.activity.Audio2Activity> implements Unbinder {
    /**
     * Non-null from construction until unbind runs; null then marks the bindings as already
     * cleared.
     */
    private T target;

    View rlBackButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws rather than clearing fields on nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTopBackButton = null;
      // Detaches the click listener through the stored view, because the target's own field is
      // nulled on the next line.
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.ptrListview = null;
      target.ivClassroomShoucangCuorse = null;
      target.tvShoucangTv = null;
      target.llClassdetailsCollectCuorse = null;
      target.ivClassroomPinglunCuorse = null;
      target.tvPinglunTv = null;
      target.llClassdetailsCommentCuorse = null;
      target.ivClassroomXihuanCuorse = null;
      target.tvXihuanTv = null;
      target.llClassdetailsLikeCuorse = null;
      target.llBelowShowSelectCuorse = null;
      target.etPinglun = null;
    }
  }
}
