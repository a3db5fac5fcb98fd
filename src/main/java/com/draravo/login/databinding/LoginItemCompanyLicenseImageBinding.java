/*
 * Inflates or wraps the login_item_company_license_image layout and binds three ImageViews and one
 * RoundImageView under a ConstraintLayout root to final fields. bind checks the four ids in the
 * order bg, delete, pic, upload_confirm and throws at the first that is absent. Otherwise it calls
 * the private constructor, so a returned binding never has a null field.
 */
package com.draravo.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.RoundImageView;
import com.draravo.login.R;

public final class LoginItemCompanyLicenseImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Declared as RoundImageView, so the view under iv_pic must be that class or a subclass; a plain
   * ImageView there fails the typed assignment in bind.
   */
  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final ImageView ivUploadConfirm;

  private LoginItemCompanyLicenseImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivDelete, @NonNull RoundImageView ivPic,
      @NonNull ImageView ivUploadConfirm) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.ivUploadConfirm = ivUploadConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginItemCompanyLicenseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginItemCompanyLicenseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated root is what bind receives; if attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.login_item_company_license_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginItemCompanyLicenseImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_upload_confirm;
      ImageView ivUploadConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadConfirm == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new LoginItemCompanyLicenseImageBinding((ConstraintLayout) rootView, ivBg, ivDelete,
          ivPic, ivUploadConfirm);
    }
    // Example: a root holding iv_bg and iv_delete but no iv_pic leaves id at R.id.iv_pic, and the
    // thrown message names that resource; iv_upload_confirm is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
