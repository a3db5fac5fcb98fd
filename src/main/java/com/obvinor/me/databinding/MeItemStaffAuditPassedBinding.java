/*
 * Binds the views of the me_item_staff_audit_passed layout to typed final fields, so callers reach
 * each child without their own lookups. Both inflate overloads build the layout and pass its root
 * to bind. bind searches the root for every required child by id in a fixed order and stops at the
 * first one it cannot find, throwing with that view's resource name. Only when every lookup
 * succeeds does it call the private constructor. The result keeps the root and children exactly as
 * found, so getRoot returns the same view that bind was given.
 */
package com.obvinor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.me.R;

/**
 * Callers cannot construct this class directly, so any instance they hold came from bind and has
 * every field set to a view that was found.
 */
public final class MeItemStaffAuditPassedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout because
   * bind cast the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that positions views against the edges of the views it references;
   * it is bound like any other view and is also required to exist.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivShowMail;

  @NonNull
  public final ImageView ivShowTel;

  /**
   * A ConstraintLayout nested inside the root. findChildViewById searches below the root, so views
   * inside this container are found by the same lookups as views placed directly under the root.
   */
  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvAccountStatus;

  @NonNull
  public final TextView tvAccountStatusContent;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailContent;

  @NonNull
  public final TextView tvEntryTime;

  @NonNull
  public final TextView tvFieldWork;

  @NonNull
  public final TextView tvJoinType;

  @NonNull
  public final TextView tvJoinTypeContent;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvOfficeWork;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPostContent;

  @NonNull
  public final TextView tvRegisterId;

  @NonNull
  public final TextView tvRegisterIdContent;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTelContent;

  @NonNull
  public final TextView tvTimeContent;

  /**
   * Stores each reference without checking it. The non-null annotations hold because bind, the
   * only caller, returns before this call if any lookup came back null.
   */
  private MeItemStaffAuditPassedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivHead, @NonNull ImageView ivShowMail,
      @NonNull ImageView ivShowTel, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView tvAccountStatus, @NonNull TextView tvAccountStatusContent,
      @NonNull TextView tvEmail, @NonNull TextView tvEmailContent, @NonNull TextView tvEntryTime,
      @NonNull TextView tvFieldWork, @NonNull TextView tvJoinType,
      @NonNull TextView tvJoinTypeContent, @NonNull TextView tvNameValue,
      @NonNull TextView tvOfficeWork, @NonNull TextView tvPost, @NonNull TextView tvPostContent,
      @NonNull TextView tvRegisterId, @NonNull TextView tvRegisterIdContent,
      @NonNull TextView tvRole, @NonNull TextView tvTel, @NonNull TextView tvTelContent,
      @NonNull TextView tvTimeContent) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivHead = ivHead;
    this.ivShowMail = ivShowMail;
    this.ivShowTel = ivShowTel;
    this.layoutTitle = layoutTitle;
    this.tvAccountStatus = tvAccountStatus;
    this.tvAccountStatusContent = tvAccountStatusContent;
    this.tvEmail = tvEmail;
    this.tvEmailContent = tvEmailContent;
    this.tvEntryTime = tvEntryTime;
    this.tvFieldWork = tvFieldWork;
    this.tvJoinType = tvJoinType;
    this.tvJoinTypeContent = tvJoinTypeContent;
    this.tvNameValue = tvNameValue;
    this.tvOfficeWork = tvOfficeWork;
    this.tvPost = tvPost;
    this.tvPostContent = tvPostContent;
    this.tvRegisterId = tvRegisterId;
    this.tvRegisterIdContent = tvRegisterIdContent;
    this.tvRole = tvRole;
    this.tvTel = tvTel;
    this.tvTelContent = tvTelContent;
    this.tvTimeContent = tvTimeContent;
  }

  /**
   * Returns the same object that was passed to bind, not a copy or a fresh inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes take effect only once the caller adds the view somewhere.
   */
  @NonNull
  public static MeItemStaffAuditPassedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeItemStaffAuditPassedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that suit it. Attach is
    // always false here, so inflate returns the layout root rather than the parent, and bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.me_item_staff_audit_passed, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree that is already inflated, such as a recycled item view. rootView
   * must be a ConstraintLayout, or the cast before the constructor call throws ClassCastException
   * after all the lookups have passed.
   */
  @NonNull
  public static MeItemStaffAuditPassedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A normal exit from this block happens only through the return at its end; every break skips
    // that return and falls through to the throw with id still set to the lookup that failed.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in declaration order and report only the first gap. For example, if
      // iv_show_mail were absent, barrier and iv_head would be found, id would be set to
      // R.id.iv_show_mail, and the exception would name that view even if later views were also
      // missing.
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_show_mail;
      ImageView ivShowMail = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMail == null) {
        break missingId;
      }

      id = R.id.iv_show_tel;
      ImageView ivShowTel = ViewBindings.findChildViewById(rootView, id);
      if (ivShowTel == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_account_status;
      TextView tvAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatus == null) {
        break missingId;
      }

      id = R.id.tv_account_status_content;
      TextView tvAccountStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatusContent == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_content;
      TextView tvEmailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailContent == null) {
        break missingId;
      }

      id = R.id.tv_entry_time;
      TextView tvEntryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryTime == null) {
        break missingId;
      }

      id = R.id.tv_field_work;
      TextView tvFieldWork = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldWork == null) {
        break missingId;
      }

      id = R.id.tv_join_type;
      TextView tvJoinType = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinType == null) {
        break missingId;
      }

      id = R.id.tv_join_type_content;
      TextView tvJoinTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTypeContent == null) {
        break missingId;
      }

      // Each later lookup repeats the same pattern, overwriting id before the search so the value
      // left behind always matches the view that was not found.
      id = R.id.tv_name_value;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tv_office_work;
      TextView tvOfficeWork = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeWork == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_post_content;
      TextView tvPostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPostContent == null) {
        break missingId;
      }

      id = R.id.tv_register_id;
      TextView tvRegisterId = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterId == null) {
        break missingId;
      }

      id = R.id.tv_register_id_content;
      TextView tvRegisterIdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterIdContent == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_tel_content;
      TextView tvTelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTelContent == null) {
        break missingId;
      }

      id = R.id.tv_time_content;
      TextView tvTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeContent == null) {
        break missingId;
      }

      // The root is cast here, not looked up, because findChildViewById searches only the root's
      // children and never matches the root itself.
      return new MeItemStaffAuditPassedBinding((ConstraintLayout) rootView, barrier, ivHead,
          ivShowMail, ivShowTel, layoutTitle, tvAccountStatus, tvAccountStatusContent, tvEmail,
          tvEmailContent, tvEntryTime, tvFieldWork, tvJoinType, tvJoinTypeContent, tvNameValue,
          tvOfficeWork, tvPost, tvPostContent, tvRegisterId, tvRegisterIdContent, tvRole, tvTel,
          tvTelContent, tvTimeContent);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, the same type a caller would meet on
    // dereferencing a null field, but here it is raised at bind time with the view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
