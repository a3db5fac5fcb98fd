/*
 * Binds one inquiry ship row layout: a ConstraintLayout root with a barrier, two images and twelve
 * text views, exposed as final public fields. Either inflate overload creates the view tree from
 * voyage_item_inquiry_ship and passes its root to bind. bind resolves the fifteen children one by
 * one and returns a binding only if all are present; otherwise it throws an exception naming the
 * first missing id. The binding holds nothing but these references, so callers read views through
 * the fields instead of repeating lookups.
 */
package com.draravo.voyage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.voyage.R;

public final class VoyageItemInquiryShipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The barrier is looked up like any other child, so removing it from the layout makes bind
   * throw, even though it is a ConstraintLayout helper rather than visible content.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivShip;

  @NonNull
  public final TextView tvAta;

  @NonNull
  public final TextView tvAtaValue;

  @NonNull
  public final TextView tvNextPort;

  @NonNull
  public final TextView tvNextPortValue;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvPortValue;

  @NonNull
  public final TextView tvPreviousPort;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvServiceTypeValue;

  @NonNull
  public final TextView tvShipName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Filled from the id tv_tv_previous_port_value; it is the value view paired with the
   * tvPreviousPort label, because no tvPreviousPortValue field exists.
   */
  @NonNull
  public final TextView tvTvPreviousPortValue;

  /**
   * This constructor is private, so instances come only from bind, which passes a non-null view
   * found under rootView for each argument.
   */
  private VoyageItemInquiryShipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivChat, @NonNull ImageView ivShip,
      @NonNull TextView tvAta, @NonNull TextView tvAtaValue, @NonNull TextView tvNextPort,
      @NonNull TextView tvNextPortValue, @NonNull TextView tvPort, @NonNull TextView tvPortValue,
      @NonNull TextView tvPreviousPort, @NonNull TextView tvServiceType,
      @NonNull TextView tvServiceTypeValue, @NonNull TextView tvShipName,
      @NonNull TextView tvStatus, @NonNull TextView tvTvPreviousPortValue) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivChat = ivChat;
    this.ivShip = ivShip;
    this.tvAta = tvAta;
    this.tvAtaValue = tvAtaValue;
    this.tvNextPort = tvNextPort;
    this.tvNextPortValue = tvNextPortValue;
    this.tvPort = tvPort;
    this.tvPortValue = tvPortValue;
    this.tvPreviousPort = tvPreviousPort;
    this.tvServiceType = tvServiceType;
    this.tvServiceTypeValue = tvServiceTypeValue;
    this.tvShipName = tvShipName;
    this.tvStatus = tvStatus;
    this.tvTvPreviousPortValue = tvTvPreviousPortValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, typed as ConstraintLayout through the
    // covariant override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static VoyageItemInquiryShipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are generated for the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoyageItemInquiryShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root itself, which bind needs;
    // parent is attached manually and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.voyage_item_inquiry_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoyageItemInquiryShipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first null, and id then still names that child.
    // For example, with tv_port present but tv_port_value absent, the break happens after eight
    // found views and the message reports tv_port_value.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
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

      id = R.id.tv_next_port;
      TextView tvNextPort = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPort == null) {
        break missingId;
      }

      id = R.id.tv_next_port_value;
      TextView tvNextPortValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPortValue == null) {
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

      id = R.id.tv_service_type;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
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

      // The root is cast only after all children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-id message.
      return new VoyageItemInquiryShipBinding((ConstraintLayout) rootView, barrier, ivChat, ivShip,
          tvAta, tvAtaValue, tvNextPort, tvNextPortValue, tvPort, tvPortValue, tvPreviousPort,
          tvServiceType, tvServiceTypeValue, tvShipName, tvStatus, tvTvPreviousPortValue);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
