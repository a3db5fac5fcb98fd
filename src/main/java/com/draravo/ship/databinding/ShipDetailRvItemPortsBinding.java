/*
 * Holds typed references to the views of the ship_detail_rv_item_ports layout under a root
 * ConstraintLayout: a port name TextView, a ShipStatusTextView and three pairs of title and
 * message TextViews. The inflate methods create the tree and end in bind, and bind can also wrap a
 * root that already exists. bind resolves all eight children in a fixed order, and the first
 * absent one ends the search with a NullPointerException naming its id. A returned binding
 * therefore never holds a null view.
 */
package com.draravo.ship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.ShipStatusTextView;
import com.draravo.ship.R;

public final class ShipDetailRvItemPortsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView portNameTv;

  /**
   * Declared as ShipStatusTextView rather than TextView, so the layout must put that class under
   * this id for the typed lookup in bind to fit.
   */
  @NonNull
  public final ShipStatusTextView shipArriveStateTv;

  @NonNull
  public final TextView shipEtaMsgTv;

  @NonNull
  public final TextView shipEtaTitleTv;

  @NonNull
  public final TextView shipEtbMsgTv;

  @NonNull
  public final TextView shipEtbTitleTv;

  @NonNull
  public final TextView shipEtdMsgTv;

  @NonNull
  public final TextView shipEtdTitleTv;

  /**
   * Private; the eight views arrive here only after bind has found every one.
   */
  private ShipDetailRvItemPortsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView portNameTv, @NonNull ShipStatusTextView shipArriveStateTv,
      @NonNull TextView shipEtaMsgTv, @NonNull TextView shipEtaTitleTv,
      @NonNull TextView shipEtbMsgTv, @NonNull TextView shipEtbTitleTv,
      @NonNull TextView shipEtdMsgTv, @NonNull TextView shipEtdTitleTv) {
    this.rootView = rootView;
    this.portNameTv = portNameTv;
    this.shipArriveStateTv = shipArriveStateTv;
    this.shipEtaMsgTv = shipEtaMsgTv;
    this.shipEtaTitleTv = shipEtaTitleTv;
    this.shipEtbMsgTv = shipEtbMsgTv;
    this.shipEtbTitleTv = shipEtbTitleTv;
    this.shipEtdMsgTv = shipEtdMsgTv;
    this.shipEtdTitleTv = shipEtdTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipDetailRvItemPortsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipDetailRvItemPortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without attaching; attaching happens only below, and
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.ship_detail_rv_item_ports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipDetailRvItemPortsBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one failure path: the first missing view breaks out with id still set to
    // it, and the lookups after it never run.
    missingId: {
      id = R.id.port_name_tv;
      TextView portNameTv = ViewBindings.findChildViewById(rootView, id);
      if (portNameTv == null) {
        break missingId;
      }

      id = R.id.ship_arrive_state_tv;
      ShipStatusTextView shipArriveStateTv = ViewBindings.findChildViewById(rootView, id);
      if (shipArriveStateTv == null) {
        break missingId;
      }

      // For example, if port_name_tv and ship_arrive_state_tv are found but ship_eta_msg_tv is
      // missing, the exception names ship_eta_msg_tv and the five remaining ids are never looked
      // up.
      id = R.id.ship_eta_msg_tv;
      TextView shipEtaMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (shipEtaMsgTv == null) {
        break missingId;
      }

      id = R.id.ship_eta_title_tv;
      TextView shipEtaTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shipEtaTitleTv == null) {
        break missingId;
      }

      id = R.id.ship_etb_msg_tv;
      TextView shipEtbMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (shipEtbMsgTv == null) {
        break missingId;
      }

      id = R.id.ship_etb_title_tv;
      TextView shipEtbTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shipEtbTitleTv == null) {
        break missingId;
      }

      id = R.id.ship_etd_msg_tv;
      TextView shipEtdMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (shipEtdMsgTv == null) {
        break missingId;
      }

      id = R.id.ship_etd_title_tv;
      TextView shipEtdTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shipEtdTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ShipDetailRvItemPortsBinding((ConstraintLayout) rootView, portNameTv,
          shipArriveStateTv, shipEtaMsgTv, shipEtaTitleTv, shipEtbMsgTv, shipEtbTitleTv,
          shipEtdMsgTv, shipEtdTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
