/*
 * Binds AboutUsActivity's views for ButterKnife: bind finds each required view in source, casts it
 * into the matching activity field, and gives the back layout a debounced click listener that
 * calls ClickBack. The returned unbinder keeps that back view, so unbind can detach the listener
 * and clear the fields.
 */
package com.pelrorio.youtu.me.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.ningjiao.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and the method, so a missing view can be reported
    // against both of them.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'backLayout' and method 'ClickBack'");
    target.backLayout = finder.castView(view, R.id.rl_back_button, "field 'backLayout'");
    // Kept only so that unbind can remove the listener from this view later.
    unbinder.backButtonView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'backTextView'");
    target.backTextView = finder.castView(view, R.id.tv_top_back_button, "field 'backTextView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.tv_title, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AboutUsActivity> implements Unbinder {
    private T target;

    View backButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding happens once: target is cleared afterwards, so a second call throws instead of
      // acting on a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable step that does the clearing; removing the listener drops the click closure,
     * which holds a reference to the activity.
     */
    protected void unbind(T target) {
      backButtonView.setOnClickListener(null);
      target.backLayout = null;
      target.backTextView = null;
      target.titleTextView = null;
      target.webView = null;

    }
  }
}
