/*
 * Wraps the normal_update_dialog layout so dialog code gets typed fields for the close icon,
 * content area, spacer, confirm button, image and two text views without looking them up again.
 * Both inflate overloads build the layout and then hand it to bind, and bind can also be called on
 * a tree that already exists. bind either returns a full binding or throws; it never returns one
 * with only some views found.
 */
package com.draravo.principal.channel_normal.databinding;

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

import com.draravo.principal.channel_normal.R;

public final class NormalUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIc;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final View spaceV;

  @NonNull
  public final TextView updateConfirmBtn;

  @NonNull
  public final ImageView updateIv;

  @NonNull
  public final TextView updateMsgTv;

  @NonNull
  public final TextView updateTitleTv;

  private NormalUpdateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIc,
      @NonNull ConstraintLayout contentCl, @NonNull View spaceV,
      @NonNull TextView updateConfirmBtn, @NonNull ImageView updateIv,
      @NonNull TextView updateMsgTv, @NonNull TextView updateTitleTv) {
    this.rootView = rootView;
    this.closeIc = closeIc;
    this.contentCl = contentCl;
    this.spaceV = spaceV;
    this.updateConfirmBtn = updateConfirmBtn;
    this.updateIv = updateIv;
    this.updateMsgTv = updateMsgTv;
    this.updateTitleTv = updateTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params taken from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it while the attach
    // is done by hand below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.normal_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalUpdateDialogBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out and is reported by id.
    int id;
    // Each break skips the constructor call, and id still holds the lookup that failed; for
    // example, if close_ic is found but content_cl is not, id equals R.id.content_cl when the
    // block is left.
    missingId: {
      id = R.id.close_ic;
      ImageView closeIc = ViewBindings.findChildViewById(rootView, id);
      if (closeIc == null) {
        break missingId;
      }

      id = R.id.content_cl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.space_v;
      View spaceV = ViewBindings.findChildViewById(rootView, id);
      if (spaceV == null) {
        break missingId;
      }

      id = R.id.update_confirm_btn;
      TextView updateConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateConfirmBtn == null) {
        break missingId;
      }

      id = R.id.update_iv;
      ImageView updateIv = ViewBindings.findChildViewById(rootView, id);
      if (updateIv == null) {
        break missingId;
      }

      id = R.id.update_msg_tv;
      TextView updateMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (updateMsgTv == null) {
        break missingId;
      }

      id = R.id.update_title_tv;
      TextView updateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all seven
      // children were found.
      return new NormalUpdateDialogBinding((ConstraintLayout) rootView, closeIc, contentCl, spaceV,
          updateConfirmBtn, updateIv, updateMsgTv, updateTitleTv);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
