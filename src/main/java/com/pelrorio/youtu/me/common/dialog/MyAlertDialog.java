/*
 * Builds and shows a styled alert dialog through chained calls, and builder() must run first. It
 * inflates the layout, hides every section and both buttons, creates the backing dialog and sizes
 * the panel to a fraction of the screen width. The set methods fill in text, a custom view or
 * button listeners, but they only record in flags which sections are wanted. show() then makes
 * those sections visible through setLayout() before it displays the dialog. If no button was
 * configured, show() supplies a default confirm button that only dismisses.
 */
package com.pelrorio.youtu.me.common.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorio.youtu.ningjiao.R;

public class MyAlertDialog {
	private Context context;
	private MyDialog dialog;
	private LinearLayout lLayout_bg;
	private TextView txt_title;
	private TextView txt_msg;
	private LinearLayout dialog_Group;
	private Button btn_neg;
	private Button btn_pos;
    private View title_bottom_line;
	private Display display;
	/**
	 * The setters raise these flags and setLayout() reads them, so a section stays hidden unless
	 * its flag is set before show().
	 */
	private boolean showTitle = false;
	private boolean showMsg = false;
	private boolean showEditText = false;
	private boolean showLayout = false;
	private boolean showPosBtn = false;
	private boolean showNegBtn = false;

	public MyAlertDialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}
	
	@SuppressLint("InflateParams")
	public MyAlertDialog builder(String widthPercent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.toast_view_alertdialog, null);
		lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
		txt_title = (TextView) view.findViewById(R.id.txt_title);
		txt_title.setVisibility(View.GONE);
		txt_msg = (TextView) view.findViewById(R.id.txt_msg);
		txt_msg.setVisibility(View.GONE);
		dialog_Group = (LinearLayout) view.findViewById(R.id.dialog_Group);
		dialog_Group.setVisibility(View.GONE);
		btn_neg = (Button) view.findViewById(R.id.btn_neg);
		btn_neg.setVisibility(View.GONE);
		btn_pos = (Button) view.findViewById(R.id.btn_pos);
		btn_pos.setVisibility(View.GONE);
		title_bottom_line = view.findViewById(R.id.title_bottom_line);

		// The dialog is created only here, so setCancelable, dismiss and show all depend on
		// builder() having run first.
		dialog = new MyDialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);

		if (widthPercent != null && !"".equals(widthPercent)) {
			lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
					(int) (display.getWidth() * Double.parseDouble(widthPercent)), FrameLayout.LayoutParams.WRAP_CONTENT));
		}else{
			lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
					(int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
		}

		return this;
	}

	/**
	 * Depends on builder() having looked up the divider, and no other method here changes the
	 * divider's visibility.
	 */
	public void showTitleBottomLine(){
		title_bottom_line.setVisibility(View.VISIBLE);
	}

	/**
	 * An empty title is replaced by a placeholder label, and the literal-first equals keeps a null
	 * title from throwing at this check.
	 */
	public MyAlertDialog setTitle(String title) {
		showTitle = true;
		if ("".equals(title)) {
			txt_title.setText("标题");
		} else {
			txt_title.setText(title);
		}
		return this;
	}

	public MyAlertDialog setEditText(String msg) {
		showEditText = true;
		if ("".equals(msg)) {

		} else {

		}
		return this;
	}

	public String getResult() {
		return "";
	}

	public MyAlertDialog setMsg(String msg) {
		showMsg = true;
		if ("".equals(msg)) {
			txt_msg.setText("内容");
		} else {
			txt_msg.setText(msg);
		}
		return this;
	}

	/**
	 * A null view clears showLayout, so the custom area stays hidden even if an earlier call added
	 * a view. Each non-null call adds another child to the same group.
	 */
	public MyAlertDialog setView(View view) {
		showLayout = true;
		if (view == null) {
			showLayout = false;
		}
		else
		{
			dialog_Group.addView(view, LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);    
		}
		return this;
	}

	public MyAlertDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	/**
	 * The caller's listener runs before the dismiss, and an empty text falls back to a default
	 * label.
	 */
	public MyAlertDialog setPositiveButton(String text,
			final View.OnClickListener listener) {
		showPosBtn = true;
		if ("".equals(text)) {
			btn_pos.setText("确定");
		} else {
			btn_pos.setText(text);
		}
		btn_pos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	public MyAlertDialog setPositiveButton(String text,
			final View.OnClickListener listener, final boolean dismissAble) {
		showPosBtn = true;
		if ("".equals(text)) {
			btn_pos.setText("确定");
		} else {
			btn_pos.setText(text);
		}
		btn_pos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				if (dismissAble) {
					dialog.dismiss();
				}
			}
		});
		return this;
	}

	public MyAlertDialog setNegativeButton(String text,
			final View.OnClickListener listener) {
		showNegBtn = true;
		if ("".equals(text)) {
			btn_neg.setText("取消");
		} else {
			btn_neg.setText(text);
		}
		btn_neg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	public MyAlertDialog setNegativeButton(String text,
			final View.OnClickListener listener, final boolean dimissAble) {
		showNegBtn = true;
		if ("".equals(text)) {
			btn_neg.setText("取消");
		} else {
			btn_neg.setText(text);
		}
		btn_neg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				if (dimissAble) {
					dialog.dismiss();
				}
			}
		});
		return this;
	}

	public void dismiss() {
		dialog.dismiss();
	}

	/**
	 * Turns the recorded flags into visibility on every show(), so a section set between two
	 * show() calls appears on the next one. Visibility only moves from hidden to visible here and
	 * never back.
	 */
	private void setLayout() {

		if (showTitle) {
			txt_title.setVisibility(View.VISIBLE);
		}

		if (showEditText) {
		}

		if (showMsg) {
			txt_msg.setVisibility(View.VISIBLE);
		}

		if (showLayout) {
			dialog_Group.setVisibility(View.VISIBLE);
		}

		// When neither button was configured, the positive button is relabeled and given a
		// listener that only dismisses, so a dialog without buttons still gets one that closes it.
		if (!showPosBtn && !showNegBtn) {
			btn_pos.setText("确定");
			btn_pos.setVisibility(View.VISIBLE);
			btn_pos.setBackgroundResource(R.drawable.sel_dialog_confirm);
			btn_pos.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		}

		// This case and the two below each reveal exactly the configured buttons, all with the
		// same background drawable.
		if (showPosBtn && showNegBtn) {
			btn_pos.setVisibility(View.VISIBLE);
			btn_pos.setBackgroundResource(R.drawable.sel_dialog_confirm);
			btn_neg.setVisibility(View.VISIBLE);
			btn_neg.setBackgroundResource(R.drawable.sel_dialog_confirm);
		}

		if (showPosBtn && !showNegBtn) {
			btn_pos.setVisibility(View.VISIBLE);
			btn_pos.setBackgroundResource(R.drawable.sel_dialog_confirm);
		}

		if (!showPosBtn && showNegBtn) {
			btn_neg.setVisibility(View.VISIBLE);
			btn_neg.setBackgroundResource(R.drawable.sel_dialog_confirm);
		}
	}

	/**
	 * The layout is applied before dialog.show() so the visible sections are in place when the
	 * window appears.
	 */
	public void show() {
		setLayout();
		dialog.show();
	}
}
