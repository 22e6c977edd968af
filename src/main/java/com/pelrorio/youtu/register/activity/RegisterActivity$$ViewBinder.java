/*
 * Connects RegisterActivity's views and click handlers. bind looks up each required view by id
 * from the source through the Finder and casts it into the matching field of the target. For the
 * five clickable views it also keeps the view in the returned InnerUnbinder and attaches a
 * debounced click listener that calls back into the activity. The InnerUnbinder later undoes this
 * by detaching those listeners and nulling every bound field, so bind must run before unbind, and
 * unbind works only once.
 */
package com.pelrorio.youtu.register.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.ningjiao.R;

// Generated code from Butter Knife. Do not modify!
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  /**
   * Each description string names the field and, where there is one, the handler method; Butter
   * Knife puts it in the exception that findRequiredView throws when the layout has no view with
   * that id.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_register_select, "field 'ivRegisterSelect' and method 'onClick'");
    target.ivRegisterSelect = finder.castView(view, R.id.iv_register_select, "field 'ivRegisterSelect'");
    // The view is kept so that unbind can clear its listener later; views with no listener (the
    // bottom logo, the info text and the two edit texts) are not stored.
    unbinder.ivRegisterSelectView = view;
    // Butter Knife's debouncing listener drops a repeat tap that arrives while an earlier click is
    // still being dispatched, so rapid double taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The activity's onClick handler takes no argument, so the clicked view p0 is not passed
        // on, unlike the other four handlers.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bottom_logo, "field 'ivBottomLogo'");
    target.ivBottomLogo = finder.castView(view, R.id.iv_bottom_logo, "field 'ivBottomLogo'");
    view = finder.findRequiredView(source, R.id.tv_bottom_info, "field 'tvBottomInfo'");
    target.tvBottomInfo = finder.castView(view, R.id.tv_bottom_info, "field 'tvBottomInfo'");
    view = finder.findRequiredView(source, R.id.tv_register_deal, "field 'tv_regidter_deal' and method 'showDeal'");
    target.tv_regidter_deal = finder.castView(view, R.id.tv_register_deal, "field 'tv_regidter_deal'");
    unbinder.tvRegisterDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showDeal(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_know, "field 'Tv_regidter_know' and method 'knowOur'");
    target.Tv_regidter_know = finder.castView(view, R.id.tv_register_know, "field 'Tv_regidter_know'");
    unbinder.tvRegisterKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.knowOur(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_forgetpwd, "field 'Tv_regidter_forgetPwd' and method 'forgetPassWord'");
    target.Tv_regidter_forgetPwd = finder.castView(view, R.id.tv_register_forgetpwd, "field 'Tv_regidter_forgetPwd'");
    unbinder.tvRegisterForgetpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.forgetPassWord(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_logo, "field 'Tv_regidter_logo' and method 'doLogin'");
    target.Tv_regidter_logo = finder.castView(view, R.id.tv_register_logo, "field 'Tv_regidter_logo'");
    unbinder.tvRegisterLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doLogin(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_register_name, "field 'et_register_name'");
    target.et_register_name = finder.castView(view, R.id.et_register_name, "field 'et_register_name'");
    view = finder.findRequiredView(source, R.id.et_register_pwd, "field 'et_register_pwd'");
    target.et_register_pwd = finder.castView(view, R.id.et_register_pwd, "field 'et_register_pwd'");
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the five views that got click listeners; these are exactly the views that
   * unbind must detach.
   */
  protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    private T target;

    View ivRegisterSelectView;
    View tvRegisterDealView;
    View tvRegisterKnowView;
    View tvRegisterForgetpwdView;
    View tvRegisterLogoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind nulls target after the first call, so a second call fails here instead of touching
      // the cleared fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the stored views get setOnClickListener(null); the remaining fields are simply nulled,
     * in the same order bind assigned them.
     */
    protected void unbind(T target) {
      ivRegisterSelectView.setOnClickListener(null);
      target.ivRegisterSelect = null;
      target.ivBottomLogo = null;
      target.tvBottomInfo = null;
      tvRegisterDealView.setOnClickListener(null);
      target.tv_regidter_deal = null;
      tvRegisterKnowView.setOnClickListener(null);
      target.Tv_regidter_know = null;
      tvRegisterForgetpwdView.setOnClickListener(null);
      target.Tv_regidter_forgetPwd = null;
      tvRegisterLogoView.setOnClickListener(null);
      target.Tv_regidter_logo = null;
      target.et_register_name = null;
      target.et_register_pwd = null;
    }
  }
}
