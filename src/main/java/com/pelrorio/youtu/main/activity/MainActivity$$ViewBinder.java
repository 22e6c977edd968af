/*
 * Binds MainActivity's bottom-menu views and tab click handlers. For each view id it looks the
 * view up in the source, casts it into the matching activity field and, for four of the layouts,
 * attaches a DebouncingOnClickListener that forwards to an activity method. It returns an
 * InnerUnbinder that keeps those four views so their listeners can be removed later. bind must run
 * before the activity touches the fields, and unbind may run only once.
 */
package com.pelrorio.youtu.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.ningjiao.R;

/**
 * The bound type may be MainActivity or any subclass, since T is only required to extend it.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a missing id makes binding fail. The description string
   * names the field, and the method where there is one, for that failure message. The one local
   * view is reused for each id, so each listener is attached right after its own lookup.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_my_point, "field 'tvPoint'");
    target.tvPoint = finder.castView(view, R.id.tv_my_point, "field 'tvPoint'");
    view = finder.findRequiredView(source, R.id.lin_main_classroom, "field 'lin_main_class' and method 'classClick'");
    target.lin_main_class = finder.castView(view, R.id.lin_main_classroom, "field 'lin_main_class'");
    // Kept on the unbinder so unbind can clear this view's click listener without reading the view
    // back from the activity.
    unbinder.classView = view;
    // The debouncing listener collapses rapid repeat clicks into one call of classClick, so a
    // double tap switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.classClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_main_selectcourse, "field 'lin_main_subject' and method 'subjectClick'");
    target.lin_main_subject = finder.castView(view, R.id.lin_main_selectcourse, "field 'lin_main_subject'");
    unbinder.subjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.subjectClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_main_userscore, "field 'line_mian_school' and method 'schoolClick'");
    target.line_mian_school = finder.castView(view, R.id.line_main_userscore, "field 'line_mian_school'");
    unbinder.schoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.schoolClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_main_me, "field 'line_main_my' and method 'myClick'");
    target.line_main_my = finder.castView(view, R.id.line_main_me, "field 'line_main_my'");
    unbinder.meView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    // The menu icons and labels from here on are bound as fields only; they get no listener and so
    // need no entry in the unbinder.
    view = finder.findRequiredView(source, R.id.iv_menu_class, "field 'ivMenuClass'");
    target.ivMenuClass = finder.castView(view, R.id.iv_menu_class, "field 'ivMenuClass'");
    view = finder.findRequiredView(source, R.id.tv_menu_class, "field 'tvMenuClass'");
    target.tvMenuClass = finder.castView(view, R.id.tv_menu_class, "field 'tvMenuClass'");
    view = finder.findRequiredView(source, R.id.iv_menu_subject, "field 'ivMenuSubject'");
    target.ivMenuSubject = finder.castView(view, R.id.iv_menu_subject, "field 'ivMenuSubject'");
    view = finder.findRequiredView(source, R.id.tv_menu_subject, "field 'tvMenuSubject'");
    target.tvMenuSubject = finder.castView(view, R.id.tv_menu_subject, "field 'tvMenuSubject'");
    view = finder.findRequiredView(source, R.id.iv_menu_period, "field 'ivMenuPeriod'");
    target.ivMenuPeriod = finder.castView(view, R.id.iv_menu_period, "field 'ivMenuPeriod'");
    view = finder.findRequiredView(source, R.id.tv_menu_period, "field 'tvMenuPeriod'");
    target.tvMenuPeriod = finder.castView(view, R.id.tv_menu_period, "field 'tvMenuPeriod'");
    view = finder.findRequiredView(source, R.id.iv_menu_my, "field 'ivMenuMy'");
    target.ivMenuMy = finder.castView(view, R.id.iv_menu_my, "field 'ivMenuMy'");
    view = finder.findRequiredView(source, R.id.tv_menu_my, "field 'tvMenuMy'");
    target.tvMenuMy = finder.castView(view, R.id.tv_menu_my, "field 'tvMenuMy'");
    return unbinder;
  }

  /**
   * Protected hook: bind gets its unbinder only through here, so overriding it changes what bind
   * returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target until unbind, plus the four views whose click listeners were set.
   */
  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    private T target;

    View classView;

    View subjectView;

    View schoolView;

    View meView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: null means unbind already ran, so a second call throws
      // instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is cleared before its field is nulled, so a detached view no longer calls back
     * into the activity; the order mirrors bind.
     */
    protected void unbind(T target) {
      target.tvPoint = null;

      classView.setOnClickListener(null);
      target.lin_main_class = null;

      subjectView.setOnClickListener(null);
      target.lin_main_subject = null;

      schoolView.setOnClickListener(null);
      target.line_mian_school = null;

      meView.setOnClickListener(null);
      target.line_main_my = null;

      target.ivMenuClass = null;
      target.tvMenuClass = null;
      target.ivMenuSubject = null;
      target.tvMenuSubject = null;
      target.ivMenuPeriod = null;
      target.tvMenuPeriod = null;
      target.ivMenuMy = null;
      target.tvMenuMy = null;
    }
  }
}
