/*
 * Binds a ship row layout with an attention image and three text views under a ConstraintLayout
 * root. Both inflate overloads route into bind, which resolves ship_attention_btn,
 * ship_history_tv, ship_imo_tv and ship_name_tv in that order. An instance exists only when all
 * four are found, so callers can use the public fields without null checks.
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
 * Holds the views of ship_info_item; bind fails on the first child that is missing.
 */
public final class ShipInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shipAttentionBtn;

  @NonNull
  public final TextView shipHistoryTv;

  @NonNull
  public final TextView shipImoTv;

  @NonNull
  public final TextView shipNameTv;

  /**
   * Reachable only from bind, which passes the views in the same order as its lookups.
   */
  private ShipInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView shipAttentionBtn, @NonNull TextView shipHistoryTv, @NonNull TextView shipImoTv, @NonNull TextView shipNameTv) {
    this.rootView = rootView;
    this.shipAttentionBtn = shipAttentionBtn;
    this.shipHistoryTv = shipHistoryTv;
    this.shipImoTv = shipImoTv;
    this.shipNameTv = shipNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the explicit addView below does that step, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ship_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the code after the block reports the view that was not
    // found: a row lacking ship_imo_tv gives a message ending in id/ship_imo_tv.
    missingId: {
      id = R.id.ship_attention_btn;
      ImageView shipAttentionBtn = ViewBindings.findChildViewById(rootView, id);
      if (shipAttentionBtn == null) {
        break missingId;
      }

      // The assignment also casts the found view; a view of another class under this id throws
      // ClassCastException here.
      id = R.id.ship_history_tv;
      TextView shipHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (shipHistoryTv == null) {
        break missingId;
      }

      id = R.id.ship_imo_tv;
      TextView shipImoTv = ViewBindings.findChildViewById(rootView, id);
      if (shipImoTv == null) {
        break missingId;
      }

      id = R.id.ship_name_tv;
      TextView shipNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shipNameTv == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root, or it throws ClassCastException.
      return new ShipInfoItemBinding((ConstraintLayout) rootView, shipAttentionBtn, shipHistoryTv, shipImoTv, shipNameTv);
    }
    // getResourceName gives the id's full name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
