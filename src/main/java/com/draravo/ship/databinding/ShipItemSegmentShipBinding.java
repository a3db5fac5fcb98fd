/*
 * Binds a ship row of ship_item_segment_ship to typed fields, one of them a ShipStatusTextView.
 * Only the three-argument inflate exists, so callers always choose a parent and whether to attach.
 * inflate builds the view and passes it to bind, which finds eight children in a fixed order and
 * casts the root to ConstraintLayout before the private constructor runs.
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
import com.obvinor.lib_common.widget.ShipStatusTextView;

/**
 * Holds the views of ship_item_segment_ship (a ship's invitation row); bind fails on the first
 * child that is missing.
 */
public final class ShipItemSegmentShipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ShipStatusTextView shipArriveStateTv;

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
  public final TextView tvTvPreviousPortValue;

  private ShipItemSegmentShipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChat, @NonNull ShipStatusTextView shipArriveStateTv, @NonNull TextView tvAta, @NonNull TextView tvAtaValue, @NonNull TextView tvNextPortValue, @NonNull TextView tvPortValue, @NonNull TextView tvServiceTypeValue, @NonNull TextView tvTvPreviousPortValue) {
    this.rootView = rootView;
    this.ivChat = ivChat;
    this.shipArriveStateTv = shipArriveStateTv;
    this.tvAta = tvAta;
    this.tvAtaValue = tvAtaValue;
    this.tvNextPortValue = tvNextPortValue;
    this.tvPortValue = tvPortValue;
    this.tvServiceTypeValue = tvServiceTypeValue;
    this.tvTvPreviousPortValue = tvTvPreviousPortValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipItemSegmentShipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached whatever attachToParent says, and adds the view once below. With
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.ship_item_segment_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipItemSegmentShipBinding bind(@NonNull View rootView) {
    // On a break, id still holds the id of the lookup that returned null, and the message below
    // names it.
    int id;
    missingId: {
      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ship_arrive_state_tv;
      // The declared ShipStatusTextView type is the cast, so a plain TextView under this id throws
      // ClassCastException here rather than reaching the null check.
      ShipStatusTextView shipArriveStateTv = ViewBindings.findChildViewById(rootView, id);
      if (shipArriveStateTv == null) {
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

      id = R.id.tv_tv_previous_port_value;
      TextView tvTvPreviousPortValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTvPreviousPortValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // have passed.
      return new ShipItemSegmentShipBinding((ConstraintLayout) rootView, ivChat, shipArriveStateTv, tvAta, tvAtaValue, tvNextPortValue, tvPortValue, tvServiceTypeValue, tvTvPreviousPortValue);
    }
    // Resolves the failed id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
