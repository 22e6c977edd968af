/*
 * Binds the unit-address screen: each required view is found by id in source and stored in the
 * activity's matching field. The back row and the save button also get debounced listeners, which
 * call ClickBack and ClickSave. The returned unbinder keeps those two views so it can detach their
 * listeners, and it clears every bound field. It can be used only once.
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

public class UnitAddressActivity$$ViewBinder<T extends UnitAddressActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the method because this view is stored and also
    // made clickable; the finder uses it if the lookup fails.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'backLayout' and method 'ClickBack'");
    target.backLayout = finder.castView(view, R.id.rl_back_button, "field 'backLayout'");
    // Kept on the unbinder so unbind can detach this view's listener even though backLayout is
    // nulled in the same pass.
    unbinder.backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'backTextView'");
    target.backTextView = finder.castView(view, R.id.tv_top_back_button, "field 'backTextView'");
    // No listener is attached here, so this view is not stored on the unbinder.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.tv_title, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'saveTextView' and method 'ClickSave'");
    target.saveTextView = finder.castView(view, R.id.tv_button_right, "field 'saveTextView'");
    unbinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ClickSave();
      }
    });
    // Cast to TextView, the declared type of cityTextView.
    view = finder.findRequiredView(source, R.id.edt_place_city, "field 'cityTextView'");
    target.cityTextView = finder.castView(view, R.id.edt_place_city, "field 'cityTextView'");
    view = finder.findRequiredView(source, R.id.edt_place_area, "field 'areaEdt'");
    target.areaEdt = finder.castView(view, R.id.edt_place_area, "field 'areaEdt'");
    view = finder.findRequiredView(source, R.id.edt_place_adddetail, "field 'addressEdt'");
    target.addressEdt = finder.castView(view, R.id.edt_place_adddetail, "field 'addressEdt'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UnitAddressActivity> implements Unbinder {
    private T target;

    View backLayoutView;
    View saveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clearing target after the first call turns any repeated call into an IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each stored view's listener is removed just before its paired field is set to null.
     */
    protected void unbind(T target) {
      backLayoutView.setOnClickListener(null);
      target.backLayout = null;
      target.backTextView = null;
      target.titleTextView = null;
      saveView.setOnClickListener(null);
      target.saveTextView = null;
      target.cityTextView = null;
      target.areaEdt = null;
      target.addressEdt = null;
    }
  }
}
