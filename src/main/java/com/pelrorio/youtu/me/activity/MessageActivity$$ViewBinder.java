/*
 * Binds MessageActivity's layout views into its fields and wires the back-button click, then
 * returns an unbinder that undoes both. bind looks up each required view in source by resource id,
 * casts it to the field's declared type and assigns it. The back-button view is also stored on the
 * unbinder so its listener can be removed later. unbind works only once: the first call drops the
 * target, so a second call throws.
 */
package com.pelrorio.youtu.me.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.telvalin.easyslidingtabs.widget.EasySlidingTabs;
import com.pelrorio.youtu.ningjiao.R;

public class MessageActivity$$ViewBinder<T extends com.pelrorio.youtu.me.activity.MessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the back-button view can be stored on it while
    // binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'topBackTv'");
    target.topBackTv = finder.castView(view, R.id.tv_top_back_button, "field 'topBackTv'");
    view = finder.findRequiredView(source, R.id.easy_sliding_tabs, "field 'easySlidingTabs'");
    target.easySlidingTabs = finder.castView(view, R.id.easy_sliding_tabs, "field 'easySlidingTabs'");
    view = finder.findRequiredView(source, R.id.easy_vp, "field 'easyVp'");
    target.easyVp = finder.castView(view, R.id.easy_vp, "field 'easyVp'");
    view = finder.findRequiredView(source, R.id.tv_comment_point, "field 'pointTv'");
    target.pointTv = finder.castView(view, R.id.tv_comment_point, "field 'pointTv'");
    // The description names both the field and the onClick handler that depend on this view, so a
    // failed required lookup reports both.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    unbinder.view2131493099 = view;
    // DebouncingOnClickListener filters rapid repeat clicks and hands the rest to doClick, which
    // calls the activity's onClick to hide the keyboard and finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.pelrorio.youtu.me.activity.MessageActivity> implements Unbinder {
    private T target;

    /**
     * Holds the back-button view so unbind can clear its click listener; it is assigned only in
     * bind.
     */
    View view2131493099;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, because target is cleared right after unbinding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.topBackTv = null;
      target.easySlidingTabs = null;
      target.easyVp = null;
      target.pointTv = null;
      // The listener is removed through this stored reference, which does not depend on the
      // activity field that is nulled next.
      view2131493099.setOnClickListener(null);
      target.rlBackButton = null;
    }
  }
}
