/*
 * Looks up the seven view fields of a Credits2Adapter.ViewHolder by id in one inflated row and
 * casts each one to its field type. No listeners are attached, so the unbinder keeps only the
 * holder and clears its fields on unbind.
 */
package com.pelrorio.youtu.userscore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.common.xlistview.ListViewForScrollView;
import com.pelrorio.youtu.ningjiao.R;

public class Credits2Adapter$ViewHolder$$ViewBinder<T extends Credits2Adapter.ViewHolder> implements ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail, with the description string naming the field; each
   * row layout must contain all seven ids.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_classTitle, "field 'tvClassTitle'");
    target.tvClassTitle = finder.castView(view, R.id.tv_classTitle, "field 'tvClassTitle'");
    view = finder.findRequiredView(source, R.id.tv_isDaBiao, "field 'tvIsDaBiao'");
    target.tvIsDaBiao = finder.castView(view, R.id.tv_isDaBiao, "field 'tvIsDaBiao'");
    view = finder.findRequiredView(source, R.id.tv_dabiao1, "field 'tvDabiao1'");
    target.tvDabiao1 = finder.castView(view, R.id.tv_dabiao1, "field 'tvDabiao1'");
    view = finder.findRequiredView(source, R.id.tv_dabiao2, "field 'tvDabiao2'");
    target.tvDabiao2 = finder.castView(view, R.id.tv_dabiao2, "field 'tvDabiao2'");
    view = finder.findRequiredView(source, R.id.tv_dabiao3, "field 'tvDabiao3'");
    target.tvDabiao3 = finder.castView(view, R.id.tv_dabiao3, "field 'tvDabiao3'");
    // The cast is checked against the field's type, so lv_item_credits_list must be a
    // ListViewForScrollView in the layout.
    view = finder.findRequiredView(source, R.id.lv_item_credits_list, "field 'lvItemCreditsList'");
    target.lvItemCreditsList = finder.castView(view, R.id.lv_item_credits_list, "field 'lvItemCreditsList'");
    view = finder.findRequiredView(source, R.id.ll_toAdd, "field 'll_toAdd'");
    target.ll_toAdd = finder.castView(view, R.id.ll_toAdd, "field 'll_toAdd'");
    return unbinder;
  }

  /**
   * Protected hook so a subclass can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends Credits2Adapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding is allowed once; target is nulled afterwards, so a second call throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the holder's fields are cleared; the views themselves are left as they are.
     */
    protected void unbind(T target) {
      target.tvClassTitle = null;
      target.tvIsDaBiao = null;
      target.tvDabiao1 = null;
      target.tvDabiao2 = null;
      target.tvDabiao3 = null;
      target.lvItemCreditsList = null;
      target.ll_toAdd = null;
    }
  }
}
