/*
 * Binds the R.layout.ship_rv_item layout, a ConstraintLayout root with eight required children.
 * Each inflate overload builds the layout and hands its root to bind. bind searches the children
 * one id at a time in a fixed order and records each id before its lookup, so a failure can report
 * exactly which view was missing. Only when all eight are found does bind cast the root and call
 * the private constructor. As a result, each public field of an instance refers to a live,
 * non-null view under getRoot().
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

import com.obvinor.lib_common.widget.ShipStatusTextView;
import com.draravo.ship.R;

public final class ShipRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShipStatusTextView shipArriveStateTv;

  @NonNull
  public final ImageView shipAttentionBtn;

  @NonNull
  public final TextView shipEtaTitleTv;

  @NonNull
  public final TextView shipEtbTitleTv;

  @NonNull
  public final TextView shipEtdTitleTv;

  @NonNull
  public final TextView shipHistoryTv;

  @NonNull
  public final TextView shipNameTv;

  @NonNull
  public final TextView shipPortTitleTv;

  /**
   * Reachable only from bind, so every argument has already passed its null check. The fields keep
   * the references for the life of the binding.
   */
  private ShipRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShipStatusTextView shipArriveStateTv, @NonNull ImageView shipAttentionBtn,
      @NonNull TextView shipEtaTitleTv, @NonNull TextView shipEtbTitleTv,
      @NonNull TextView shipEtdTitleTv, @NonNull TextView shipHistoryTv,
      @NonNull TextView shipNameTv, @NonNull TextView shipPortTitleTv) {
    this.rootView = rootView;
    this.shipArriveStateTv = shipArriveStateTv;
    this.shipAttentionBtn = shipAttentionBtn;
    this.shipEtaTitleTv = shipEtaTitleTv;
    this.shipEtbTitleTv = shipEtbTitleTv;
    this.shipEtdTitleTv = shipEtdTitleTv;
    this.shipHistoryTv = shipHistoryTv;
    this.shipNameTv = shipNameTv;
    this.shipPortTitleTv = shipPortTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params until something adds it.
   */
  @NonNull
  public static ShipRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ship_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipRvItemBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's id.
    int id;
    // The order matters for errors: with both ship_attention_btn and ship_name_tv absent, the
    // message names ship_attention_btn, because that check comes first.
    missingId: {
      id = R.id.ship_arrive_state_tv;
      // ship_arrive_state_tv is expected to be a ShipStatusTextView. A plain TextView under this
      // id throws ClassCastException at the assignment rather than breaking out.
      ShipStatusTextView shipArriveStateTv = ViewBindings.findChildViewById(rootView, id);
      if (shipArriveStateTv == null) {
        break missingId;
      }

      id = R.id.ship_attention_btn;
      ImageView shipAttentionBtn = ViewBindings.findChildViewById(rootView, id);
      if (shipAttentionBtn == null) {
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

      id = R.id.ship_history_tv;
      TextView shipHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (shipHistoryTv == null) {
        break missingId;
      }

      id = R.id.ship_name_tv;
      TextView shipNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shipNameTv == null) {
        break missingId;
      }

      id = R.id.ship_port_title_tv;
      TextView shipPortTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shipPortTitleTv == null) {
        break missingId;
      }

      // All eight lookups succeeded. The root cast here throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ShipRvItemBinding((ConstraintLayout) rootView, shipArriveStateTv, shipAttentionBtn,
          shipEtaTitleTv, shipEtbTitleTv, shipEtdTitleTv, shipHistoryTv, shipNameTv,
          shipPortTitleTv);
    }
    // id holds whichever constant was assigned last before the break, so the message carries that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
