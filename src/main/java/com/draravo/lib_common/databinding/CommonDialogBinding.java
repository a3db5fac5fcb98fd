/*
 * Binds the common_dialog layout, a ConstraintLayout with four TextViews and two plain View
 * children. It uses the same cancel, confirm, line and message ids as
 * CommonChangeCompanyTipsDialogBinding, but has common_dialog_title_tv in place of tv_company and
 * tv_tips_1. Control goes from inflate to bind to the private constructor, and all six views are
 * required.
 */
package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.lib_common.R;

public final class CommonDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonDialogCancelBtn;

  @NonNull
  public final TextView commonDialogConfirmBtn;

  /**
   * Typed as View rather than a subclass, so any view class may carry the common_dialog_line_h and
   * common_dialog_line_v ids.
   */
  @NonNull
  public final View commonDialogLineH;

  @NonNull
  public final View commonDialogLineV;

  @NonNull
  public final TextView commonDialogMsgTv;

  @NonNull
  public final TextView commonDialogTitleTv;

  private CommonDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonDialogCancelBtn, @NonNull TextView commonDialogConfirmBtn,
      @NonNull View commonDialogLineH, @NonNull View commonDialogLineV,
      @NonNull TextView commonDialogMsgTv, @NonNull TextView commonDialogTitleTv) {
    this.rootView = rootView;
    this.commonDialogCancelBtn = commonDialogCancelBtn;
    this.commonDialogConfirmBtn = commonDialogConfirmBtn;
    this.commonDialogLineH = commonDialogLineH;
    this.commonDialogLineV = commonDialogLineV;
    this.commonDialogMsgTv = commonDialogMsgTv;
    this.commonDialogTitleTv = commonDialogTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; parent only lets it build layout params. The
    // addView below attaches when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. If only common_dialog_msg_tv is
    // missing, the four earlier views are found, id is left at common_dialog_msg_tv, and the title
    // lookup is skipped.
    missingId: {
      id = R.id.common_dialog_cancel_btn;
      TextView commonDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.common_dialog_confirm_btn;
      TextView commonDialogConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.common_dialog_line_h;
      View commonDialogLineH = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogLineH == null) {
        break missingId;
      }

      id = R.id.common_dialog_line_v;
      View commonDialogLineV = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogLineV == null) {
        break missingId;
      }

      id = R.id.common_dialog_msg_tv;
      TextView commonDialogMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogMsgTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_title_tv;
      TextView commonDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogTitleTv == null) {
        break missingId;
      }

      return new CommonDialogBinding((ConstraintLayout) rootView, commonDialogCancelBtn,
          commonDialogConfirmBtn, commonDialogLineH, commonDialogLineV, commonDialogMsgTv,
          commonDialogTitleTv);
    }
    // Resolves the failing id to its resource name, so the message identifies the view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
