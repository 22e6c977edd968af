/*
 * Binds the password-change screen's views and click handlers to an activity, and can undo that
 * binding later. bind looks up each required view by id and casts it into the activity's field. It
 * wires the confirm and back views to debounced listeners that call the activity's onConfirmClick
 * and onClick. It returns an InnerUnbinder that keeps those two clickable views so their listeners
 * can be removed later. unbind must come after bind and be called at most once.
 */
package com.pelrorio.youtu.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.ningjiao.R;

public class PasswordChangeActivity$$ViewBinder<T extends PasswordChangeActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call fails if the id is absent from the source, so every view listed
   * here must exist in the layout; the description string names the field, and the method, in that
   * failure message.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight' and method 'onConfirmClick'");
    target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    // Kept on the unbinder because the target's field is nulled during unbind, yet the listener
    // still has to be detached from this same view.
    unbinder.buttonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onConfirmClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edt_pw_old, "field 'edtPwOld'");
    target.edtPwOld = finder.castView(view, R.id.edt_pw_old, "field 'edtPwOld'");
    view = finder.findRequiredView(source, R.id.edt_pw_new, "field 'edtPwNew'");
    target.edtPwNew = finder.castView(view, R.id.edt_pw_new, "field 'edtPwNew'");
    view = finder.findRequiredView(source, R.id.edt_pw_confirm, "field 'edtPwConfirm'");
    target.edtPwConfirm = finder.castView(view, R.id.edt_pw_confirm, "field 'edtPwConfirm'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    unbinder.backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick();
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can return their own InnerUnbinder to clear extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PasswordChangeActivity> implements Unbinder {
    private T target;

    View buttonRightView;
    View backButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clearing target afterwards makes a second unbind call throw instead of touching an activity
     * whose fields are already nulled.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed before the matching fields are nulled, so the views no longer keep
     * listeners that point back at the activity.
     */
    protected void unbind(T target) {
      target.tvTopBackButton = null;
      target.tvTitle = null;
      buttonRightView.setOnClickListener(null);
      target.tvButtonRight = null;
      target.edtPwOld = null;
      target.edtPwNew = null;
      target.edtPwConfirm = null;
      backButtonView.setOnClickListener(null);
      target.rlBackButton = null;
    }
  }
}
