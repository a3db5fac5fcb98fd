/*
 * Gives typed access to the views of the me_staff_audit_rv_item layout for code that fills in one
 * item. inflate creates the layout and delegates to bind; bind can also wrap an item view that
 * already exists. bind checks the required children in a fixed order and throws, naming the first
 * one missing, before any instance is built, so every field of a returned binding refers to a real
 * view. getRoot hands back the root that bind received.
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
 * All references are final and set once in the constructor, so a binding always points at the
 * views of the single tree it was built from.
 */
public final class MeStaffAuditRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView mailTv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView postTv;

  @NonNull
  public final TextView refuseTv;

  @NonNull
  public final TextView registerIdTv;

  @NonNull
  public final TextView telTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvDepartmentContent;

  @NonNull
  public final TextView tvMailContent;

  @NonNull
  public final TextView tvPostContent;

  @NonNull
  public final TextView tvRegisterIdContent;

  @NonNull
  public final TextView tvTelContent;

  @NonNull
  public final TextView tvTimeContent;

  /**
   * Assigns the references exactly as bind supplies them. The parameter order must match the
   * argument order in bind's return statement, because most parameters share the TextView type and
   * a swap would compile without error.
   */
  private MeStaffAuditRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeTv,
      @NonNull Barrier barrier, @NonNull TextView departmentTv, @NonNull ImageView ivHead,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView mailTv,
      @NonNull TextView nickNameTv, @NonNull TextView postTv, @NonNull TextView refuseTv,
      @NonNull TextView registerIdTv, @NonNull TextView telTv, @NonNull TextView timeTv,
      @NonNull TextView tvDepartmentContent, @NonNull TextView tvMailContent,
      @NonNull TextView tvPostContent, @NonNull TextView tvRegisterIdContent,
      @NonNull TextView tvTelContent, @NonNull TextView tvTimeContent) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.barrier = barrier;
    this.departmentTv = departmentTv;
    this.ivHead = ivHead;
    this.layoutTitle = layoutTitle;
    this.mailTv = mailTv;
    this.nickNameTv = nickNameTv;
    this.postTv = postTv;
    this.refuseTv = refuseTv;
    this.registerIdTv = registerIdTv;
    this.telTv = telTv;
    this.timeTv = timeTv;
    this.tvDepartmentContent = tvDepartmentContent;
    this.tvMailContent = tvMailContent;
    this.tvPostContent = tvPostContent;
    this.tvRegisterIdContent = tvRegisterIdContent;
    this.tvTelContent = tvTelContent;
    this.tvTimeContent = tvTimeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeStaffAuditRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which produces a root with no LayoutParams from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeStaffAuditRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters. Attach is false so the call
    // returns the item root rather than the parent; adding the view is done separately below.
    View root = inflater.inflate(R.layout.me_staff_audit_rv_item, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The searches cover only descendants of rootView, and the root itself must be a
   * ConstraintLayout for the final cast. Any failure leaves no partial binding behind, because the
   * constructor runs only after the last lookup.
   */
  @NonNull
  public static MeStaffAuditRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup failed; the code after the block runs only in
    // that case.
    missingId: {
      id = R.id.agree_tv;
      TextView agreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv == null) {
        break missingId;
      }

      // Checked second, so when both agree_tv and barrier are absent the exception names agree_tv,
      // since the first failure ends the search.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.department_tv;
      TextView departmentTv = ViewBindings.findChildViewById(rootView, id);
      if (departmentTv == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The nested ConstraintLayout is located by the same descendant search as the leaf views, so
      // views placed inside it need no separate lookup.
      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.mail_tv;
      TextView mailTv = ViewBindings.findChildViewById(rootView, id);
      if (mailTv == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.post_tv;
      TextView postTv = ViewBindings.findChildViewById(rootView, id);
      if (postTv == null) {
        break missingId;
      }

      // Follows the same record-then-check pattern: id is overwritten before the search, so after
      // a break it identifies exactly the view that was not found.
      id = R.id.refuse_tv;
      TextView refuseTv = ViewBindings.findChildViewById(rootView, id);
      if (refuseTv == null) {
        break missingId;
      }

      id = R.id.register_id_tv;
      TextView registerIdTv = ViewBindings.findChildViewById(rootView, id);
      if (registerIdTv == null) {
        break missingId;
      }

      id = R.id.tel_tv;
      TextView telTv = ViewBindings.findChildViewById(rootView, id);
      if (telTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_department_content;
      TextView tvDepartmentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentContent == null) {
        break missingId;
      }

      id = R.id.tv_mail_content;
      TextView tvMailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMailContent == null) {
        break missingId;
      }

      id = R.id.tv_post_content;
      TextView tvPostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPostContent == null) {
        break missingId;
      }

      id = R.id.tv_register_id_content;
      TextView tvRegisterIdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterIdContent == null) {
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

      // The root is cast rather than looked up, because findChildViewById never returns the root
      // itself; a root of another type throws ClassCastException here.
      return new MeStaffAuditRvItemBinding((ConstraintLayout) rootView, agreeTv, barrier,
          departmentTv, ivHead, layoutTitle, mailTv, nickNameTv, postTv, refuseTv, registerIdTv,
          telTv, timeTv, tvDepartmentContent, tvMailContent, tvPostContent, tvRegisterIdContent,
          tvTelContent, tvTimeContent);
    }
    // Converts the id of the first missing view into its resource name, and the thrown
    // NullPointerException carries that name so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
