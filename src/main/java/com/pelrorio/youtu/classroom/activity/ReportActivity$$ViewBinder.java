/*
 * Wires ReportActivity's injected views and click handlers by resource id and returns an unbinder
 * that reverses the wiring. bind looks up each view with findRequiredView, casts it into the
 * matching target field, and for clickable views installs a DebouncingOnClickListener that
 * forwards to the activity's ClickBack or onClick(View). The clickable views are kept in the
 * InnerUnbinder so unbind can detach their listeners after it clears the target's fields. Every
 * lookup is required, so bind must run after the activity's layout has been set.
 */
package com.pelrorio.youtu.classroom.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.ningjiao.R;

public class ReportActivity$$ViewBinder<T extends ReportActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The back row is both a field and a click target, so the same view is stored for the unbinder
    // and given a listener; the description string only appears in the error raised when the id is
    // missing.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'backLayout' and method 'ClickBack'");
    target.backLayout = finder.<RelativeLayout>castView(view, R.id.rl_back_button, "field 'backLayout'");
    unbinder.backButtonView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a fast double tap
    // calls ClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'backTextView'");
    target.backTextView = finder.<TextView>castView(view, R.id.tv_top_back_button, "field 'backTextView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTextView'");
    target.titleTextView = finder.<TextView>castView(view, R.id.tv_title, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.iv_falv, "field 'ivFalv'");
    target.ivFalv = finder.<ImageView>castView(view, R.id.iv_falv, "field 'ivFalv'");
    view = finder.findRequiredView(source, R.id.iv_baoli, "field 'ivBaoli'");
    target.ivBaoli = finder.<ImageView>castView(view, R.id.iv_baoli, "field 'ivBaoli'");
    view = finder.findRequiredView(source, R.id.iv_zhapian, "field 'ivZhapian'");
    target.ivZhapian = finder.<ImageView>castView(view, R.id.iv_zhapian, "field 'ivZhapian'");
    view = finder.findRequiredView(source, R.id.iv_saorao, "field 'ivSaorao'");
    target.ivSaorao = finder.<ImageView>castView(view, R.id.iv_saorao, "field 'ivSaorao'");
    view = finder.findRequiredView(source, R.id.iv_qita, "field 'ivQita'");
    target.ivQita = finder.<ImageView>castView(view, R.id.iv_qita, "field 'ivQita'");
    // The five option rows and the confirm button are bound only for clicks, not to fields, and
    // each listener passes the tapped view on so onClick can switch on its id.
    view = finder.findRequiredView(source, R.id.rl_falv, "method 'onClick'");
    unbinder.falvLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_baoli, "method 'onClick'");
    unbinder.baoliLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_zhapian, "method 'onClick'");
    unbinder.zhapianLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_saorao, "method 'onClick'");
    unbinder.saoraoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qita, "method 'onClick'");
    unbinder.qitaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_report_confirm, "method 'onClick'");
    unbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder subclass with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ReportActivity> implements Unbinder {
    private T target;

    /**
     * Views that received listeners; unbind needs them because the target has no fields for most
     * of them.
     */
    View backButtonView;
    View falvLayoutView;
    View baoliLayoutView;
    View zhapianLayoutView;
    View saoraoLayoutView;
    View qitaLayoutView;
    View confirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the still-bound flag: a second unbind throws, and clearing it afterwards
      // releases the activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed and fields nulled so that the views and the activity no longer
     * reference each other after unbind.
     */
    protected void unbind(T target) {
      backButtonView.setOnClickListener(null);
      target.backLayout = null;
      target.backTextView = null;
      target.titleTextView = null;
      target.ivFalv = null;
      target.ivBaoli = null;
      target.ivZhapian = null;
      target.ivSaorao = null;
      target.ivQita = null;

      falvLayoutView.setOnClickListener(null);
      baoliLayoutView.setOnClickListener(null);
      zhapianLayoutView.setOnClickListener(null);
      saoraoLayoutView.setOnClickListener(null);
      qitaLayoutView.setOnClickListener(null);
      confirmView.setOnClickListener(null);
    }
  }
}
