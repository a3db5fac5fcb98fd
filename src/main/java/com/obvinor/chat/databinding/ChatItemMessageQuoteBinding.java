/*
 * Binds the quote message row: a ConstraintLayout root holding two avatars, loading and resend
 * icons, and content, quote, ship and status containers. It also holds paired TextViews such as
 * tvAta and tvAtaValue, plus name, time, check and delete texts. inflate creates the tree and
 * passes it to bind, which looks up twenty-four children under the root in alphabetical field
 * order and stops at the first one that is absent. The returned object keeps every reference in a
 * final field, so all of them stay tied to that one tree.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.UserPhotoView;

public final class ChatItemMessageQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both avatar fields use the shared UserPhotoView widget type, and bind casts the looked-up view
   * to it. A plain ImageView under iv_left_avatar would therefore fail with ClassCastException,
   * not with the missing-view error.
   */
  @NonNull
  public final UserPhotoView ivLeftAvatar;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final UserPhotoView ivRightAvatar;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutQuote;

  /**
   * Same object as rootView and exposed publicly; it is not looked up but cast from the root.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutShip;

  @NonNull
  public final FrameLayout layoutStatus;

  @NonNull
  public final TextView tvAta;

  @NonNull
  public final TextView tvAtaValue;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvImo;

  @NonNull
  public final TextView tvImoValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberValue;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvPortValue;

  @NonNull
  public final TextView tvPreviousPort;

  @NonNull
  public final TextView tvPreviousPortValue;

  @NonNull
  public final TextView tvShipName;

  @NonNull
  public final TextView tvShipStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already rejected any null child.
   * Arguments follow field order, so adding a view means changing this signature, the assignments
   * and the call in bind together.
   */
  private ChatItemMessageQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserPhotoView ivLeftAvatar, @NonNull ImageView ivLoading,
      @NonNull ImageView ivResend, @NonNull UserPhotoView ivRightAvatar,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutQuote,
      @NonNull ConstraintLayout layoutRoot, @NonNull LinearLayout layoutShip,
      @NonNull FrameLayout layoutStatus, @NonNull TextView tvAta, @NonNull TextView tvAtaValue,
      @NonNull TextView tvCheck, @NonNull TextView tvDelete, @NonNull TextView tvImo,
      @NonNull TextView tvImoValue, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberValue, @NonNull TextView tvPort, @NonNull TextView tvPortValue,
      @NonNull TextView tvPreviousPort, @NonNull TextView tvPreviousPortValue,
      @NonNull TextView tvShipName, @NonNull TextView tvShipStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivLoading = ivLoading;
    this.ivResend = ivResend;
    this.ivRightAvatar = ivRightAvatar;
    this.layoutContent = layoutContent;
    this.layoutQuote = layoutQuote;
    this.layoutRoot = layoutRoot;
    this.layoutShip = layoutShip;
    this.layoutStatus = layoutStatus;
    this.tvAta = tvAta;
    this.tvAtaValue = tvAtaValue;
    this.tvCheck = tvCheck;
    this.tvDelete = tvDelete;
    this.tvImo = tvImo;
    this.tvImoValue = tvImoValue;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvNumberValue = tvNumberValue;
    this.tvPort = tvPort;
    this.tvPortValue = tvPortValue;
    this.tvPreviousPort = tvPreviousPort;
    this.tvPreviousPortValue = tvPreviousPortValue;
    this.tvShipName = tvShipName;
    this.tvShipStatus = tvShipStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMessageQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMessageQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true, the row is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_message_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMessageQuoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a lookup returns null the labeled break
      // leaves id naming that view for the error message.
      id = R.id.iv_left_avatar;
      UserPhotoView ivLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAvatar == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_resend;
      ImageView ivResend = ViewBindings.findChildViewById(rootView, id);
      if (ivResend == null) {
        break missingId;
      }

      id = R.id.iv_right_avatar;
      UserPhotoView ivRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAvatar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_quote;
      ConstraintLayout layoutQuote = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuote == null) {
        break missingId;
      }

      // The root needs no lookup. The cast sits at this point in alphabetical field order, so a
      // root that is not a ConstraintLayout throws ClassCastException only after the six lookups
      // above have succeeded.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_ship;
      LinearLayout layoutShip = ViewBindings.findChildViewById(rootView, id);
      if (layoutShip == null) {
        break missingId;
      }

      id = R.id.layout_status;
      FrameLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.tv_ata;
      TextView tvAta = ViewBindings.findChildViewById(rootView, id);
      if (tvAta == null) {
        break missingId;
      }

      id = R.id.tv_ata_value;
      TextView tvAtaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAtaValue == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_imo;
      TextView tvImo = ViewBindings.findChildViewById(rootView, id);
      if (tvImo == null) {
        break missingId;
      }

      id = R.id.tv_imo_value;
      TextView tvImoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvImoValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_value;
      TextView tvNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_port;
      TextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      id = R.id.tv_port_value;
      TextView tvPortValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPortValue == null) {
        break missingId;
      }

      id = R.id.tv_previous_port;
      TextView tvPreviousPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousPort == null) {
        break missingId;
      }

      id = R.id.tv_previous_port_value;
      TextView tvPreviousPortValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousPortValue == null) {
        break missingId;
      }

      id = R.id.tv_ship_name;
      TextView tvShipName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tv_ship_status;
      TextView tvShipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShipStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null. rootView is cast a second
      // time for the private root field, so rootView and layoutRoot hold the same object.
      return new ChatItemMessageQuoteBinding((ConstraintLayout) rootView, ivLeftAvatar, ivLoading,
          ivResend, ivRightAvatar, layoutContent, layoutQuote, layoutRoot, layoutShip, layoutStatus,
          tvAta, tvAtaValue, tvCheck, tvDelete, tvImo, tvImoValue, tvName, tvNumber, tvNumberValue,
          tvPort, tvPortValue, tvPreviousPort, tvPreviousPortValue, tvShipName, tvShipStatus,
          tvTime);
    }
    // Example: a layout with every view but tv_ship_status breaks at that check, so the message
    // ends with that resource's full name and tv_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
