/*
 * Fills the ten view fields of a PingLunAdapter.ViewHolder from a row view and returns an Unbinder
 * that clears them again. bind looks up each id with findRequiredView, casts the view to the
 * field's declared type with castView, and assigns it. The returned InnerUnbinder keeps the holder
 * until unbind sets every field back to null. bind must run before any of the holder's fields are
 * read, and each unbinder can clear its bindings only once.
 */
package com.pelrorio.youtu.classroom.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelrorio.youtu.ningjiao.R;

public class PingLunAdapter$ViewHolder$$ViewBinder<T extends PingLunAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Every id is required. If the row lacks one, findRequiredView throws with the field named in
   * the description string, and any fields after it stay unset. The unbinder is created first and
   * is tied to this same target.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    PingLunAdapter$ViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_classdetails_comment_userheadpicture1, "field 'ivClassdetailsCommentUserheadpicture1'");
    // castView converts the view to the field's type, ImageView here. A view of another class
    // under this id makes the cast fail, and the message names the field.
    target.ivClassdetailsCommentUserheadpicture1 = finder.castView(view, R.id.iv_classdetails_comment_userheadpicture1, "field 'ivClassdetailsCommentUserheadpicture1'");
    view = finder.findRequiredView(source, R.id.tv_classdetails_comment_username1, "field 'tvClassdetailsCommentUsername1'");
    target.tvClassdetailsCommentUsername1 = finder.castView(view, R.id.tv_classdetails_comment_username1, "field 'tvClassdetailsCommentUsername1'");
    view = finder.findRequiredView(source, R.id.ll_comment_time, "field 'llCommentTime'");
    target.llCommentTime = finder.castView(view, R.id.ll_comment_time, "field 'llCommentTime'");
    view = finder.findRequiredView(source, R.id.tv_classdetails_comment_publicdate1, "field 'tvClassdetailsCommentPublicdate1'");
    target.tvClassdetailsCommentPublicdate1 = finder.castView(view, R.id.tv_classdetails_comment_publicdate1, "field 'tvClassdetailsCommentPublicdate1'");
    view = finder.findRequiredView(source, R.id.ll_tv_name, "field 'llTvName'");
    target.llTvName = finder.castView(view, R.id.ll_tv_name, "field 'llTvName'");
    view = finder.findRequiredView(source, R.id.tv_classdetails_comment_usernames1, "field 'tvClassdetailsCommentUsernames1'");
    target.tvClassdetailsCommentUsernames1 = finder.castView(view, R.id.tv_classdetails_comment_usernames1, "field 'tvClassdetailsCommentUsernames1'");
    view = finder.findRequiredView(source, R.id.tv_classdetails_comment_usernamess1, "field 'tvClassdetailsCommentUsernamess1'");
    target.tvClassdetailsCommentUsernamess1 = finder.castView(view, R.id.tv_classdetails_comment_usernamess1, "field 'tvClassdetailsCommentUsernamess1'");
    view = finder.findRequiredView(source, R.id.ll_comment_details, "field 'llCommentDetails'");
    target.llCommentDetails = finder.castView(view, R.id.ll_comment_details, "field 'llCommentDetails'");
    view = finder.findRequiredView(source, R.id.tv_classdetails_comment_publiccomment1, "field 'tvClassdetailsCommentPubliccomment1'");
    target.tvClassdetailsCommentPubliccomment1 = finder.castView(view, R.id.tv_classdetails_comment_publiccomment1, "field 'tvClassdetailsCommentPubliccomment1'");
    view = finder.findRequiredView(source, R.id.rel_click, "field 'relClick'");
    target.relClick = finder.castView(view, R.id.rel_click, "field 'relClick'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own InnerUnbinder that also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PingLunAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only check always runs. The first call clears the fields and drops the
     * holder reference. A second call finds target null and throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets the same ten fields that bind assigned back to null, so the holder no longer references
     * the row's views. A field added to bind needs a matching line here.
     */
    protected void unbind(T target) {
      target.ivClassdetailsCommentUserheadpicture1 = null;
      target.tvClassdetailsCommentUsername1 = null;
      target.llCommentTime = null;
      target.tvClassdetailsCommentPublicdate1 = null;
      target.llTvName = null;
      target.tvClassdetailsCommentUsernames1 = null;
      target.tvClassdetailsCommentUsernamess1 = null;
      target.llCommentDetails = null;
      target.tvClassdetailsCommentPubliccomment1 = null;
      target.relClick = null;
    }
  }
}
