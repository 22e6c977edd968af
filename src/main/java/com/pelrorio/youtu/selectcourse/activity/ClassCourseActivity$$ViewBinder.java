/*
 * Attaches an activity's views to its fields and click handlers, and later detaches them. bind
 * looks up each required view by id in source through the Finder and casts it into the matching
 * field of target. For four clickable containers, it also installs a debounced listener that
 * forwards to a method on target, and records the view in an InnerUnbinder. bind returns that
 * InnerUnbinder. Calling its unbind once nulls every bound field and removes the four listeners;
 * calling it again throws.
 */
package com.pelrorio.youtu.selectcourse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelrorio.youtu.ningjiao.R;

public class ClassCourseActivity$$ViewBinder<T extends ClassCourseActivity> implements ViewBinder<T> {
  /**
   * The text passed with each id names the field, and the method where there is one; the Finder
   * uses it when a required view is missing or fails the cast. Binding stops at the first such
   * failure.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_topbar_left, "field 'tvTopbarLeft'");
    target.tvTopbarLeft = finder.castView(view, R.id.tv_topbar_left, "field 'tvTopbarLeft'");
    view = finder.findRequiredView(source, R.id.rel_basebacks_exitwang, "field 'relBasebacksExitwang' and method 'relBasebacksExitwang'");
    target.relBasebacksExitwang = finder.castView(view, R.id.rel_basebacks_exitwang, "field 'relBasebacksExitwang'");
    // The view is kept apart from the activity's field so that unbind removes the listener from
    // the exact object it was set on, even if the field was reassigned meanwhile.
    unbinder.relBasebacksExitwangView = view;
    // The debouncing listener collapses rapid repeated clicks, so a quick double tap on the back
    // area calls relBasebacksExitwang only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.relBasebacksExitwang(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'");
    target.tvTopbarTitle = finder.castView(view, R.id.tv_topbar_title, "field 'tvTopbarTitle'");
    view = finder.findRequiredView(source, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = finder.castView(view, R.id.pullToRefreshListView, "field 'pullToRefreshListView'");
    view = finder.findRequiredView(source, R.id.ic_course_total, "field 'icCourseTotal'");
    target.icCourseTotal = finder.castView(view, R.id.ic_course_total, "field 'icCourseTotal'");
    view = finder.findRequiredView(source, R.id.tv_total_course_count, "field 'tvTotalCourseCount'");
    target.tvTotalCourseCount = finder.castView(view, R.id.tv_total_course_count, "field 'tvTotalCourseCount'");
    // This follows the same find, cast, record and listen pattern as the back area, forwarding to
    // clickTotal. The learned and unlearned containers below do the same with clickLearned and
    // clickUnLearned.
    view = finder.findRequiredView(source, R.id.rel_course_total, "field 'relCourseTotal' and method 'clickTotal'");
    target.relCourseTotal = finder.castView(view, R.id.rel_course_total, "field 'relCourseTotal'");
    unbinder.relCourseTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickTotal(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ic_course_learned, "field 'icCourseLearned'");
    target.icCourseLearned = finder.castView(view, R.id.ic_course_learned, "field 'icCourseLearned'");
    view = finder.findRequiredView(source, R.id.tv_learned_course_count, "field 'tvLearnedCourseCount'");
    target.tvLearnedCourseCount = finder.castView(view, R.id.tv_learned_course_count, "field 'tvLearnedCourseCount'");
    view = finder.findRequiredView(source, R.id.rel_course_learned, "field 'relCourseLearned' and method 'clickLearned'");
    target.relCourseLearned = finder.castView(view, R.id.rel_course_learned, "field 'relCourseLearned'");
    unbinder.relCourseLearnedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickLearned(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ic_course_unlearned, "field 'icCourseUnlearned'");
    target.icCourseUnlearned = finder.castView(view, R.id.ic_course_unlearned, "field 'icCourseUnlearned'");
    view = finder.findRequiredView(source, R.id.tv_unlearned_course_count, "field 'tvUnlearnedCourseCount'");
    target.tvUnlearnedCourseCount = finder.castView(view, R.id.tv_unlearned_course_count, "field 'tvUnlearnedCourseCount'");
    view = finder.findRequiredView(source, R.id.rel_course_unlearned, "field 'relCourseUnlearned' and method 'clickUnLearned'");
    target.relCourseUnlearned = finder.castView(view, R.id.rel_course_unlearned, "field 'relCourseUnlearned'");
    unbinder.relCourseUnlearnedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickUnLearned(p0);
      }
    });
    // The caller must keep this Unbinder, because it is the only holder of the four listener
    // views.
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ClassCourseActivity> implements Unbinder {
    /**
     * A null target marks the bindings as already cleared.
     */
    private T target;
    View relBasebacksExitwangView;
    View relCourseTotalView;
    View relCourseLearnedView;
    View relCourseUnlearnedView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind fails here instead of reaching unbind(T) with a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view, the listener is removed before its field is nulled. Overriding code
     * that clears more should call this so that no listener keeps a reference to the activity.
     */
    protected void unbind(T target) {
      target.tvTopbarLeft = null;
      relBasebacksExitwangView.setOnClickListener(null);
      target.relBasebacksExitwang = null;
      target.tvTopbarTitle = null;
      target.pullToRefreshListView = null;
      target.icCourseTotal = null;
      target.tvTotalCourseCount = null;
      relCourseTotalView.setOnClickListener(null);
      target.relCourseTotal = null;
      target.icCourseLearned = null;
      target.tvLearnedCourseCount = null;
      relCourseLearnedView.setOnClickListener(null);
      target.relCourseLearned = null;
      target.icCourseUnlearned = null;
      target.tvUnlearnedCourseCount = null;
      relCourseUnlearnedView.setOnClickListener(null);
      target.relCourseUnlearned = null;
    }
  }
}
