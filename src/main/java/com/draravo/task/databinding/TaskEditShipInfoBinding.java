/*
 * Wraps one inflated task_edit_ship_info layout and keeps typed references to its twelve named
 * child views, so callers reach them without repeated lookups or casts. Both inflate overloads
 * build the view tree and pass it to bind, which resolves every child by id and only then calls
 * the private constructor. bind can also be called directly on a tree inflated elsewhere. All
 * references are final and set once, and a missing child or a root that is not a ConstraintLayout
 * ends binding with an exception, so no half-filled binding is returned.
 */
package com.draravo.task.databinding;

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
import com.draravo.task.R;
import com.draravo.task.widget.TaskExpandSwitchView;

public final class TaskEditShipInfoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a ConstraintLayout instead of a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TaskExpandSwitchView expandV;

  @NonNull
  public final TextView portsNameTv;

  @NonNull
  public final ConstraintLayout shipDetailInfoCl;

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

  @NonNull
  public final TextView shipInfoHeaderTv;

  @NonNull
  public final TextView shipNameTv;

  /**
   * Typed as ShipStatusTextView, so a view of another class under ship_state_tv fails in bind with
   * a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final ShipStatusTextView shipStateTv;

  /**
   * Private, so every instance comes from bind and holds only non-null views, passed in the order
   * bind finds them.
   */
  private TaskEditShipInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaskExpandSwitchView expandV, @NonNull TextView portsNameTv,
      @NonNull ConstraintLayout shipDetailInfoCl, @NonNull TextView shipEtaMsgTv,
      @NonNull TextView shipEtaTitleTv, @NonNull TextView shipEtbMsgTv,
      @NonNull TextView shipEtbTitleTv, @NonNull TextView shipEtdMsgTv,
      @NonNull TextView shipEtdTitleTv, @NonNull TextView shipInfoHeaderTv,
      @NonNull TextView shipNameTv, @NonNull ShipStatusTextView shipStateTv) {
    this.rootView = rootView;
    this.expandV = expandV;
    this.portsNameTv = portsNameTv;
    this.shipDetailInfoCl = shipDetailInfoCl;
    this.shipEtaMsgTv = shipEtaMsgTv;
    this.shipEtaTitleTv = shipEtaTitleTv;
    this.shipEtbMsgTv = shipEtbMsgTv;
    this.shipEtbTitleTv = shipEtbTitleTv;
    this.shipEtdMsgTv = shipEtdMsgTv;
    this.shipEtdTitleTv = shipEtdTitleTv;
    this.shipInfoHeaderTv = shipInfoHeaderTv;
    this.shipNameTv = shipNameTv;
    this.shipStateTv = shipStateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskEditShipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskEditShipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself, while a
    // non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.task_edit_ship_info, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here, after the tree has
      // already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskEditShipInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failed id;
    // only a complete set of views reaches the return inside it.
    missingId: {
      // Ids are checked in alphabetical order of name, so if expand_v and ship_name_tv are both
      // absent the error names expand_v.
      id = R.id.expand_v;
      TaskExpandSwitchView expandV = ViewBindings.findChildViewById(rootView, id);
      if (expandV == null) {
        break missingId;
      }

      id = R.id.ports_name_tv;
      TextView portsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (portsNameTv == null) {
        break missingId;
      }

      id = R.id.ship_detail_info_cl;
      ConstraintLayout shipDetailInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (shipDetailInfoCl == null) {
        break missingId;
      }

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

      id = R.id.ship_info_header_tv;
      TextView shipInfoHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (shipInfoHeaderTv == null) {
        break missingId;
      }

      id = R.id.ship_name_tv;
      TextView shipNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shipNameTv == null) {
        break missingId;
      }

      id = R.id.ship_state_tv;
      ShipStatusTextView shipStateTv = ViewBindings.findChildViewById(rootView, id);
      if (shipStateTv == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; another root type
      // throws ClassCastException even when all twelve children were found.
      return new TaskEditShipInfoBinding((ConstraintLayout) rootView, expandV, portsNameTv,
          shipDetailInfoCl, shipEtaMsgTv, shipEtaTitleTv, shipEtbMsgTv, shipEtbTitleTv,
          shipEtdMsgTv, shipEtdTitleTv, shipInfoHeaderTv, shipNameTv, shipStateTv);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
