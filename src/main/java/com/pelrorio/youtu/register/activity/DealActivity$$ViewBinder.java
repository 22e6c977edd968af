/*
 * Binds DealActivity's top bar, web view and spacer views by resource id and routes taps on the
 * back-button container to the activity's onClick. bind assigns each found view to the target's
 * field and returns an InnerUnbinder holding the target and the clickable view; unbind later
 * removes that listener and nulls each field.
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

public class DealActivity$$ViewBinder<T extends DealActivity> implements ViewBinder<T> {
  /**
   * Every id here is looked up with findRequiredView, which fails when the layout lacks it;
   * castView then converts the view to the field's type.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, com.pelrorio.youtu.ningjiao.R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, com.pelrorio.youtu.ningjiao.R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, com.pelrorio.youtu.ningjiao.R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, com.pelrorio.youtu.ningjiao.R.id.rl_back_button, "field 'rlBackButton'");
    // Stored so unbind can detach the listener from this same view after the rlBackButton field
    // has been nulled.
    unbinder.rlBackButtonView = view;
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
    view = finder.findRequiredView(source, com.pelrorio.youtu.ningjiao.R.id.rl_top_bar, "field 'rlTopBar'");
    target.rlTopBar = finder.castView(view, com.pelrorio.youtu.ningjiao.R.id.rl_top_bar, "field 'rlTopBar'");
    view = finder.findRequiredView(source, com.pelrorio.youtu.ningjiao.R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, com.pelrorio.youtu.ningjiao.R.id.webView, "field 'webView'");
    // buttomSpace is a plain View field, so the found view is assigned without a castView step.
    view = finder.findRequiredView(source, com.pelrorio.youtu.ningjiao.R.id.buttom_space, "field 'buttomSpace'");
    target.buttomSpace = view;
    return unbinder;
  }

  /**
   * Overridable hook for a binder subclass to supply a different InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DealActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks the bindings as already cleared, so calling unbind twice throws rather
      // than dereferencing null fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      // Removing the listener drops the view's reference to the target captured by the click
      // callback.
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      target.tvButtonRight = null;
      target.ivRightButton = null;
      target.rlTopBar = null;
      target.webView = null;
      target.buttomSpace = null;
    }
  }
}
