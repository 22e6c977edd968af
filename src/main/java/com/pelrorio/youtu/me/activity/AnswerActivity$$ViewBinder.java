/*
 * Binds the views of the test screen layout to the matching fields of an AnswerActivity and wires
 * click handlers on four views to the activity's onClick, onBack, onRefresh and onBackClick
 * methods. bind looks up each view by id, casts it into the field and, for clickable views, also
 * keeps the view in the returned InnerUnbinder. Calling that unbinder later detaches those
 * listeners and nulls every bound field. It can be called only once.
 */
package com.pelrorio.youtu.me.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.classroom.bean.MyListView;
import com.pelrorio.youtu.ningjiao.R;

/**
 * Generic over T so that an AnswerActivity subclass is bound with the same field and handler
 * wiring.
 */
public class AnswerActivity$$ViewBinder<T extends AnswerActivity> implements ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout lacking any of these ids fails here with an
   * error naming the field or method in the description string. Nothing is left half-bound
   * silently.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'typeTv'");
    target.typeTv = finder.castView(view, R.id.tv_type, "field 'typeTv'");
    view = finder.findRequiredView(source, R.id.lv_option, "field 'optionLv'");
    target.optionLv = finder.castView(view, R.id.lv_option, "field 'optionLv'");
    view = finder.findRequiredView(source, R.id.tv_schedule, "field 'scheduleTv'");
    target.scheduleTv = finder.castView(view, R.id.tv_schedule, "field 'scheduleTv'");
    // tv_next is both a field and a click target, so its view is also kept in the unbinder. That
    // lets unbind clear its listener after the field itself has been nulled.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'nextTv' and method 'onClick'");
    target.nextTv = finder.castView(view, R.id.tv_next, "field 'nextTv'");
    unbinder.nextView = view;
    // The debouncing listener drops a click that arrives while a previous click is still being
    // dispatched, so one tap gives at most one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_content, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.tv_content, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.tv_toptitle, "field 'questionTitleTv'");
    target.questionTitleTv = finder.castView(view, R.id.tv_toptitle, "field 'questionTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'backBtnTv'");
    target.backBtnTv = finder.castView(view, R.id.tv_top_back_button, "field 'backBtnTv'");
    // The back row gets the same treatment as tv_next: it fills a field, is kept in the unbinder,
    // and forwards taps to onBack.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'backClickRl' and method 'onBack'");
    target.backClickRl = finder.castView(view, R.id.rl_back_button, "field 'backClickRl'");
    unbinder.backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.tv_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.tv_test_score, "field 'testScoreTv'");
    target.testScoreTv = finder.castView(view, R.id.tv_test_score, "field 'testScoreTv'");
    view = finder.findRequiredView(source, R.id.tv_test_score_type, "field 'tv_test_score_type'");
    target.tv_test_score_type = finder.castView(view, R.id.tv_test_score_type, "field 'tv_test_score_type'");
    view = finder.findRequiredView(source, R.id.ll_test_result, "field 'testResultLl'");
    target.testResultLl = finder.castView(view, R.id.ll_test_result, "field 'testResultLl'");
    view = finder.findRequiredView(source, R.id.rl_test_bg, "field 'testBgRl'");
    target.testBgRl = finder.castView(view, R.id.rl_test_bg, "field 'testBgRl'");
    view = finder.findRequiredView(source, R.id.tv_loading, "field 'tvLoading'");
    target.tvLoading = finder.castView(view, R.id.tv_loading, "field 'tvLoading'");
    // The bottom retry row forwards taps to onRefresh, which reloads the current question.
    view = finder.findRequiredView(source, R.id.lil_list_bottom, "field 'lilListBottom' and method 'onRefresh'");
    target.lilListBottom = finder.castView(view, R.id.lil_list_bottom, "field 'lilListBottom'");
    unbinder.lilListBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRefresh();
      }
    });
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.tev_kename, "field 'tevKename'");
    target.tevKename = finder.castView(view, R.id.tev_kename, "field 'tevKename'");
    view = finder.findRequiredView(source, R.id.tev_kestartime, "field 'tevKestartime'");
    target.tevKestartime = finder.castView(view, R.id.tev_kestartime, "field 'tevKestartime'");
    view = finder.findRequiredView(source, R.id.tev_kestoptime, "field 'tevKestoptime'");
    target.tevKestoptime = finder.castView(view, R.id.tev_kestoptime, "field 'tevKestoptime'");
    view = finder.findRequiredView(source, R.id.tev_ketoll, "field 'tevKetoll'");
    target.tevKetoll = finder.castView(view, R.id.tev_ketoll, "field 'tevKetoll'");
    view = finder.findRequiredView(source, R.id.tev_kedui, "field 'tevKedui'");
    target.tevKedui = finder.castView(view, R.id.tev_kedui, "field 'tevKedui'");
    view = finder.findRequiredView(source, R.id.tev_sure, "field 'tevSure'");
    target.tevSure = finder.castView(view, R.id.tev_sure, "field 'tevSure'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom'");
    target.rl_bottom = finder.castView(view, R.id.rl_bottom, "field 'rl_bottom'");
    view = finder.findRequiredView(source, R.id.ll_kaoshi, "field 'll_kaoshi'");
    target.ll_kaoshi = finder.castView(view, R.id.ll_kaoshi, "field 'll_kaoshi'");
    // rl_back_button_error has a handler but no field, so the unbinder's backErrorView is the only
    // reference kept to it.
    view = finder.findRequiredView(source, R.id.rl_back_button_error, "method 'onBackClick'");
    unbinder.backErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick();
      }
    });
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own unbinder type that also clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the four views that received click listeners. Those views are exactly
   * what unbind needs beyond the target's fields.
   */
  protected static class InnerUnbinder<T extends AnswerActivity> implements Unbinder {
    private T target;

    /**
     * Views whose listeners must be removed on unbind. They are set during bind and never
     * reassigned.
     */
    View nextView;

    View backClickView;

    View lilListBottomView;

    View backErrorView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws because target is already null. The target reference is dropped after
     * clearing, so the unbinder does not keep the activity reachable.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each bound field and removes each listener in the same order bind set them. Fields
     * added to bind must be cleared here too.
     */
    protected void unbind(T target) {
      target.typeTv = null;
      target.optionLv = null;
      target.scheduleTv = null;
      nextView.setOnClickListener(null);
      target.nextTv = null;
      target.contentTv = null;
      target.questionTitleTv = null;
      target.backBtnTv = null;
      backClickView.setOnClickListener(null);
      target.backClickRl = null;
      target.titleTv = null;
      target.testScoreTv = null;
      target.tv_test_score_type = null;
      target.testResultLl = null;
      target.testBgRl = null;
      target.tvLoading = null;
      lilListBottomView.setOnClickListener(null);
      target.lilListBottom = null;
      target.progress = null;
      target.tevKename = null;
      target.tevKestartime = null;
      target.tevKestoptime = null;
      target.tevKetoll = null;
      target.tevKedui = null;
      target.tevSure = null;
      target.rl_bottom = null;
      target.ll_kaoshi = null;
      backErrorView.setOnClickListener(null);
    }
  }
}
