/*
 * Fills LearntLessonActivity's title bar fields and list field from the source and adds debounced
 * click handlers. A tap on the back layout calls onClick, and a tap on the right image calls
 * classSelect. The returned unbinder keeps both clickable views, so unbind can detach their
 * listeners and null every bound field. A second unbind call throws.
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

public class LearntLessonActivity$$ViewBinder<T extends LearntLessonActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder exists before any clickable view is found, so each clickable view can be stored
    // on it right away.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the method, so an error for a missing view shows
    // both uses.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // Kept so unbind can still reach this view after the activity's field has been set to null.
    unbinder.view2131493099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = finder.castView(view, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
    // The right image gets the same treatment as the back layout: it is stored on the unbinder and
    // gets a debounced listener.
    view = finder.findRequiredView(source, R.id.iv_right_button, "field 'ivRightButton' and method 'classSelect'");
    target.ivRightButton = finder.castView(view, R.id.iv_right_button, "field 'ivRightButton'");
    unbinder.view2131493389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classSelect();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LearntLessonActivity> implements Unbinder {
    private T target;

    View view2131493099;

    View view2131493389;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after unbinding, which makes any later call fail.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTopBackButton = null;
      target.tvTitle = null;
      // Each listener is removed before its field is nulled; the unbinder's own view reference
      // stays so the view can still be reached.
      view2131493099.setOnClickListener(null);
      target.rlBackButton = null;
      target.pullToRefreshListView = null;
      view2131493389.setOnClickListener(null);
      target.ivRightButton = null;
    }
  }
}
