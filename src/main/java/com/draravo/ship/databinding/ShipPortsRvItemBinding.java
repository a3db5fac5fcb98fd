/*
 * Wraps the R.layout.ship_ports_rv_item layout, whose root must be a ConstraintLayout, together
 * with its six required child views. The inflate methods create the layout and hand its root to
 * bind. bind resolves the children in the order they are declared and throws NullPointerException
 * naming the first absent id, so a returned binding never holds a null field.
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

public final class ShipPortsRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView portNameTv;

  @NonNull
  public final ShipStatusTextView shipArriveStateTv;

  @NonNull
  public final TextView shipChatTv;

  @NonNull
  public final TextView shipEtaTitleTv;

  @NonNull
  public final TextView shipEtbTitleTv;

  @NonNull
  public final TextView shipEtdTitleTv;

  private ShipPortsRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView portNameTv,
      @NonNull ShipStatusTextView shipArriveStateTv, @NonNull TextView shipChatTv,
      @NonNull TextView shipEtaTitleTv, @NonNull TextView shipEtbTitleTv,
      @NonNull TextView shipEtdTitleTv) {
    this.rootView = rootView;
    this.portNameTv = portNameTv;
    this.shipArriveStateTv = shipArriveStateTv;
    this.shipChatTv = shipChatTv;
    this.shipEtaTitleTv = shipEtaTitleTv;
    this.shipEtbTitleTv = shipEtbTitleTv;
    this.shipEtdTitleTv = shipEtdTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipPortsRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller that sets attachToParent must pass a non-null parent. When attachToParent is false,
   * parent is still used only to derive layout params.
   */
  @NonNull
  public static ShipPortsRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ship_ports_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipPortsRvItemBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's id.
    int id;
    // If port_name_tv is missing, bind stops here before ship_arrive_state_tv is searched, so the
    // error names only the earliest missing id.
    missingId: {
      id = R.id.port_name_tv;
      TextView portNameTv = ViewBindings.findChildViewById(rootView, id);
      if (portNameTv == null) {
        break missingId;
      }

      id = R.id.ship_arrive_state_tv;
      // The lookup is typed by the variable it is assigned to. A view of another class under this
      // id fails the assignment with ClassCastException instead of returning null.
      ShipStatusTextView shipArriveStateTv = ViewBindings.findChildViewById(rootView, id);
      if (shipArriveStateTv == null) {
        break missingId;
      }

      id = R.id.ship_chat_tv;
      TextView shipChatTv = ViewBindings.findChildViewById(rootView, id);
      if (shipChatTv == null) {
        break missingId;
      }

      id = R.id.ship_eta_title_tv;
      TextView shipEtaTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shipEtaTitleTv == null) {
        break missingId;
      }

      id = R.id.ship_etb_title_tv;
      TextView shipEtbTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shipEtbTitleTv == null) {
        break missingId;
      }

      id = R.id.ship_etd_title_tv;
      TextView shipEtdTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shipEtdTitleTv == null) {
        break missingId;
      }

      // This root cast runs only after every child was found. It throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ShipPortsRvItemBinding((ConstraintLayout) rootView, portNameTv, shipArriveStateTv,
          shipChatTv, shipEtaTitleTv, shipEtbTitleTv, shipEtdTitleTv);
    }
    // id still holds the value set just before the failed lookup, for example R.id.ship_chat_tv
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
