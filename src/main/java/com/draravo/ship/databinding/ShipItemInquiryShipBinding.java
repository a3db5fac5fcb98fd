/*
 * Binds one ship inquiry row to typed fields so callers skip repeated id lookups. The
 * single-argument inflate passes a null parent and no attach, and both inflate forms build the
 * view from ship_item_inquiry_ship and then hand it to bind. bind looks up twelve children in a
 * fixed order and then casts the root to ConstraintLayout. Only after all of that succeeds does it
 * call the private constructor, so a binding object exists only with every field set.
 */
package com.draravo.ship.databinding;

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

import com.draravo.ship.R;

/**
 * Holds the views of ship_item_inquiry_ship; bind fails on the first child that is missing.
 */
public final class ShipItemInquiryShipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChangePort;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivSelfBuilt;

  @NonNull
  public final ImageView ivShip;

  @NonNull
  public final TextView tvAta;

  @NonNull
  public final TextView tvAtaValue;

  @NonNull
  public final TextView tvNextPortValue;

  @NonNull
  public final TextView tvPortValue;

  @NonNull
  public final TextView tvServiceTypeValue;

  @NonNull
  public final TextView tvShipName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTvPreviousPortValue;

  private ShipItemInquiryShipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChangePort, @NonNull ImageView ivChat, @NonNull ImageView ivSelfBuilt, @NonNull ImageView ivShip, @NonNull TextView tvAta, @NonNull TextView tvAtaValue, @NonNull TextView tvNextPortValue, @NonNull TextView tvPortValue, @NonNull TextView tvServiceTypeValue, @NonNull TextView tvShipName, @NonNull TextView tvStatus, @NonNull TextView tvTvPreviousPortValue) {
    this.rootView = rootView;
    this.ivChangePort = ivChangePort;
    this.ivChat = ivChat;
    this.ivSelfBuilt = ivSelfBuilt;
    this.ivShip = ivShip;
    this.tvAta = tvAta;
    this.tvAtaValue = tvAtaValue;
    this.tvNextPortValue = tvNextPortValue;
    this.tvPortValue = tvPortValue;
    this.tvServiceTypeValue = tvServiceTypeValue;
    this.tvShipName = tvShipName;
    this.tvStatus = tvStatus;
    this.tvTvPreviousPortValue = tvTvPreviousPortValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipItemInquiryShipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so they are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipItemInquiryShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout params. Passing attachToParent
    // through here and also calling addView below would add the view twice. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ship_item_inquiry_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipItemInquiryShipBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names exactly the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.iv_change_port;
      // findChildViewById is generic, so the declared type is the cast: a view with this id but
      // another class throws ClassCastException here instead of giving null.
      ImageView ivChangePort = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePort == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_self_built;
      ImageView ivSelfBuilt = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfBuilt == null) {
        break missingId;
      }

      id = R.id.iv_ship;
      ImageView ivShip = ViewBindings.findChildViewById(rootView, id);
      if (ivShip == null) {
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

      id = R.id.tv_next_port_value;
      TextView tvNextPortValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPortValue == null) {
        break missingId;
      }

      id = R.id.tv_port_value;
      TextView tvPortValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPortValue == null) {
        break missingId;
      }

      id = R.id.tv_service_type_value;
      TextView tvServiceTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_ship_name;
      TextView tvShipName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tv_previous_port_value;
      TextView tvTvPreviousPortValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTvPreviousPortValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is anything but a
      // ConstraintLayout, even when all twelve children were found.
      return new ShipItemInquiryShipBinding((ConstraintLayout) rootView, ivChangePort, ivChat, ivSelfBuilt, ivShip, tvAta, tvAtaValue, tvNextPortValue, tvPortValue, tvServiceTypeValue, tvShipName, tvStatus, tvTvPreviousPortValue);
    }
    // getResourceName gives the package:type/name form of the id, so the message points at the
    // layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
