/*
 * Binds KnowActivity's views from a source through a Finder. Each required view is looked up, cast
 * and stored in the matching activity field, and the back-button container gets a click handler
 * that calls onClick. bind returns an InnerUnbinder that holds the activity and that clickable
 * view. Calling unbind once clears the listener and every bound field; createUnbinder is the point
 * where a subclass can supply its own unbinder.
 */
package com.pelrorio.youtu.register.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.vov.vitamio.R;

public class KnowActivity$$ViewBinder<T extends KnowActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    KnowActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail, and the description string names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, com.pelrorio.youtu.ningjiao.R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, com.pelrorio.youtu.ningjiao.R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, com.pelrorio.youtu.ningjiao.R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, com.pelrorio.youtu.ningjiao.R.id.rl_back_button, "field 'rlBackButton'");
    // The view is kept on the unbinder so that unbind can detach the click listener later.
    unbinder.rlBackButtonView = view;
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, com.pelrorio.youtu.ningjiao.R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, com.pelrorio.youtu.ningjiao.R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, com.pelrorio.youtu.ningjiao.R.id.tv_button_right, "field 'tvButtonRight'");
    target.tvButtonRight = finder.castView(view, com.pelrorio.youtu.ningjiao.R.id.tv_button_right, "field 'tvButtonRight'");
    view = finder.findRequiredView(source, com.pelrorio.youtu.ningjiao.R.id.iv_right_button, "field 'ivRightButton'");
    target.ivRightButton = finder.castView(view, com.pelrorio.youtu.ningjiao.R.id.iv_right_button, "field 'ivRightButton'");
    view = finder.findRequiredView(source, com.pelrorio.youtu.ningjiao.R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, com.pelrorio.youtu.ningjiao.R.id.webView, "field 'webView'");
    return unbinder;
  }

  protected KnowActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new KnowActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends KnowActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings as already cleared, so a second unbind throws instead of
      // running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      // The listener captures the activity, so it is detached first; otherwise a tap after
      // unbinding would still call onClick on it.
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tvButtonRight = null;
      target.ivRightButton = null;
      target.webView = null;
    }
  }
}
