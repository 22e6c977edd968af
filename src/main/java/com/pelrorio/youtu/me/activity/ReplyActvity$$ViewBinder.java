/*
 * Finds each of ReplyActvity's bound views by resource id, casts it to the field's declared type
 * and stores it on the activity. The confirm button and the back layout also get click listeners
 * that call the activity's onClick and ClickBack. The InnerUnbinder it returns keeps its own
 * references to those two views, so unbind can detach their listeners after it has nulled the
 * activity fields. Unbinding clears the target, so a second unbind call throws.
 */
package com.pelrorio.youtu.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.ningjiao.R;

public class ReplyActvity$$ViewBinder<T extends ReplyActvity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with a message naming the field instead of leaving it null, so a
    // layout without this id breaks binding at once.
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'backTextView'");
    target.backTextView = finder.castView(view, R.id.tv_top_back_button, "field 'backTextView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.tv_title, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'confirmTextView' and method 'onClick'");
    target.confirmTextView = finder.castView(view, R.id.tv_button_right, "field 'confirmTextView'");
    // The unbinder holds the raw view because unbind nulls confirmTextView, and it still needs a
    // reference to remove the listener.
    unbinder.rightButtonView = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one has been
    // handled, so one quick double tap sends one reply.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edt_reply, "field 'replyEdt'");
    target.replyEdt = finder.castView(view, R.id.edt_reply, "field 'replyEdt'");
    // This id comes from the io.vov.vitamio R class, not the app's R, so the layout must use that
    // library's id.
    view = finder.findRequiredView(source, io.vov.vitamio.R.id.iv_back_button, "field 'ivBackButton'");
    target.ivBackButton = finder.castView(view, io.vov.vitamio.R.id.iv_back_button, "field 'ivBackButton'");
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'ClickBack'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    unbinder.backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ClickBack();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ReplyActvity> implements Unbinder {
    private T target;

    View rightButtonView;

    View backButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target after the first call turns any later unbind into an IllegalStateException
     * instead of a second clearing pass.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The listeners are removed through the saved views rather than the target fields, which may
     * already be null at this point.
     */
    protected void unbind(T target) {
      target.backTextView = null;
      target.titleTextView = null;
      rightButtonView.setOnClickListener(null);
      target.confirmTextView = null;
      target.replyEdt = null;
      target.ivBackButton = null;
      backButtonView.setOnClickListener(null);
      target.rlBackButton = null;
    }
  }
}
