/*
 * Holds typed references to the views of the common_change_company_tips_dialog layout, which has a
 * ConstraintLayout root. Both inflate methods end in bind, and callers may also call bind on a
 * root they inflated elsewhere. bind looks up seven required children by id and builds the
 * instance only when every one is found. The private constructor sets each final field once, so a
 * binding always points into the tree it was bound to.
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

public final class CommonChangeCompanyTipsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonDialogCancelBtn;

  @NonNull
  public final TextView commonDialogConfirmBtn;

  /**
   * commonDialogLineH and commonDialogLineV are declared as plain View, so the layout may use any
   * view class for those ids; the other fields need a TextView or a subclass.
   */
  @NonNull
  public final View commonDialogLineH;

  @NonNull
  public final View commonDialogLineV;

  @NonNull
  public final TextView commonDialogMsgTv;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvTips1;

  private CommonChangeCompanyTipsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonDialogCancelBtn, @NonNull TextView commonDialogConfirmBtn,
      @NonNull View commonDialogLineH, @NonNull View commonDialogLineV,
      @NonNull TextView commonDialogMsgTv, @NonNull TextView tvCompany,
      @NonNull TextView tvTips1) {
    this.rootView = rootView;
    this.commonDialogCancelBtn = commonDialogCancelBtn;
    this.commonDialogConfirmBtn = commonDialogConfirmBtn;
    this.commonDialogLineH = commonDialogLineH;
    this.commonDialogLineV = commonDialogLineV;
    this.commonDialogMsgTv = commonDialogMsgTv;
    this.tvCompany = tvCompany;
    this.tvTips1 = tvTips1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back detached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static CommonChangeCompanyTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonChangeCompanyTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and attachment
    // is done by hand below; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.common_change_company_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonChangeCompanyTipsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and control leaves
    // the block, id holds the first missing view in the order checked; if both tv_company and
    // tv_tips_1 are absent, the error names tv_company.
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

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind gets a root that is not a ConstraintLayout.
      return new CommonChangeCompanyTipsDialogBinding((ConstraintLayout) rootView,
          commonDialogCancelBtn, commonDialogConfirmBtn, commonDialogLineH, commonDialogLineV,
          commonDialogMsgTv, tvCompany, tvTips1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
