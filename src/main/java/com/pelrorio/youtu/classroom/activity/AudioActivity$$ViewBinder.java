/*
 * Connects the view fields of AudioActivity to views in the inflated layout, and later releases
 * them. bind looks up each id through the Finder, casts the view to the field's type and stores it
 * on the target. The back-button row also gets a click listener that calls target.onClick. bind
 * returns an InnerUnbinder that keeps the target and that one listener view. Calling unbind on it
 * clears every bound field and detaches the listener, and a second call throws.
 */
package com.pelrorio.youtu.classroom.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.pelrorio.youtu.common.xlistview.ListViewForScrollView;
import com.pelrorio.youtu.ningjiao.R;

/**
 * The type parameter accepts AudioActivity or any subclass, so one binder serves both and assigns
 * the same package-visible fields.
 */
public class AudioActivity$$ViewBinder<T extends AudioActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that views which get listeners can be recorded
    // on it as they are bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout; the quoted text names the
    // field for that error. This id is taken from the io.vov.vitamio R class, not from the app's
    // own R.
    view = finder.findRequiredView(source, io.vov.vitamio.R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, io.vov.vitamio.R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.rl_toAdd, "field 'rl_toAdd'");
    target.rl_toAdd = finder.castView(view, R.id.rl_toAdd, "field 'rl_toAdd'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    // This view backs both a field and a click method, so the description passed for a
    // missing-view error names both.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The view is kept on the unbinder because unbind clears target.rlBackButton and still needs a
    // reference to remove the listener.
    unbinder.rlBackButtonView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored; onClick takes no arguments and reads its state from the
        // activity fields.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_class_datils_top_iv1, "field 'ivClassDatilsTopIv1'");
    target.ivClassDatilsTopIv1 = finder.castView(view, R.id.iv_class_datils_top_iv1, "field 'ivClassDatilsTopIv1'");
    view = finder.findRequiredView(source, R.id.tv_classinfo_toptxts1, "field 'tvClassinfoToptxts1'");
    target.tvClassinfoToptxts1 = finder.castView(view, R.id.tv_classinfo_toptxts1, "field 'tvClassinfoToptxts1'");
    view = finder.findRequiredView(source, R.id.tv_classinfo_mark1, "field 'tvClassinfoMark1'");
    target.tvClassinfoMark1 = finder.castView(view, R.id.tv_classinfo_mark1, "field 'tvClassinfoMark1'");
    view = finder.findRequiredView(source, R.id.tv_classinfo_detailone1, "field 'tvClassinfoDetailone1'");
    target.tvClassinfoDetailone1 = finder.castView(view, R.id.tv_classinfo_detailone1, "field 'tvClassinfoDetailone1'");
    view = finder.findRequiredView(source, R.id.tv_time_datils_id1, "field 'tvTimeDatilsId1'");
    target.tvTimeDatilsId1 = finder.castView(view, R.id.tv_time_datils_id1, "field 'tvTimeDatilsId1'");
    view = finder.findRequiredView(source, R.id.tv_class_datils_tv_id1, "field 'tvClassDatilsTvId1'");
    target.tvClassDatilsTvId1 = finder.castView(view, R.id.tv_class_datils_tv_id1, "field 'tvClassDatilsTvId1'");
    // The course body is rendered as HTML in this WebView once the detail request succeeds.
    view = finder.findRequiredView(source, R.id.wv_course_content, "field 'wvCourseContent'");
    target.wvCourseContent = finder.castView(view, R.id.wv_course_content, "field 'wvCourseContent'");
    view = finder.findRequiredView(source, R.id.iv_class_datils_back_iv1, "field 'ivClassDatilsBackIv1'");
    target.ivClassDatilsBackIv1 = finder.castView(view, R.id.iv_class_datils_back_iv1, "field 'ivClassDatilsBackIv1'");
    view = finder.findRequiredView(source, R.id.iv_class_cuorse_details_video1, "field 'ivClassCuorseDetailsVideo1'");
    target.ivClassCuorseDetailsVideo1 = finder.castView(view, R.id.iv_class_cuorse_details_video1, "field 'ivClassCuorseDetailsVideo1'");
    view = finder.findRequiredView(source, R.id.rel_classdetails_video1, "field 'relClassdetailsVideo1'");
    target.relClassdetailsVideo1 = finder.castView(view, R.id.rel_classdetails_video1, "field 'relClassdetailsVideo1'");
    view = finder.findRequiredView(source, R.id.tv_class_cuorse_details_name1, "field 'tvClassCuorseDetailsName1'");
    target.tvClassCuorseDetailsName1 = finder.castView(view, R.id.tv_class_cuorse_details_name1, "field 'tvClassCuorseDetailsName1'");
    view = finder.findRequiredView(source, R.id.rl_course_develop_info, "field 'rlCourseDevelopInfo'");
    target.rlCourseDevelopInfo = finder.castView(view, R.id.rl_course_develop_info, "field 'rlCourseDevelopInfo'");
    view = finder.findRequiredView(source, R.id.tv_yixue_num1, "field 'tvYixueNum1'");
    target.tvYixueNum1 = finder.castView(view, R.id.tv_yixue_num1, "field 'tvYixueNum1'");
    view = finder.findRequiredView(source, R.id.tv_pinglun_num1, "field 'tvPinglunNum1'");
    target.tvPinglunNum1 = finder.castView(view, R.id.tv_pinglun_num1, "field 'tvPinglunNum1'");
    view = finder.findRequiredView(source, R.id.tv_xihuan_num1, "field 'tvXihuanNum1'");
    target.tvXihuanNum1 = finder.castView(view, R.id.tv_xihuan_num1, "field 'tvXihuanNum1'");
    view = finder.findRequiredView(source, R.id.classroom_class_pulltorrfresh1, "field 'classroomClassPulltorrfresh1'");
    target.classroomClassPulltorrfresh1 = finder.castView(view, R.id.classroom_class_pulltorrfresh1, "field 'classroomClassPulltorrfresh1'");
    view = finder.findRequiredView(source, R.id.list_view_new, "field 'listViewNew'");
    target.listViewNew = finder.castView(view, R.id.list_view_new, "field 'listViewNew'");
    view = finder.findRequiredView(source, R.id.ptrSrollView, "field 'ptrSrollView'");
    target.ptrSrollView = finder.castView(view, R.id.ptrSrollView, "field 'ptrSrollView'");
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
    // The caller keeps this object and calls unbind on it to release the views.
    return unbinder;
  }

  /**
   * Subclass binders can override this hook to return a larger unbinder that also clears their own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds what is needed to undo one bind call: the target and the single view that received a
   * listener.
   */
  protected static class InnerUnbinder<T extends AudioActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null marks the bindings as already
     * released.
     */
    private T target;

    /**
     * Set by bind right after the back-row lookup; read only by unbind to detach the click
     * listener.
     */
    View rlBackButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails fast instead of clearing fields on a target that was already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The reference is dropped only after the fields are cleared, so the check above catches
      // every repeat call.
      target = null;
    }

    /**
     * Clears the target's fields in the same order bind set them, so the target no longer holds
     * views from the layout.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.rl_toAdd = null;
      target.tvTopBackButton = null;
      // The listener is removed through the saved view, because target.rlBackButton is nulled on
      // the next line.
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.ivClassDatilsTopIv1 = null;
      target.tvClassinfoToptxts1 = null;
      target.tvClassinfoMark1 = null;
      target.tvClassinfoDetailone1 = null;
      target.tvTimeDatilsId1 = null;
      target.tvClassDatilsTvId1 = null;
      target.wvCourseContent = null;
      target.ivClassDatilsBackIv1 = null;
      target.ivClassCuorseDetailsVideo1 = null;
      target.relClassdetailsVideo1 = null;
      target.tvClassCuorseDetailsName1 = null;
      target.rlCourseDevelopInfo = null;
      target.tvYixueNum1 = null;
      target.tvPinglunNum1 = null;
      target.tvXihuanNum1 = null;
      target.classroomClassPulltorrfresh1 = null;
      target.listViewNew = null;
      target.ptrSrollView = null;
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
