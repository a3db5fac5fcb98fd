/*
 * Binds a layout resource with a ConstraintLayout root to typed fields for seven required
 * children, among them an EditText, a Switch, an OrderLabelView and several TextViews. The inflate
 * overloads create the tree, optionally add it to a parent, and call bind. bind resolves every
 * child by id in field order before constructing the instance. A failed lookup throws before
 * construction, so a caller never receives a partly filled binding.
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
import com.draravo.order.widget.OrderLabelView;

public final class OrderFragmentAgmEstimateCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final OrderLabelView labelEstCheckTime;

  /**
   * Typed as android.widget.Switch, so the child with id msg_sw must be that class or a subclass;
   * a toggle of any other class would fail the assignment in bind.
   */
  @NonNull
  public final Switch msgSw;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvService;

  /**
   * A plain View field, so bind accepts a view of any class for view_line_switch.
   */
  @NonNull
  public final View viewLineSwitch;

  private OrderFragmentAgmEstimateCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRemark, @NonNull OrderLabelView labelEstCheckTime,
      @NonNull Switch msgSw, @NonNull TextView tvRemark, @NonNull TextView tvRemarkCount,
      @NonNull TextView tvService, @NonNull View viewLineSwitch) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.labelEstCheckTime = labelEstCheckTime;
    this.msgSw = msgSw;
    this.tvRemark = tvRemark;
    this.tvRemarkCount = tvRemarkCount;
    this.tvService = tvService;
    this.viewLineSwitch = viewLineSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentAgmEstimateCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentAgmEstimateCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment_agm_estimate_checkout, parent, false);
    // Requires a non-null parent when true; addView runs before bind, so the root is already in
    // the parent's hierarchy when its children are looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentAgmEstimateCheckoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Seven lookups run in order; if tv_remark_count and tv_service were both missing, the
    // exception names tv_remark_count, the earlier of the two.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.label_est_check_time;
      OrderLabelView labelEstCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (labelEstCheckTime == null) {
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

      id = R.id.view_line_switch;
      View viewLineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSwitch == null) {
        break missingId;
      }

      return new OrderFragmentAgmEstimateCheckoutBinding((ConstraintLayout) rootView, etRemark,
          labelEstCheckTime, msgSw, tvRemark, tvRemarkCount, tvService, viewLineSwitch);
    }
    // The message carries the full resource name, so it ends in id/et_remark when that view is the
    // first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
