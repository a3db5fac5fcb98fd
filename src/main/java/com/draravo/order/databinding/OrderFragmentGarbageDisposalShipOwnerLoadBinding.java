/*
 * Holds typed references to five named child views of the garbage-disposal ship-owner-load layout,
 * namely an EditText, a Switch and three TextViews, plus its ConstraintLayout root. Both inflate
 * overloads build the tree from R.layout.order_fragment_garbage_disposal_ship_owner_load and end
 * in bind, which returns a complete binding or throws.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.order.R;

public final class OrderFragmentGarbageDisposalShipOwnerLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final Switch msgSw;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvService;

  /**
   * Private, so only bind creates instances, and only with views it has already checked for null.
   */
  private OrderFragmentGarbageDisposalShipOwnerLoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRemark, @NonNull Switch msgSw, @NonNull TextView tvRemark,
      @NonNull TextView tvRemarkCount, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.msgSw = msgSw;
    this.tvRemark = tvRemark;
    this.tvRemarkCount = tvRemarkCount;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentGarbageDisposalShipOwnerLoadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only supplies layout params, and addView attaches when
   * attachToParent is true. That flag with a null parent fails at addView.
   */
  @NonNull
  public static OrderFragmentGarbageDisposalShipOwnerLoadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment_garbage_disposal_ship_owner_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five ids in the order et_remark, msg_sw, tv_remark, tv_remark_count, tv_service.
   * The first absent one ends the search and is the one reported.
   */
  @NonNull
  public static OrderFragmentGarbageDisposalShipOwnerLoadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.msg_sw;
      Switch msgSw = ViewBindings.findChildViewById(rootView, id);
      if (msgSw == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_count;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Reached only when all five views exist. The cast fails if the root is another view type.
      return new OrderFragmentGarbageDisposalShipOwnerLoadBinding((ConstraintLayout) rootView,
          etRemark, msgSw, tvRemark, tvRemarkCount, tvService);
    }
    // id is still the id whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
