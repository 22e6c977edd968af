/*
 * Looks up each required view of a ForgetPwdActivity by resource id, casts it into the matching
 * activity field, and wires the back layout and the right title button to the activity's onClick.
 * bind returns an InnerUnbinder that remembers the two clickable views so that unbind can detach
 * their listeners and then null every bound field. unbind works once, and a second call throws.
 */
package com.pelrorio.youtu.register.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import io.vov.vitamio.R;

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView and castView pair fills one field; the quoted description names the
   * field (and method) for the error raised when the id is absent from source or the view has the
   * wrong type.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup so the clickable views can be stored on it as they are bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // This id is taken from io.vov.vitamio.R, while every other id comes from the app's own R
    // class, matching the activity's @BindView declaration.
    view = finder.findRequiredView(source, R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, com.pelrorio.youtu.ningjiao.R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, com.pelrorio.youtu.ningjiao.R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, com.pelrorio.youtu.ningjiao.R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, com.pelrorio.youtu.ningjiao.R.id.rl_back_button, "field 'rlBackButton'");
    // Kept so unbind can remove this click listener later.
    unbinder.rlBackButtonView = view;
    // The debouncing listener drops rapid repeat clicks before it passes the view to the
    // activity's onClick, which then tells the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.pelrorio.youtu.ningjiao.R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, com.pelrorio.youtu.ningjiao.R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, com.pelrorio.youtu.ningjiao.R.id.tv_button_right, "field 'tvButtonRight' and method 'onClick'");
    target.tvButtonRight = finder.castView(view, com.pelrorio.youtu.ningjiao.R.id.tv_button_right, "field 'tvButtonRight'");
    // Same pattern as the back layout: stored for unbind, and clicks go to the shared onClick.
    unbinder.tvButtonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.pelrorio.youtu.ningjiao.R.id.iv_right_button, "field 'ivRightButton'");
    target.ivRightButton = finder.castView(view, com.pelrorio.youtu.ningjiao.R.id.iv_right_button, "field 'ivRightButton'");
    view = finder.findRequiredView(source, com.pelrorio.youtu.ningjiao.R.id.et_input_name, "field 'etInputName'");
    target.etInputName = finder.castView(view, com.pelrorio.youtu.ningjiao.R.id.et_input_name, "field 'etInputName'");
    view = finder.findRequiredView(source, com.pelrorio.youtu.ningjiao.R.id.et_input_idcode, "field 'etInputIdcode'");
    target.etInputIdcode = finder.castView(view, com.pelrorio.youtu.ningjiao.R.id.et_input_idcode, "field 'etInputIdcode'");
    view = finder.findRequiredView(source, com.pelrorio.youtu.ningjiao.R.id.et_input_phone, "field 'etInputPhone'");
    target.etInputPhone = finder.castView(view, com.pelrorio.youtu.ningjiao.R.id.et_input_phone, "field 'etInputPhone'");
    view = finder.findRequiredView(source, com.pelrorio.youtu.ningjiao.R.id.tv_input_get, "field 'tvInputGet'");
    target.tvInputGet = finder.castView(view, com.pelrorio.youtu.ningjiao.R.id.tv_input_get, "field 'tvInputGet'");
    view = finder.findRequiredView(source, com.pelrorio.youtu.ningjiao.R.id.et_input_verify, "field 'etInputVerify'");
    target.etInputVerify = finder.castView(view, com.pelrorio.youtu.ningjiao.R.id.et_input_verify, "field 'etInputVerify'");
    return unbinder;
  }

  /**
   * Separate factory so a subclass can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends ForgetPwdActivity> implements Unbinder {
    private T target;

    View rlBackButtonView;

    View tvButtonRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only check cannot be skipped; the target is nulled only after the fields
     * are cleared, which is what makes the next call throw.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the fields in binding order, removing each stored view's click listener before its
     * field is nulled.
     */
    protected void unbind(T target) {
      target.ivBackButton = null;
      target.tvTopBackButton = null;
      rlBackButtonView.setOnClickListener(null);
      target.rlBackButton = null;
      target.tvTitle = null;
      tvButtonRightView.setOnClickListener(null);
      target.tvButtonRight = null;
      target.ivRightButton = null;
      target.etInputName = null;
      target.etInputIdcode = null;
      target.etInputPhone = null;
      target.tvInputGet = null;
      target.etInputVerify = null;
    }
  }
}
