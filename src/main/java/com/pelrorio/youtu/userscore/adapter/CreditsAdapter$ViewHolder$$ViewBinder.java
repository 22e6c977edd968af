/*
 * Fills the view fields of a CreditsAdapter.ViewHolder from a source, and later clears them again.
 * bind looks up twelve views by resource id, casts each one to its field's type, and stores it in
 * the holder. It then returns an InnerUnbinder that keeps the same holder. Calling unbind on that
 * object sets every bound field back to null. It works only once: a second call throws because the
 * stored target has already been dropped.
 */
package com.pelrorio.youtu.userscore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.ningjiao.R;

public class CreditsAdapter$ViewHolder$$ViewBinder<T extends CreditsAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Each lookup passes a description naming the field, and the library uses that text in the error
   * it raises when the id is missing from source or the view has the wrong type. The field order
   * here has no effect on the result.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and holds the same target object whose fields are
    // filled below. It is what bind returns at the end.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_credits_item_class, "field 'tvCreditsItemClass'");
    target.tvCreditsItemClass = finder.castView(view, R.id.tv_credits_item_class, "field 'tvCreditsItemClass'");
    view = finder.findRequiredView(source, R.id.tv_credits_item_xuefen_number, "field 'tvCreditsItemXuefenNumber'");
    target.tvCreditsItemXuefenNumber = finder.castView(view, R.id.tv_credits_item_xuefen_number, "field 'tvCreditsItemXuefenNumber'");
    view = finder.findRequiredView(source, R.id.rl_credits_item_class_xuefen, "field 'rlCreditsItemClassXuefen'");
    target.rlCreditsItemClassXuefen = finder.castView(view, R.id.rl_credits_item_class_xuefen, "field 'rlCreditsItemClassXuefen'");
    view = finder.findRequiredView(source, R.id.lv_item_credits_list, "field 'lvItemCreditsList'");
    target.lvItemCreditsList = finder.castView(view, R.id.lv_item_credits_list, "field 'lvItemCreditsList'");
    view = finder.findRequiredView(source, R.id.tv_credits_class_name, "field 'tvCreditsClassName'");
    target.tvCreditsClassName = finder.castView(view, R.id.tv_credits_class_name, "field 'tvCreditsClassName'");
    view = finder.findRequiredView(source, R.id.tv_credits_time, "field 'tvCreditsTime'");
    target.tvCreditsTime = finder.castView(view, R.id.tv_credits_time, "field 'tvCreditsTime'");
    view = finder.findRequiredView(source, R.id.tv_credits_class_xishu, "field 'tvCreditsClassXishu'");
    target.tvCreditsClassXishu = finder.castView(view, R.id.tv_credits_class_xishu, "field 'tvCreditsClassXishu'");
    view = finder.findRequiredView(source, R.id.tv_credits_score_xishu, "field 'tvCreditsScoreXishu'");
    target.tvCreditsScoreXishu = finder.castView(view, R.id.tv_credits_score_xishu, "field 'tvCreditsScoreXishu'");
    view = finder.findRequiredView(source, R.id.tv_credits_xuefen, "field 'tvCreditsXuefen'");
    target.tvCreditsXuefen = finder.castView(view, R.id.tv_credits_xuefen, "field 'tvCreditsXuefen'");
    view = finder.findRequiredView(source, R.id.ll_credits_table_top, "field 'llCreditsTableTop'");
    target.llCreditsTableTop = finder.castView(view, R.id.ll_credits_table_top, "field 'llCreditsTableTop'");
    // vBiaozunLine is declared as a plain View, so it is assigned directly without a cast.
    view = finder.findRequiredView(source, R.id.v_biaozun_line, "field 'vBiaozunLine'");
    target.vBiaozunLine = view;
    view = finder.findRequiredView(source, R.id.tv_credits_item_xuefen_left, "field 'tvCreditsItemXuefen_left'");
    target.tvCreditsItemXuefen_left = finder.castView(view, R.id.tv_credits_item_xuefen_left, "field 'tvCreditsItemXuefen_left'");
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return their own InnerUnbinder, for example one whose
   * unbind(T) clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CreditsAdapter.ViewHolder> implements Unbinder {
    /**
     * Set to null after the first unbind, and that null is the flag the next call checks.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so the already-cleared check always runs before any field is touched.
     * Subclasses change what gets cleared by overriding unbind(T) instead.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the twelve fields that bind assigned, so the holder no longer references the
     * row's views.
     */
    protected void unbind(T target) {
      target.tvCreditsItemClass = null;
      target.tvCreditsItemXuefenNumber = null;
      target.rlCreditsItemClassXuefen = null;
      target.lvItemCreditsList = null;
      target.tvCreditsClassName = null;
      target.tvCreditsTime = null;
      target.tvCreditsClassXishu = null;
      target.tvCreditsScoreXishu = null;
      target.tvCreditsXuefen = null;
      target.llCreditsTableTop = null;
      target.vBiaozunLine = null;
      target.tvCreditsItemXuefen_left = null;
    }
  }
}
