/*
 * Binds each view field of a CourseItemAdapter.ViewHolder to the view with the matching id inside
 * a list row, and hands back an unbinder that later clears the same fields. bind looks up every id
 * through the Finder, casts the result to the field's declared type and stores it on the target.
 * The returned InnerUnbinder keeps the target until unbind is called. Its unbind nulls the same
 * fields in the same order, and calling it a second time throws.
 */
package com.pelrorio.youtu.selectcourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.ningjiao.R;

/**
 * Declared for any ViewHolder subtype T, so a holder that extends CourseItemAdapter.ViewHolder can
 * be bound with this same code.
 */
public class CourseItemAdapter$ViewHolder$$ViewBinder<T extends CourseItemAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * source is the object the ids are searched in, here the row view passed from the ViewHolder
   * constructor. The unbinder is returned only after all twenty fields are filled.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair of calls follows the same pattern: findRequiredView fails if the id is absent from
    // source, and castView fails if the view is not of the field's type. The quoted text names the
    // field, so either error points to the failing field.
    view = finder.findRequiredView(source, R.id.tv_courlisthave_tops, "field 'tvCourlisthaveTops'");
    target.tvCourlisthaveTops = finder.castView(view, R.id.tv_courlisthave_tops, "field 'tvCourlisthaveTops'");
    view = finder.findRequiredView(source, R.id.iv_courlisthave, "field 'ivCourlisthave'");
    target.ivCourlisthave = finder.castView(view, R.id.iv_courlisthave, "field 'ivCourlisthave'");
    view = finder.findRequiredView(source, R.id.iv_courlisthave_video, "field 'ivCourlisthaveVideo'");
    target.ivCourlisthaveVideo = finder.castView(view, R.id.iv_courlisthave_video, "field 'ivCourlisthaveVideo'");
    view = finder.findRequiredView(source, R.id.tv_courlisthave_toptxt, "field 'tvCourlisthaveToptxt'");
    target.tvCourlisthaveToptxt = finder.castView(view, R.id.tv_courlisthave_toptxt, "field 'tvCourlisthaveToptxt'");
    view = finder.findRequiredView(source, R.id.tv_courlisthave_detaildata, "field 'tvCourlisthaveDetaildata'");
    target.tvCourlisthaveDetaildata = finder.castView(view, R.id.tv_courlisthave_detaildata, "field 'tvCourlisthaveDetaildata'");
    view = finder.findRequiredView(source, R.id.rel_courlisthave_title, "field 'relCourlisthaveTitle'");
    target.relCourlisthaveTitle = finder.castView(view, R.id.rel_courlisthave_title, "field 'relCourlisthaveTitle'");
    view = finder.findRequiredView(source, R.id.tv_courlisthave_mark, "field 'tvCourlisthaveMark'");
    target.tvCourlisthaveMark = finder.castView(view, R.id.tv_courlisthave_mark, "field 'tvCourlisthaveMark'");
    view = finder.findRequiredView(source, R.id.tv_courlisthave_chaptername, "field 'tvCourlisthaveChapterName'");
    target.tvCourlisthaveChapterName = finder.castView(view, R.id.tv_courlisthave_chaptername, "field 'tvCourlisthaveChapterName'");
    view = finder.findRequiredView(source, R.id.rel_courlisthave_main, "field 'relCourlisthaveMain'");
    target.relCourlisthaveMain = finder.castView(view, R.id.rel_courlisthave_main, "field 'relCourlisthaveMain'");
    view = finder.findRequiredView(source, R.id.tv_courlisthave_detailthree, "field 'tvCourlisthaveDetailthree'");
    target.tvCourlisthaveDetailthree = finder.castView(view, R.id.tv_courlisthave_detailthree, "field 'tvCourlisthaveDetailthree'");
    view = finder.findRequiredView(source, R.id.rel_courlisthave_tops, "field 'relCourlisthaveTops'");
    target.relCourlisthaveTops = finder.castView(view, R.id.rel_courlisthave_tops, "field 'relCourlisthaveTops'");
    view = finder.findRequiredView(source, R.id.iv_list_study, "field 'ivListStudy'");
    target.ivListStudy = finder.castView(view, R.id.iv_list_study, "field 'ivListStudy'");
    view = finder.findRequiredView(source, R.id.tv_list_study, "field 'tvListStudy'");
    target.tvListStudy = finder.castView(view, R.id.tv_list_study, "field 'tvListStudy'");
    view = finder.findRequiredView(source, R.id.iv_list_comment, "field 'ivListComment'");
    target.ivListComment = finder.castView(view, R.id.iv_list_comment, "field 'ivListComment'");
    view = finder.findRequiredView(source, R.id.tv_list_comment, "field 'tvListComment'");
    target.tvListComment = finder.castView(view, R.id.tv_list_comment, "field 'tvListComment'");
    view = finder.findRequiredView(source, R.id.iv_list_agree, "field 'ivListAgree'");
    target.ivListAgree = finder.castView(view, R.id.iv_list_agree, "field 'ivListAgree'");
    view = finder.findRequiredView(source, R.id.tv_list_agree, "field 'tvListAgree'");
    target.tvListAgree = finder.castView(view, R.id.tv_list_agree, "field 'tvListAgree'");
    // The two bottom bars are fetched as LinearLayouts. getView later shows one and hides the
    // other depending on the message type.
    view = finder.findRequiredView(source, R.id.ly_course_bottom_normal, "field 'lyCourseBottomNormal'");
    target.lyCourseBottomNormal = finder.castView(view, R.id.ly_course_bottom_normal, "field 'lyCourseBottomNormal'");
    view = finder.findRequiredView(source, R.id.ly_course_bottom_test, "field 'lyCourseBottomTest'");
    target.lyCourseBottomTest = finder.castView(view, R.id.ly_course_bottom_test, "field 'lyCourseBottomTest'");
    view = finder.findRequiredView(source, R.id.tv_course_test_count, "field 'tvCourseTestCount'");
    target.tvCourseTestCount = finder.castView(view, R.id.tv_course_test_count, "field 'tvCourseTestCount'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own unbinder that also clears any extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target, so unbinding can clear its view fields without the caller passing the
   * holder again.
   */
  protected static class InnerUnbinder<T extends CourseItemAdapter.ViewHolder> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null means the bindings are already
     * cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind is rejected, not ignored, so a double release shows up at once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference means the unbinder no longer keeps the holder, or through it the
      // row views, reachable.
      target = null;
    }

    /**
     * Clears exactly the twenty fields bind set. An override in a subclass must call this to keep
     * them cleared too.
     */
    protected void unbind(T target) {
      target.tvCourlisthaveTops = null;
      target.ivCourlisthave = null;
      target.ivCourlisthaveVideo = null;
      target.tvCourlisthaveToptxt = null;
      target.tvCourlisthaveDetaildata = null;
      target.relCourlisthaveTitle = null;
      target.tvCourlisthaveMark = null;
      target.tvCourlisthaveChapterName = null;
      target.relCourlisthaveMain = null;
      target.tvCourlisthaveDetailthree = null;
      target.relCourlisthaveTops = null;
      target.ivListStudy = null;
      target.tvListStudy = null;
      target.ivListComment = null;
      target.tvListComment = null;
      target.ivListAgree = null;
      target.tvListAgree = null;
      target.lyCourseBottomNormal = null;
      target.lyCourseBottomTest = null;
      target.tvCourseTestCount = null;
    }
  }
}
