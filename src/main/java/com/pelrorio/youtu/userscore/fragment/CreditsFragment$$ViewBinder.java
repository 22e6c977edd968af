/*
 * Binds the views of a CreditsFragment from an inflated layout and later releases them. bind looks
 * up each required view by id through the Finder, casts it into the matching target field, and
 * wires a debouncing click listener on the right title-bar button to the target's onClick. It
 * returns an InnerUnbinder made by createUnbinder, which keeps the target and that button's view.
 * Calling unbind clears the listener and nulls every bound field; a second call throws
 * IllegalStateException because the target reference is cleared after the first.
 */
package com.pelrorio.youtu.userscore.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.common.xlistview.ListViewForScrollView;
import com.pelrorio.youtu.ningjiao.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CreditsFragment$$ViewBinder<T extends CreditsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field in that error message.
    view = finder.findRequiredView(source, R.id.rl_credits_root, "field 'rl_credits_root'");
    target.rl_credits_root = finder.castView(view, R.id.rl_credits_root, "field 'rl_credits_root'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the method because this single view fills
    // tvButtonRight and also carries the click binding.
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight' and method 'onClick'");
    target.tvButtonRight = finder.castView(view, R.id.tv_button_right, "field 'tvButtonRight'");
    // Saved on the unbinder so unbind can detach the click listener from this exact view without
    // reading target.tvButtonRight.
    unbinder.tvButtonRightView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a rapid double tap
    // reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_credits_header, "field 'ivCreditsHeader'");
    target.ivCreditsHeader = finder.castView(view, R.id.iv_credits_header, "field 'ivCreditsHeader'");
    view = finder.findRequiredView(source, R.id.iv_credits_sex, "field 'ivCreditsSex'");
    target.ivCreditsSex = finder.castView(view, R.id.iv_credits_sex, "field 'ivCreditsSex'");
    view = finder.findRequiredView(source, R.id.rl_cridits_header, "field 'rlCriditsHeader'");
    target.rlCriditsHeader = finder.castView(view, R.id.rl_cridits_header, "field 'rlCriditsHeader'");
    view = finder.findRequiredView(source, R.id.tv_credits_name_subject, "field 'tvCreditsNameSubject'");
    target.tvCreditsNameSubject = finder.castView(view, R.id.tv_credits_name_subject, "field 'tvCreditsNameSubject'");
    view = finder.findRequiredView(source, R.id.tv_credits_school, "field 'tvCreditsSchool'");
    target.tvCreditsSchool = finder.castView(view, R.id.tv_credits_school, "field 'tvCreditsSchool'");
    view = finder.findRequiredView(source, R.id.rl_cridits_name_subject, "field 'rlCriditsNameSubject'");
    target.rlCriditsNameSubject = finder.castView(view, R.id.rl_cridits_name_subject, "field 'rlCriditsNameSubject'");
    view = finder.findRequiredView(source, R.id.rl_top_bar, "field 'rlTopBar'");
    target.rlTopBar = finder.castView(view, R.id.rl_top_bar, "field 'rlTopBar'");
    view = finder.findRequiredView(source, R.id.lv_credits_list, "field 'lvCreditsList'");
    target.lvCreditsList = finder.castView(view, R.id.lv_credits_list, "field 'lvCreditsList'");
    view = finder.findRequiredView(source, R.id.rotate_header_list_view_frame, "field 'rotateHeaderListViewFrame'");
    target.rotateHeaderListViewFrame = finder.castView(view, R.id.rotate_header_list_view_frame, "field 'rotateHeaderListViewFrame'");
    view = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    // lineBottom is declared as a plain View, so the found view is stored without a cast.
    target.lineBottom = view;
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder subtype with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CreditsFragment> implements Unbinder {
    private T target;

    View tvButtonRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, since target is set to null once the first one finishes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rl_credits_root = null;
      target.tvTitle = null;
      // The listener is removed through the saved view before the fields are cleared, so the view
      // no longer holds a callback into the fragment.
      tvButtonRightView.setOnClickListener(null);
      target.tvButtonRight = null;
      target.ivCreditsHeader = null;
      target.ivCreditsSex = null;
      target.rlCriditsHeader = null;
      target.tvCreditsNameSubject = null;
      target.tvCreditsSchool = null;
      target.rlCriditsNameSubject = null;
      target.rlTopBar = null;
      target.lvCreditsList = null;
      target.rotateHeaderListViewFrame = null;
      target.lineBottom = null;
    }
  }
}
