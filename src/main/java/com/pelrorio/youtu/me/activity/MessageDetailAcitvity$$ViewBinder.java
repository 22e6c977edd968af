/*
 * Fills MessageDetailAcitvity's seven view fields from the layout and routes back-button clicks to
 * ClickBack, then returns an unbinder that reverses this. Each field is found by resource id in
 * source and cast to its declared type. The back-button view is also stored on the unbinder so its
 * listener can be detached. The unbinder nulls the fields and removes that listener once, and it
 * throws if asked again.
 */
package com.pelrorio.youtu.me.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.ningjiao.R;

public class MessageDetailAcitvity$$ViewBinder<T extends com.pelrorio.youtu.me.activity.MessageDetailAcitvity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    target.tvTopBackButton = finder.castView(view, R.id.tv_top_back_button, "field 'tvTopBackButton'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_messages_top, "field 'tvMessagesTop'");
    target.tvMessagesTop = finder.castView(view, R.id.tv_messages_top, "field 'tvMessagesTop'");
    view = finder.findRequiredView(source, R.id.tv_messages_time, "field 'tvMessagesTime'");
    target.tvMessagesTime = finder.castView(view, R.id.tv_messages_time, "field 'tvMessagesTime'");
    view = finder.findRequiredView(source, R.id.tv_message_text, "field 'tvMessageText'");
    target.tvMessageText = finder.castView(view, R.id.tv_message_text, "field 'tvMessageText'");
    // The description names the field and the ClickBack handler that depend on this view, so a
    // failed lookup reports both.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'ClickBack'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    unbinder.view2131493099 = view;
    // Clicks are debounced and forwarded to ClickBack, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickBack();
      }
    });
    // tv_studyNow gets no listener here; the activity attaches one in initView only when the
    // message is a course push.
    view = finder.findRequiredView(source, R.id.tv_studyNow, "field 'tv_studyNow'");
    target.tv_studyNow = finder.castView(view, R.id.tv_studyNow, "field 'tv_studyNow'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.pelrorio.youtu.me.activity.MessageDetailAcitvity> implements Unbinder {
    private T target;

    /**
     * This reference is kept only so unbind can remove the back-button listener.
     */
    View view2131493099;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeat call fails here and does not touch
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTopBackButton = null;
      target.tvTitle = null;
      target.tvMessagesTop = null;
      target.tvMessagesTime = null;
      target.tvMessageText = null;
      // The listener is cleared through the stored view before the matching field is nulled.
      view2131493099.setOnClickListener(null);
      target.rlBackButton = null;
      target.tv_studyNow = null;
    }
  }
}
