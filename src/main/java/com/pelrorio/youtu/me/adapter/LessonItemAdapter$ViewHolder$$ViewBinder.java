/*
 * Looks up each of the lesson row holder's view fields by id in a source view, casts it to the
 * field's declared type and assigns it. It then returns an unbinder that can later null those same
 * fields. bind asks createUnbinder for the unbinder before any field is filled, and hands it back
 * once all 23 fields are set. The ids used here have to match the BindView annotations on
 * LessonItemAdapter.ViewHolder, because the holder's constructor relies on this binder to fill its
 * fields. Calling unbind a second time throws, because the unbinder drops its target after the
 * first call.
 */
package com.pelrorio.youtu.me.adapter;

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
 * T is bounded by LessonItemAdapter.ViewHolder, so this binder also accepts subclasses of that
 * holder, which share the same field set.
 */
public class LessonItemAdapter$ViewHolder$$ViewBinder<T extends LessonItemAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * source is the row view passed on to the finder. The quoted string names the field, so a lookup
   * or cast error can say which field failed.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created through the overridable createUnbinder hook before any lookup, so a
    // subclass can swap in an unbinder that clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, and each field takes two steps: findRequiredView
    // locates the view by id, then castView converts it to the field's type.
    View view;
    view = finder.findRequiredView(source, R.id.tv_courlisthave_tops, "field 'tvCourlisthaveTops'");
    // castView checks the found view against the field's type, here TextView, so a layout that
    // puts another widget class at this id fails here rather than later in the adapter.
    target.tvCourlisthaveTops = finder.castView(view, R.id.tv_courlisthave_tops, "field 'tvCourlisthaveTops'");
    view = finder.findRequiredView(source, R.id.iv_courlisthave, "field 'ivCourlisthave'");
    target.ivCourlisthave = finder.castView(view, R.id.iv_courlisthave, "field 'ivCourlisthave'");
    view = finder.findRequiredView(source, R.id.iv_courlisthave_video, "field 'ivCourlisthaveVideo'");
    target.ivCourlisthaveVideo = finder.castView(view, R.id.iv_courlisthave_video, "field 'ivCourlisthaveVideo'");
    view = finder.findRequiredView(source, R.id.rel_left_image, "field 'relLeftImage'");
    target.relLeftImage = finder.castView(view, R.id.rel_left_image, "field 'relLeftImage'");
    view = finder.findRequiredView(source, R.id.tv_courlisthave_toptxt, "field 'tvCourlisthaveToptxt'");
    target.tvCourlisthaveToptxt = finder.castView(view, R.id.tv_courlisthave_toptxt, "field 'tvCourlisthaveToptxt'");
    view = finder.findRequiredView(source, R.id.rel_courlisthave_title, "field 'relCourlisthaveTitle'");
    target.relCourlisthaveTitle = finder.castView(view, R.id.rel_courlisthave_title, "field 'relCourlisthaveTitle'");
    view = finder.findRequiredView(source, R.id.tv_courlisthave_mark, "field 'tvCourlisthaveMark'");
    target.tvCourlisthaveMark = finder.castView(view, R.id.tv_courlisthave_mark, "field 'tvCourlisthaveMark'");
    view = finder.findRequiredView(source, R.id.tv_courlisthave_chaptername, "field 'tvCourlisthaveChaptername'");
    target.tvCourlisthaveChaptername = finder.castView(view, R.id.tv_courlisthave_chaptername, "field 'tvCourlisthaveChaptername'");
    view = finder.findRequiredView(source, R.id.tv_courlisthave_detaildata, "field 'tvCourlisthaveDetaildata'");
    target.tvCourlisthaveDetaildata = finder.castView(view, R.id.tv_courlisthave_detaildata, "field 'tvCourlisthaveDetaildata'");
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
    view = finder.findRequiredView(source, R.id.ll_comment_click, "field 'llCommentClick'");
    target.llCommentClick = finder.castView(view, R.id.ll_comment_click, "field 'llCommentClick'");
    view = finder.findRequiredView(source, R.id.ll_agree_click, "field 'llAgreeClick'");
    target.llAgreeClick = finder.castView(view, R.id.ll_agree_click, "field 'llAgreeClick'");
    // Both bottom bars are bound even though the adapter only ever shows the normal one and hides
    // the test one.
    view = finder.findRequiredView(source, R.id.ly_course_bottom_normal, "field 'lyCourseBottomNormal'");
    target.lyCourseBottomNormal = finder.castView(view, R.id.ly_course_bottom_normal, "field 'lyCourseBottomNormal'");
    view = finder.findRequiredView(source, R.id.ly_course_bottom_test, "field 'lyCourseBottomTest'");
    target.lyCourseBottomTest = finder.castView(view, R.id.ly_course_bottom_test, "field 'lyCourseBottomTest'");
    view = finder.findRequiredView(source, R.id.tv_course_test_count, "field 'tvCourseTestCount'");
    target.tvCourseTestCount = finder.castView(view, R.id.tv_course_test_count, "field 'tvCourseTestCount'");
    // By this point every field has a view, so the adapter can use any holder field without null
    // checks.
    return unbinder;
  }

  /**
   * This protected hook lets a subclass binder return its own InnerUnbinder subtype that overrides
   * unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound holder until unbind is called, and is what bind returns to the caller.
   */
  protected static class InnerUnbinder<T extends LessonItemAdapter.ViewHolder> implements Unbinder {
    /**
     * A non-null value means the bindings are still live. unbind sets it to null to mark them as
     * cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Because this method is final, subclasses cannot skip the already-cleared check or the
     * clearing of target, and can only extend unbind(T).
     */
    @Override public final void unbind() {
      // A second unbind finds target already null and throws instead of touching the holder again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference also releases the holder, and with it the views it still points to.
      target = null;
    }

    /**
     * Sets to null each of the 23 fields that bind assigned, so the holder keeps no view alive. A
     * field added to bind must also be added here.
     */
    protected void unbind(T target) {
      target.tvCourlisthaveTops = null;
      target.ivCourlisthave = null;
      target.ivCourlisthaveVideo = null;
      target.relLeftImage = null;
      target.tvCourlisthaveToptxt = null;
      target.relCourlisthaveTitle = null;
      target.tvCourlisthaveMark = null;
      target.tvCourlisthaveChaptername = null;
      target.tvCourlisthaveDetaildata = null;
      target.relCourlisthaveMain = null;
      target.tvCourlisthaveDetailthree = null;
      target.relCourlisthaveTops = null;
      target.ivListStudy = null;
      target.tvListStudy = null;
      target.ivListComment = null;
      target.tvListComment = null;
      target.ivListAgree = null;
      target.tvListAgree = null;
      target.llCommentClick = null;
      target.llAgreeClick = null;
      target.lyCourseBottomNormal = null;
      target.lyCourseBottomTest = null;
      target.tvCourseTestCount = null;
    }
  }
}
