/*
 * Gives typed access to the views of the order_item_ship_voyage_info layout, with the same flow as
 * the other bindings here: inflate creates the view tree and hands its root to bind, and bind is
 * also usable on a root inflated elsewhere. bind looks up each required child by id in a fixed
 * order and builds the binding only when all are present, otherwise it throws naming the first
 * absent id. Every field is final and set once in the private constructor.
 */
package com.draravo.order.databinding;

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
import com.draravo.order.R;


public final class OrderItemShipVoyageInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; the cast in bind is what guarantees that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivChangerPort;

  /**
   * Declared and looked up as a TextView despite its prefix, so code that treats it as an
   * ImageView will not compile.
   */
  @NonNull
  public final TextView ivDa;

  @NonNull
  public final ImageView ivShip;

  @NonNull
  public final TextView tvAta;

  @NonNull
  public final TextView tvAtaValue;

  @NonNull
  public final TextView tvImo;

  @NonNull
  public final TextView tvImoValue;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOtherValue;

  @NonNull
  public final TextView tvPort;

  /**
   * tvPortName, tvShipName and tvStatus stand alone with no Value counterpart, unlike the paired
   * caption and value fields around them.
   */
  @NonNull
  public final TextView tvPortName;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvServiceTypeValue;

  @NonNull
  public final TextView tvShipName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVoyage;

  @NonNull
  public final TextView tvVoyageValue;

  /**
   * Reachable only from bind, after each argument has been checked for null.
   */
  private OrderItemShipVoyageInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivChangerPort, @NonNull TextView ivDa,
      @NonNull ImageView ivShip, @NonNull TextView tvAta, @NonNull TextView tvAtaValue,
      @NonNull TextView tvImo, @NonNull TextView tvImoValue, @NonNull TextView tvMoreInfo,
      @NonNull TextView tvOther, @NonNull TextView tvOtherValue, @NonNull TextView tvPort,
      @NonNull TextView tvPortName, @NonNull TextView tvServiceType,
      @NonNull TextView tvServiceTypeValue, @NonNull TextView tvShipName,
      @NonNull TextView tvStatus, @NonNull TextView tvVoyage, @NonNull TextView tvVoyageValue) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivChangerPort = ivChangerPort;
    this.ivDa = ivDa;
    this.ivShip = ivShip;
    this.tvAta = tvAta;
    this.tvAtaValue = tvAtaValue;
    this.tvImo = tvImo;
    this.tvImoValue = tvImoValue;
    this.tvMoreInfo = tvMoreInfo;
    this.tvOther = tvOther;
    this.tvOtherValue = tvOtherValue;
    this.tvPort = tvPort;
    this.tvPortName = tvPortName;
    this.tvServiceType = tvServiceType;
    this.tvServiceTypeValue = tvServiceTypeValue;
    this.tvShipName = tvShipName;
    this.tvStatus = tvStatus;
    this.tvVoyage = tvVoyage;
    this.tvVoyageValue = tvVoyageValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so layout params declared on the root element are not
   * applied at inflation time.
   */
  @NonNull
  public static OrderItemShipVoyageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemShipVoyageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root and not the parent; attachment,
    // when asked for, happens separately through addView.
    View root = inflater.inflate(R.layout.order_item_ship_voyage_info, parent, false);
    // A null parent together with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemShipVoyageInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can report which child was missing.
    int id;
    // All 19 children must resolve for control to reach the return; the first null breaks straight
    // to the exception.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_changer_port;
      ImageView ivChangerPort = ViewBindings.findChildViewById(rootView, id);
      if (ivChangerPort == null) {
        break missingId;
      }

      id = R.id.iv_da;
      // The lookup returns the type of the variable it is assigned to, so ivDa must be a TextView
      // in the layout or this assignment fails with ClassCastException.
      TextView ivDa = ViewBindings.findChildViewById(rootView, id);
      if (ivDa == null) {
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

      id = R.id.tv_more_info;
      TextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_other_value;
      TextView tvOtherValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherValue == null) {
        break missingId;
      }

      id = R.id.tv_port;
      TextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      id = R.id.tv_port_name;
      TextView tvPortName = ViewBindings.findChildViewById(rootView, id);
      if (tvPortName == null) {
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

      id = R.id.tv_voyage;
      TextView tvVoyage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoyage == null) {
        break missingId;
      }

      id = R.id.tv_voyage_value;
      TextView tvVoyageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoyageValue == null) {
        break missingId;
      }

      // The root cast is checked only here, after every child was found, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-id error.
      return new OrderItemShipVoyageInfoBinding((ConstraintLayout) rootView, barrier, ivChangerPort,
          ivDa, ivShip, tvAta, tvAtaValue, tvImo, tvImoValue, tvMoreInfo, tvOther, tvOtherValue,
          tvPort, tvPortName, tvServiceType, tvServiceTypeValue, tvShipName, tvStatus, tvVoyage,
          tvVoyageValue);
    }
    // Converts the failing int id to its package:type/entry resource name for the message; for a
    // layout without tv_status the message ends in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
