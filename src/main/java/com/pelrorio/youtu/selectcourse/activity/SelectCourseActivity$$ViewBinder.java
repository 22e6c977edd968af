/*
 * Binds the course-selection activity's views and click handlers. Each required view is looked up
 * by id, cast, and stored in the matching field of the target. Three views (the exit area, the
 * confirm button and the list footer) also get a debouncing click listener that forwards to the
 * activity's method of the same name. The returned unbinder keeps those three views so that unbind
 * can detach their listeners and then null every field. It works only once, and a second unbind
 * throws IllegalStateException.
 */
package com.pelrorio.youtu.selectcourse.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.ningjiao.R;

public class SelectCourseActivity$$ViewBinder<T extends SelectCourseActivity>
		implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, final T target, Object source) {
		// The unbinder is created first so that each clickable view can be stored on it as soon as
		// it is found.
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		// findRequiredView throws if the id is absent from the layout, and the quoted description
		// is put into that error message.
		view = finder.findRequiredView(source, R.id.tv_topbar_left, "field 'tvTopbarLeft'");
		target.tvTopbarLeft = finder.castView(view, R.id.tv_topbar_left, "field 'tvTopbarLeft'");
		view = finder.findRequiredView(source, R.id.rel_basebacks_exitwang, "field 'relBasebacksExitwang' and method 'relBasebacksExitwang'");
		target.relBasebacksExitwang = finder.castView(view, R.id.rel_basebacks_exitwang, "field 'relBasebacksExitwang'");
		// The view is held on the unbinder so that unbind can clear this listener without reading
		// it back from the activity's field.
		unbinder.exitView = view;
		// ButterKnife's debouncing listener ignores extra clicks that arrive before the first one
		// has been handled, so a double tap calls relBasebacksExitwang once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.relBasebacksExitwang(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'");
		target.tvTopbarTitle = finder.castView(view, R.id.tv_topbar_title, "field 'tvTopbarTitle'");
		view = finder.findRequiredView(source, R.id.listv_bigcourse, "field 'listvBigcourse'");
		target.listvBigcourse = finder.castView(view, R.id.listv_bigcourse, "field 'listvBigcourse'");
		view = finder.findRequiredView(source, R.id.tv_bottom_confirm_btn, "field 'tvBottomConfirmBtn' and method 'btnConfirm'");
		target.tvBottomConfirmBtn = finder.castView(view, R.id.tv_bottom_confirm_btn, "field 'tvBottomConfirmBtn'");
		unbinder.confirmView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.btnConfirm(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_loading, "field 'tvLoading'");
		target.tvLoading = finder.castView(view, R.id.tv_loading, "field 'tvLoading'");
		view = finder.findRequiredView(source, R.id.lil_list_bottom, "field 'lilListBottom' and method 'lilListBottom'");
		target.lilListBottom = finder.castView(view, R.id.lil_list_bottom, "field 'lilListBottom'");
		// The footer follows the same pattern, and its handler reloads the course list.
		unbinder.listBottomView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.lilListBottom(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
		target.progress = finder.castView(view, R.id.progress, "field 'progress'");
		view = finder.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
		target.ll_empty = finder.castView(view, R.id.ll_empty, "field 'll_empty'");
		return unbinder;
	}

	/**
	 * This is a protected factory, so a subclass binder can supply its own InnerUnbinder.
	 */
	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<>(target);
	}

	protected static class InnerUnbinder<T extends SelectCourseActivity>
			implements Unbinder {
		/**
		 * A non-null target means the bindings are live, and clearing it in unbind marks this
		 * unbinder as used.
		 */
		private T target;
		View exitView;
		View confirmView;
		View listBottomView;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// This guard makes a second unbind fail fast instead of touching fields that are
			// already cleared.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		/**
		 * Each stored view's listener is cleared along with the fields, so the anonymous listeners
		 * no longer hold the activity.
		 */
		protected void unbind(T target) {
			target.tvTopbarLeft = null;
			exitView.setOnClickListener(null);
			target.relBasebacksExitwang = null;
			target.tvTopbarTitle = null;
			target.listvBigcourse = null;
			confirmView.setOnClickListener(null);
			target.tvBottomConfirmBtn = null;
			target.tvLoading = null;
			listBottomView.setOnClickListener(null);
			target.lilListBottom = null;
			target.progress = null;
			target.ll_empty = null;
		}
	}
}
