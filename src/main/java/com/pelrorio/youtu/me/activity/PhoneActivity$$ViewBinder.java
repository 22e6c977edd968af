/*
 * Binds a PhoneActivity's views to its fields and handlers. bind looks up each required view by id
 * in the source, casts it into the matching target field, and attaches click or text listeners
 * that call back into the activity. The views that carry listeners are also kept on an
 * InnerUnbinder, which bind returns. That unbinder's unbind sets the click listeners to null and
 * nulls all seven bound fields. It can run only once, since a second call throws. bind must run
 * before the activity reads any bound field.
 */
package com.pelrorio.youtu.me.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.ningjiao.R;

public class PhoneActivity$$ViewBinder<T extends PhoneActivity> implements ViewBinder<T> {

	/**
	 * The shared local view takes each looked-up view so one statement can both store it on the
	 * target and keep it for the unbinder. Each id is required, and the description string names
	 * the field and method involved if lookup or casting fails.
	 */
	@Override public Unbinder bind(Finder finder, final T target, Object source) {
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		target.backLayout = finder.castView(view = finder.findRequiredView(
			source, R.id.rl_back_button, "field 'backLayout' and method 'ClickBack'"), R.id.rl_back_button, "field 'backLayout'");
		unbinder.backLayoutView = view;
		// The debouncing listener forwards clicks to ClickBack while ignoring rapid repeats.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.ClickBack();
			}
		});
		target.backTextView = finder.castView(view = finder.findRequiredView(
			source, R.id.tv_top_back_button, "field 'backTextView'"), R.id.tv_top_back_button, "field 'backTextView'");
		target.titleTextView = finder.castView(view = finder.findRequiredView(
			source, R.id.tv_title, "field 'titleTextView'"), R.id.tv_title, "field 'titleTextView'");
		target.saveTextView = finder.castView(view = finder.findRequiredView(
			source, R.id.tv_change_confirm, "field 'saveTextView' and method 'confirm'"), R.id.tv_change_confirm, "field 'saveTextView'");
		unbinder.saveView = view;
		// Save clicks go to confirm, which does its own validation before sending anything.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.confirm();
			}
		});
		target.phoneEdt = finder.castView(view = finder.findRequiredView(
			source, R.id.edt_phone, "field 'phoneEdt' and method 'textChanged'"), R.id.edt_phone, "field 'phoneEdt'");
		unbinder.phoneView = view;
		((TextView) view).addTextChangedListener(new TextWatcher() {
			@Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			// Only the after-change callback does work, so textChanged runs once per edit and sees
			// the phone field's final text.
			@Override public void afterTextChanged(Editable p0) {
				target.textChanged();
			}
		});
		target.codeTv = finder.castView(view = finder.findRequiredView(
			source, R.id.tv_code, "field 'codeTv' and method 'code'"), R.id.tv_code, "field 'codeTv'");
		unbinder.codeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.code();
			}
		});
		target.codeEdt = finder.castView(view = finder.findRequiredView(
			source, R.id.edt_code, "field 'codeEdt' and method 'afterTextChanged'"), R.id.edt_code, "field 'codeEdt'");
		unbinder.codeEditView = view;
		((TextView) view).addTextChangedListener(new TextWatcher() {
			@Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			// The Editable is handed on so the activity can check the code's length directly.
			@Override public void afterTextChanged(Editable p0) {
				target.afterTextChanged(p0);
			}
		});
		return unbinder;
	}

	/**
	 * Subclasses can override this to supply their own unbinder; bind fills the view fields of
	 * whatever it returns.
	 */
	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<T>(target);
	}

	/**
	 * Holds the target plus the views whose listeners bind attached, so unbind can reach them
	 * after the target's fields are cleared.
	 */
	protected static class InnerUnbinder<T extends PhoneActivity> implements Unbinder {
		private T target;

		View backLayoutView;

		View saveView;

		View phoneView;

		View codeView;

		View codeEditView;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A null target means unbind has already run.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			// Dropping the target makes unbind one-shot and releases the activity.
			target = null;
		}

		/**
		 * Detaches the click listeners before nulling the fields, so no click can reach a
		 * half-cleared activity.
		 */
		protected void unbind(T target) {
			backLayoutView.setOnClickListener(null);
			target.backLayout = null;
			target.backTextView = null;
			target.titleTextView = null;
			saveView.setOnClickListener(null);
			target.saveTextView = null;
			((TextView) phoneView).addTextChangedListener(null);
			target.phoneEdt = null;
			codeView.setOnClickListener(null);
			target.codeTv = null;
			((TextView) codeEditView).addTextChangedListener(null);
			target.codeEdt = null;
		}
	}
}
