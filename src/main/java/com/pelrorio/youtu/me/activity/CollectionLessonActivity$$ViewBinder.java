/*
 * Binds CollectionLessonActivity's views for ButterKnife. Each required view is looked up in
 * source and cast into its activity field. Two views get debounced click listeners: the back
 * layout calls onClick and the right image calls classSelect. The returned unbinder holds those
 * two views, so unbind can detach both listeners before it nulls every bound field.
 */
package com.pelrorio.youtu.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelrorio.youtu.ningjiao.R;

public class CollectionLessonActivity$$ViewBinder<T extends CollectionLessonActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // One view serves as both a field and a click target, so the description names both for error
    // reporting.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // Stored so that unbind can detach this listener later.
    unbinder.rlBackButtonView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = finder.castView(view, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
    // The class picker button; classSelect is run from its debounced listener.
    view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton' and method 'classSelect'");
    target.ivRightButton = finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
    unbinder.ivRightButtonView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classSelect();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CollectionLessonActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;
    View ivRightButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // One-shot guard: target is nulled afterwards, so a repeated unbind throws rather than
      // clearing an activity that was already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed before their fields are nulled, so neither click closure keeps the
     * activity alive once unbinding is done.
     */
    protected void unbind(T target) {
      target.tvTopBackButton = null;
      target.tvTitle = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.pullToRefreshListView = null;
      ivRightButtonView.setOnClickListener(null);
      target.ivRightButton = null;

    }
  }
}
