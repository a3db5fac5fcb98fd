/*
 * Binds the common_success_dialog layout, exposing a confirm button, a divider, message and tips
 * text views, a title image and the content layout. bind checks five child ids in order and throws
 * a NullPointerException naming the first missing one. contentCl is not looked up but taken from
 * the root itself. inflate ends in bind, so a returned binding has every field set to a view found
 * under, or equal to, that root.
 */
package com.draravo.lib_common.databinding;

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

import com.draravo.lib_common.R;

public final class CommonSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonDialogConfirmBtn;

  @NonNull
  public final View commonDialogLineV;

  @NonNull
  public final TextView commonDialogMsgTv;

  @NonNull
  public final TextView commonDialogTipsTv;

  @NonNull
  public final ImageView commonDialogTitleIv;

  /**
   * Holds the same object as rootView, so getRoot() and contentCl refer to one view.
   */
  @NonNull
  public final ConstraintLayout contentCl;

  private CommonSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonDialogConfirmBtn, @NonNull View commonDialogLineV,
      @NonNull TextView commonDialogMsgTv, @NonNull TextView commonDialogTipsTv,
      @NonNull ImageView commonDialogTitleIv, @NonNull ConstraintLayout contentCl) {
    this.rootView = rootView;
    this.commonDialogConfirmBtn = commonDialogConfirmBtn;
    this.commonDialogLineV = commonDialogLineV;
    this.commonDialogMsgTv = commonDialogMsgTv;
    this.commonDialogTipsTv = commonDialogTipsTv;
    this.commonDialogTitleIv = commonDialogTitleIv;
    this.contentCl = contentCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the dialog's own root. parent, if given, only
    // shapes its layout params and receives the root through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.common_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSuccessDialogBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Because id is set before each of the five lookups, a break leaves it naming the first view
    // not found. With confirm and divider present but common_dialog_msg_tv absent, the message
    // names common_dialog_msg_tv and the tips and title lookups never run.
    missingId: {
      id = R.id.common_dialog_confirm_btn;
      TextView commonDialogConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogConfirmBtn == null) {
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

      id = R.id.common_dialog_tips_tv;
      TextView commonDialogTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogTipsTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_title_iv;
      ImageView commonDialogTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogTitleIv == null) {
        break missingId;
      }

      // No child lookup is done for contentCl: the root view doubles as the content container.
      // This cast and the one passed as rootView below yield the same instance, and a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout contentCl = (ConstraintLayout) rootView;

      return new CommonSuccessDialogBinding((ConstraintLayout) rootView, commonDialogConfirmBtn,
          commonDialogLineV, commonDialogMsgTv, commonDialogTipsTv, commonDialogTitleIv, contentCl);
    }
    // getResourceName turns the int id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
