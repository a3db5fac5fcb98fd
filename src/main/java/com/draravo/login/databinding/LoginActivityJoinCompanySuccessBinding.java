/*
 * Gives typed access to the five required child views of the login_activity_join_company_success
 * layout. inflate creates the views and passes the root to bind, and bind returns a binding only
 * once all five ids resolve. Each field is final and assigned once.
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

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.draravo.login.R;

public final class LoginActivityJoinCompanySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final AndroidTitleBar layoutTitle;

  @NonNull
  public final TextView tvGoInquiry;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvStatus;

  private LoginActivityJoinCompanySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull AndroidTitleBar layoutTitle,
      @NonNull TextView tvGoInquiry, @NonNull TextView tvHint, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.layoutTitle = layoutTitle;
    this.tvGoInquiry = tvGoInquiry;
    this.tvHint = tvHint;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, leaving placement to the caller.
   */
  @NonNull
  public static LoginActivityJoinCompanySuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityJoinCompanySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching is done by hand below. This keeps the returned
    // root the layout's own root rather than parent. If attachToParent is true with a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.login_activity_join_company_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityJoinCompanySuccessBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a failed lookup it still names the missing id.
    int id;
    // The lookups run in a fixed order: iv_pic, layout_title, tv_go_inquiry, tv_hint, then
    // tv_status. The first null breaks out to the throw.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.layout_title;
      AndroidTitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_inquiry;
      TextView tvGoInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvGoInquiry == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all five
      // children were found.
      return new LoginActivityJoinCompanySuccessBinding((ConstraintLayout) rootView, ivPic,
          layoutTitle, tvGoInquiry, tvHint, tvStatus);
    }
    // If tv_hint is missing, id equals R.id.tv_hint, and the exception message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
