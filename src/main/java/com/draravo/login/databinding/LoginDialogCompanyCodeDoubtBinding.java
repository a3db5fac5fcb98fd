/*
 * Gives typed access to the views of the login_dialog_company_code_doubt layout: three image
 * views, a nested ConstraintLayout and four text views, all under a ConstraintLayout root. inflate
 * creates the view tree and delegates to bind. bind resolves all eight children by id in a fixed
 * order. It returns an instance only when every child is present and otherwise throws
 * NullPointerException naming the first one missing.
 */
package com.draravo.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.login.R;

public final class LoginDialogCompanyCodeDoubtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHint1;

  @NonNull
  public final ImageView ivHint2;

  /**
   * A nested ConstraintLayout found by id, distinct from rootView; the lookup searches below the
   * root, so it may sit at any depth.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvCompanyCode;

  @NonNull
  public final TextView tvCompanyManager;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvViewInvitationCode;

  /**
   * Private, so the only path to an instance is bind, after all eight lookups have succeeded.
   */
  private LoginDialogCompanyCodeDoubtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivHint1, @NonNull ImageView ivHint2,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvCompanyCode,
      @NonNull TextView tvCompanyManager, @NonNull TextView tvHint1,
      @NonNull TextView tvViewInvitationCode) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHint1 = ivHint1;
    this.ivHint2 = ivHint2;
    this.layoutContent = layoutContent;
    this.tvCompanyCode = tvCompanyCode;
    this.tvCompanyManager = tvCompanyManager;
    this.tvHint1 = tvHint1;
    this.tvViewInvitationCode = tvViewInvitationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogCompanyCodeDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogCompanyCodeDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is always the layout's own top
    // view. The parent, if any, only decides its layout params type.
    View root = inflater.inflate(R.layout.login_dialog_company_code_doubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup leaves id at that view's id. For example, if iv_close is found but
   * iv_hint_1 is not, the message names iv_hint_1 and the six later lookups never run.
   */
  @NonNull
  public static LoginDialogCompanyCodeDoubtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hint_1;
      ImageView ivHint1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHint1 == null) {
        break missingId;
      }

      id = R.id.iv_hint_2;
      ImageView ivHint2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHint2 == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // The result's type comes from the assignment target, so a view with this id that is not a
      // ConstraintLayout fails with ClassCastException rather than reaching the null check.
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_company_code;
      TextView tvCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyCode == null) {
        break missingId;
      }

      id = R.id.tv_company_manager;
      TextView tvCompanyManager = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyManager == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_view_invitation_code;
      TextView tvViewInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvViewInvitationCode == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top view is not a
      // ConstraintLayout.
      return new LoginDialogCompanyCodeDoubtBinding((ConstraintLayout) rootView, ivClose, ivHint1,
          ivHint2, layoutContent, tvCompanyCode, tvCompanyManager, tvHint1, tvViewInvitationCode);
    }
    // getResourceName runs only here, after a failed lookup, to turn the numeric id into a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
