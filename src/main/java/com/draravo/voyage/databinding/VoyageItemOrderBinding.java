/*
 * Binds one order row layout: a ConstraintLayout root with a barrier, a ship image, five text
 * views and a ShipStatusTextView status field. Each inflate overload creates the tree from
 * voyage_item_order and hands the root to bind. bind resolves the eight children in declaration
 * order. A complete set yields the binding, and the first absent child ends the search with an
 * exception naming it.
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

import com.obvinor.lib_common.widget.ShipStatusTextView;
import com.draravo.voyage.R;

public final class VoyageItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivShip;

  @NonNull
  public final TextView tvAta;

  @NonNull
  public final TextView tvAtaValue;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvPortValue;

  @NonNull
  public final TextView tvShipName;

  /**
   * Declared as ShipStatusTextView, so the result of findChildViewById is typed to it; a view with
   * id tv_status of another class makes that assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShipStatusTextView tvStatus;

  private VoyageItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivShip, @NonNull TextView tvAta, @NonNull TextView tvAtaValue,
      @NonNull TextView tvPort, @NonNull TextView tvPortValue, @NonNull TextView tvShipName,
      @NonNull ShipStatusTextView tvStatus) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivShip = ivShip;
    this.tvAta = tvAta;
    this.tvAtaValue = tvAtaValue;
    this.tvPort = tvPort;
    this.tvPortValue = tvPortValue;
    this.tvShipName = tvShipName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoyageItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoyageItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root for
    // bind, while parent still supplies layout params; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.voyage_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoyageItemOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // If tv_status is the only missing child, seven lookups succeed, id ends as R.id.tv_status and
    // the thrown message names it. The exception type is NullPointerException even though nothing
    // was dereferenced.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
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

      id = R.id.tv_ship_name;
      TextView tvShipName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ShipStatusTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null, so every public field of the binding
      // is set.
      return new VoyageItemOrderBinding((ConstraintLayout) rootView, barrier, ivShip, tvAta,
          tvAtaValue, tvPort, tvPortValue, tvShipName, tvStatus);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
