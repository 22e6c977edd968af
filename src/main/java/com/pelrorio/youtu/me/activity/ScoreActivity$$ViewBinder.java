/*
 * Binds thirteen ScoreActivity fields, covering text views, two MeasureListViews and the
 * ScrollView, by resource id, casting each to its field type. The back layout and the right
 * title-bar button also get debouncing click listeners that call ClickBack and ClickRule. The
 * InnerUnbinder it returns keeps those two clickable views so it can detach their listeners when
 * unbinding, and then it nulls every bound field. After one unbind the target is cleared, and a
 * second unbind throws IllegalStateException.
 */
package com.pelrorio.youtu.me.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.me.common.widget.MeasureListView;
import com.pelrorio.youtu.ningjiao.R;

public class ScoreActivity$$ViewBinder<T extends ScoreActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The required lookup fails with a message naming backLayout and ClickBack if the layout lacks
    // rl_back_button, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'backLayout' and method 'ClickBack'");
    target.backLayout = finder.castView(view, R.id.rl_back_button, "field 'backLayout'");
    // The raw view is kept on the unbinder because unbind nulls backLayout, and it still needs a
    // reference to remove the listener.
    unbinder.backButtonView = view;
    // Debouncing drops a second tap that arrives before the first is handled, so a double tap
    // finishes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_top_back_button, "field 'backTextView'");
    target.backTextView = finder.castView(view, R.id.tv_top_back_button, "field 'backTextView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.tv_title, "field 'titleTextView'");
    // The right title-bar button doubles as the rule link, so it is both stored as ruleTextView
    // and wired to ClickRule.
    view = finder.findRequiredView(source, R.id.tv_button_right, "field 'ruleTextView' and method 'ClickRule'");
    target.ruleTextView = finder.castView(view, R.id.tv_button_right, "field 'ruleTextView'");
    unbinder.rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ClickRule();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_score_history, "field 'historyTextView'");
    target.historyTextView = finder.castView(view, R.id.tv_score_history, "field 'historyTextView'");
    view = finder.findRequiredView(source, R.id.tv_todaycount, "field 'todayAllTextView'");
    target.todayAllTextView = finder.castView(view, R.id.tv_todaycount, "field 'todayAllTextView'");
    view = finder.findRequiredView(source, R.id.tv_studycount, "field 'studyCountTextView'");
    target.studyCountTextView = finder.castView(view, R.id.tv_studycount, "field 'studyCountTextView'");
    view = finder.findRequiredView(source, R.id.tv_discusscount, "field 'discussCountTextView'");
    target.discussCountTextView = finder.castView(view, R.id.tv_discusscount, "field 'discussCountTextView'");
    view = finder.findRequiredView(source, R.id.tv_study_score, "field 'studyingTextView'");
    target.studyingTextView = finder.castView(view, R.id.tv_study_score, "field 'studyingTextView'");
    view = finder.findRequiredView(source, R.id.tv_learnt_score, "field 'learntTextView'");
    target.learntTextView = finder.castView(view, R.id.tv_learnt_score, "field 'learntTextView'");
    // castView checks that the view at lv_study is a MeasureListView, and a different type in the
    // layout makes binding fail here.
    view = finder.findRequiredView(source, R.id.lv_study, "field 'studylv'");
    target.studylv = finder.castView(view, R.id.lv_study, "field 'studylv'");
    view = finder.findRequiredView(source, R.id.lv_learnt, "field 'learntlv'");
    target.learntlv = finder.castView(view, R.id.lv_learnt, "field 'learntlv'");
    view = finder.findRequiredView(source, R.id.sv_score, "field 'svScore'");
    target.svScore = finder.castView(view, R.id.sv_score, "field 'svScore'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ScoreActivity> implements Unbinder {
    private T target;

    View backButtonView;

    View rightButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clearing target after the first call makes a repeated unbind throw rather than touch views
     * that are already released.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the saved views first, so they are still reachable after the
     * matching target fields are set to null.
     */
    protected void unbind(T target) {
      backButtonView.setOnClickListener(null);
      target.backLayout = null;
      target.backTextView = null;
      target.titleTextView = null;
      rightButtonView.setOnClickListener(null);
      target.ruleTextView = null;
      target.historyTextView = null;
      target.todayAllTextView = null;
      target.studyCountTextView = null;
      target.discussCountTextView = null;
      target.studyingTextView = null;
      target.learntTextView = null;
      target.studylv = null;
      target.learntlv = null;
      target.svScore = null;
    }
  }
}
