/*
 * Gives typed access to the views of the order_item_ship_more_info layout so callers can reach
 * them without repeated lookups. Both inflate methods end in bind, and a caller can also pass an
 * already inflated root to bind directly. bind resolves every required child by resource id in a
 * fixed sequence and calls the private constructor only once all of them are found, so a
 * constructed instance never holds a null field. Each call builds a new binding tied to one view
 * tree, and nothing is shared between instances.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;


public final class OrderItemShipMoreInfoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier fields are ConstraintLayout helpers, but bind resolves them like any other child,
   * so removing either id from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final LinearLayout expandLl;

  @NonNull
  public final ImageView ivShowInfo;

  /**
   * Most text views come in pairs, a caption field and a matching Value field, and bind requires
   * both halves of every pair; tvServiceType is paired with tvTypeValue, whose id is tv_type_value
   * rather than a service_type form.
   */
  @NonNull
  public final TextView tvAta;

  @NonNull
  public final TextView tvAtaValue;

  @NonNull
  public final TextView tvImo;

  @NonNull
  public final TextView tvImoValue;

  @NonNull
  public final TextView tvNextPort;

  @NonNull
  public final TextView tvNextPortValue;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberValue;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOtherValue;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvPortValue;

  @NonNull
  public final TextView tvPreviousPort;

  @NonNull
  public final TextView tvPreviousPortValue;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvTypeValue;

  @NonNull
  public final TextView tvVoyage;

  @NonNull
  public final TextView tvVoyageValue;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private OrderItemShipMoreInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull LinearLayout expandLl, @NonNull ImageView ivShowInfo,
      @NonNull TextView tvAta, @NonNull TextView tvAtaValue, @NonNull TextView tvImo,
      @NonNull TextView tvImoValue, @NonNull TextView tvNextPort, @NonNull TextView tvNextPortValue,
      @NonNull TextView tvNumber, @NonNull TextView tvNumberValue, @NonNull TextView tvOther,
      @NonNull TextView tvOtherValue, @NonNull TextView tvPort, @NonNull TextView tvPortValue,
      @NonNull TextView tvPreviousPort, @NonNull TextView tvPreviousPortValue,
      @NonNull TextView tvServiceType, @NonNull TextView tvTypeValue, @NonNull TextView tvVoyage,
      @NonNull TextView tvVoyageValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.expandLl = expandLl;
    this.ivShowInfo = ivShowInfo;
    this.tvAta = tvAta;
    this.tvAtaValue = tvAtaValue;
    this.tvImo = tvImo;
    this.tvImoValue = tvImoValue;
    this.tvNextPort = tvNextPort;
    this.tvNextPortValue = tvNextPortValue;
    this.tvNumber = tvNumber;
    this.tvNumberValue = tvNumberValue;
    this.tvOther = tvOther;
    this.tvOtherValue = tvOtherValue;
    this.tvPort = tvPort;
    this.tvPortValue = tvPortValue;
    this.tvPreviousPort = tvPreviousPort;
    this.tvPreviousPortValue = tvPreviousPortValue;
    this.tvServiceType = tvServiceType;
    this.tvTypeValue = tvTypeValue;
    this.tvVoyage = tvVoyage;
    this.tvVoyageValue = tvVoyageValue;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout, the type bind
   * cast the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater cannot build layout params for the root and the
   * layout_ attributes on the root element are not applied until some parent supplies its own.
   */
  @NonNull
  public static OrderItemShipMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemShipMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return the layout root instead of the
    // parent, which is what bind must receive; the parent is still passed so the root's layout
    // params are generated from it.
    View root = inflater.inflate(R.layout.order_item_ship_more_info, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemShipMoreInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after any break it still
    // holds the id that was not found.
    int id;
    // Any failed lookup breaks to the error path below; reaching the return means all 23 children
    // were found.
    missingId: {
      id = R.id.barrier;
      // Lookups run in this order and stop at the first miss, so when several ids are absent only
      // the earliest one in this sequence is reported.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.expand_ll;
      LinearLayout expandLl = ViewBindings.findChildViewById(rootView, id);
      if (expandLl == null) {
        break missingId;
      }

      id = R.id.iv_show_info;
      ImageView ivShowInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivShowInfo == null) {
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

      id = R.id.tv_service_type;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_type_value;
      TextView tvTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeValue == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a ConstraintLayout
      // passes all id checks and then fails here with ClassCastException.
      return new OrderItemShipMoreInfoBinding((ConstraintLayout) rootView, barrier, barrier2,
          expandLl, ivShowInfo, tvAta, tvAtaValue, tvImo, tvImoValue, tvNextPort, tvNextPortValue,
          tvNumber, tvNumberValue, tvOther, tvOtherValue, tvPort, tvPortValue, tvPreviousPort,
          tvPreviousPortValue, tvServiceType, tvTypeValue, tvVoyage, tvVoyageValue, viewLine);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view; a layout lacking view_line arrives here with id equal to R.id.view_line.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps the non-null promise made by every
    // public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
