/*
 * Binds CuorseDetails1Activity's two ButterKnife fields, relYincang and rl_addVideo, to the views
 * with ids rel_yincang and rl_addVideo, and returns an Unbinder that clears them again.
 * findRequiredView looks each id up in source and castView converts it to the field's type; the
 * quoted field names only label failure messages.
 */
package com.pelrorio.youtu.classroom.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.ningjiao.R;

public class CuorseDetails1Activity$$ViewBinder<T extends CuorseDetails1Activity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rel_yincang, "field 'relYincang'");
    target.relYincang = finder.castView(view, R.id.rel_yincang, "field 'relYincang'");
    view = finder.findRequiredView(source, R.id.rl_addVideo, "field 'rl_addVideo'");
    target.rl_addVideo = finder.castView(view, R.id.rl_addVideo, "field 'rl_addVideo'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CuorseDetails1Activity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first unbind makes a second call throw instead of touching a
      // released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.relYincang = null;
      target.rl_addVideo = null;
    }
  }
}
