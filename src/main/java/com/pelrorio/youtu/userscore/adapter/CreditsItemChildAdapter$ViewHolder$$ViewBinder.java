/*
 * Fills the six view fields of a CreditsItemChildAdapter.ViewHolder by resource id and returns an
 * InnerUnbinder that sets them back to null. That unbinder can be used once and throws on a second
 * call.
 */
package com.pelrorio.youtu.userscore.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.ningjiao.R;

public class CreditsItemChildAdapter$ViewHolder$$ViewBinder<T extends CreditsItemChildAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * The description string in each lookup names the field in the error raised when an id is
   * missing or a view has the wrong type.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_credits_item_class_name, "field 'tvCreditsItemClassName'");
    target.tvCreditsItemClassName = finder.castView(view, R.id.tv_credits_item_class_name, "field 'tvCreditsItemClassName'");
    view = finder.findRequiredView(source, R.id.tv_credits_item_time, "field 'tvCreditsItemTime'");
    target.tvCreditsItemTime = finder.castView(view, R.id.tv_credits_item_time, "field 'tvCreditsItemTime'");
    view = finder.findRequiredView(source, R.id.tv_credits_item_class_xishu, "field 'tvCreditsItemClassXishu'");
    target.tvCreditsItemClassXishu = finder.castView(view, R.id.tv_credits_item_class_xishu, "field 'tvCreditsItemClassXishu'");
    view = finder.findRequiredView(source, R.id.tv_credits_item_score_xishu, "field 'tvCreditsItemScoreXishu'");
    target.tvCreditsItemScoreXishu = finder.castView(view, R.id.tv_credits_item_score_xishu, "field 'tvCreditsItemScoreXishu'");
    view = finder.findRequiredView(source, R.id.tv_credits_item_xuefen, "field 'tvCreditsItemXuefen'");
    target.tvCreditsItemXuefen = finder.castView(view, R.id.tv_credits_item_xuefen, "field 'tvCreditsItemXuefen'");
    // viewLine is a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CreditsItemChildAdapter.ViewHolder> implements Unbinder {
    /**
     * Becomes null after the first unbind, which is how a repeated call is detected.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so the cleared-state check cannot be bypassed; what gets cleared is changed
     * by overriding unbind(T).
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same six fields that bind set.
     */
    protected void unbind(T target) {
      target.tvCreditsItemClassName = null;
      target.tvCreditsItemTime = null;
      target.tvCreditsItemClassXishu = null;
      target.tvCreditsItemScoreXishu = null;
      target.tvCreditsItemXuefen = null;
      target.viewLine = null;
    }
  }
}
