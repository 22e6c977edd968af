/*
 * Binds a SettingActivity to its layout. Eight views are looked up by id and cast into the
 * activity's fields, and seven views get debounced click listeners that all forward to the one
 * onClick(View), which branches on the view id. Five of the clickable rows have no field on the
 * activity, so their views are held only on the InnerUnbinder. With the exit view and the back
 * view, that makes seven stored views, and unbind clears the listener on each before it drops the
 * target.
 */
package com.pelrorio.youtu.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.ningjiao.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.tv_title, "field 'titleTextView'");
    // Unlike the other lookups, this id comes from the io.vov.vitamio R class rather than the
    // app's own R.
    view = finder.findRequiredView(source, io.vov.vitamio.R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, io.vov.vitamio.R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight'");
    target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    view = finder.findRequiredView(source, R.id.ic_update_right_arrow, "field 'icUpdateRightArrow'");
    target.icUpdateRightArrow = finder.castView(view, R.id.ic_update_right_arrow, "field 'icUpdateRightArrow'");
    view = finder.findRequiredView(source, R.id.proBar_update, "field 'proBarUpdate'");
    target.proBarUpdate = finder.castView(view, R.id.proBar_update, "field 'proBarUpdate'");
    // This view is both a field and a click target, so it is cast into tvSetsExits and also stored
    // as exitsView for unbind.
    view = finder.findRequiredView(source, R.id.tv_sets_exits, "field 'tvSetsExits' and method 'onClick'");
    target.tvSetsExits = finder.castView(view, R.id.tv_sets_exits, "field 'tvSetsExits'");
    unbinder.exitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Passing p0 lets onClick tell the sources apart by getId(), and every listener in this
        // method forwards the same way.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row and the four after it are looked up only for their click listener, and no activity
    // field receives them.
    view = finder.findRequiredView(source, R.id.ly_password, "method 'onClick'");
    unbinder.passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_operation, "method 'onClick'");
    unbinder.operationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_feedback, "method 'onClick'");
    unbinder.feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_version_update, "method 'onClick'");
    unbinder.versionUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_about_us, "method 'onClick'");
    unbinder.aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
    private T target;

    View exitsView;

    View backView;

    View passwordView;

    View operationView;

    View feedbackView;

    View versionUpdateView;

    View aboutUsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // It throws on a second call, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.titleTextView = null;
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      target.tvButtonRight = null;
      target.icUpdateRightArrow = null;
      target.proBarUpdate = null;
      // Each listener is removed through the view stored during bind, so the views no longer hold
      // listeners that refer to the target.
      exitsView.setOnClickListener(null);
      target.tvSetsExits = null;
      backView.setOnClickListener(null);
      target.rlBackButton = null;
      // These five rows have no activity field, so the views stored on this unbinder are the only
      // way to reach them.
      passwordView.setOnClickListener(null);
      operationView.setOnClickListener(null);
      feedbackView.setOnClickListener(null);
      versionUpdateView.setOnClickListener(null);
      aboutUsView.setOnClickListener(null);
    }
  }
}
