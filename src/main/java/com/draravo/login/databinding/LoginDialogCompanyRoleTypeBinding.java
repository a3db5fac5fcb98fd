/*
 * Binds the views of the login_dialog_company_role_type layout to final fields of one object
 * rooted at a ConstraintLayout: a RecyclerView, the tvCancel, tvConfirm and tvTitle text views,
 * and a plain View. Both inflate methods end in bind. bind looks up the five children in order and
 * throws on the first one it cannot find, so callers never get a partly filled binding.
 */
package com.draravo.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.login.R;

public final class LoginDialogCompanyRoleTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineTitle;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private LoginDialogCompanyRoleTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvType, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull View viewLineTitle) {
    this.rootView = rootView;
    this.rvType = rvType;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewLineTitle = viewLineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogCompanyRoleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogCompanyRoleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the inflated layout itself rather than the
    // parent. Attaching, when asked for, follows as a separate addView.
    View root = inflater.inflate(R.layout.login_dialog_company_role_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogCompanyRoleTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookups run rv_type, tv_cancel, tv_confirm, tv_title, view_line_title. If the first two
    // succeed and tv_confirm is absent, id ends as R.id.tv_confirm and the message names it.
    missingId: {
      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_title;
      View viewLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTitle == null) {
        break missingId;
      }

      // The cast of rootView fails with ClassCastException when the top view is not a
      // ConstraintLayout.
      return new LoginDialogCompanyRoleTypeBinding((ConstraintLayout) rootView, rvType, tvCancel,
          tvConfirm, tvTitle, viewLineTitle);
    }
    // Reached only through a break, so id holds the first view that bind could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
