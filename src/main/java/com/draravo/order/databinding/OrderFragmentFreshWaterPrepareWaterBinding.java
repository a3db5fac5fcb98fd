/*
 * Holds typed references to the eight named child views of the prepare-water order layout, plus
 * its root. Both inflate overloads build the tree from
 * R.layout.order_fragment_fresh_water_prepare_water and pass it to bind, which can also wrap a
 * tree the caller already has. bind either returns a fully populated instance or throws, so code
 * holding an instance needs no null checks on its fields.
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

public final class OrderFragmentFreshWaterPrepareWaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final OrderLabelView labelEstimatedTime;

  @NonNull
  public final OrderLabelView labelTime;

  @NonNull
  public final Switch msgSw;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceStatus;

  @NonNull
  public final View viewLineSwitch;

  /**
   * Private, so bind is the only caller, and every argument has already passed a null check there.
   */
  private OrderFragmentFreshWaterPrepareWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRemark, @NonNull OrderLabelView labelEstimatedTime,
      @NonNull OrderLabelView labelTime, @NonNull Switch msgSw, @NonNull TextView tvRemark,
      @NonNull TextView tvService, @NonNull TextView tvServiceStatus, @NonNull View viewLineSwitch) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.labelEstimatedTime = labelEstimatedTime;
    this.labelTime = labelTime;
    this.msgSw = msgSw;
    this.tvRemark = tvRemark;
    this.tvService = tvService;
    this.tvServiceStatus = tvServiceStatus;
    this.viewLineSwitch = viewLineSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params derived from a
   * container.
   */
  @NonNull
  public static OrderFragmentFreshWaterPrepareWaterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only serves to build the root's layout
   * params, and the explicit addView does the attaching. Passing attachToParent true with a null
   * parent fails at that addView.
   */
  @NonNull
  public static OrderFragmentFreshWaterPrepareWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment_fresh_water_prepare_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the eight views in a fixed order and constructs the binding only when all are present.
   * When several are missing, the error names the first in that order: with et_remark and msg_sw
   * both absent, the message cites et_remark.
   */
  @NonNull
  public static OrderFragmentFreshWaterPrepareWaterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.label_estimated_time;
      OrderLabelView labelEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (labelEstimatedTime == null) {
        break missingId;
      }

      id = R.id.label_time;
      OrderLabelView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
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

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_status;
      TextView tvServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStatus == null) {
        break missingId;
      }

      id = R.id.view_line_switch;
      View viewLineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSwitch == null) {
        break missingId;
      }

      return new OrderFragmentFreshWaterPrepareWaterBinding((ConstraintLayout) rootView, etRemark,
          labelEstimatedTime, labelTime, msgSw, tvRemark, tvService, tvServiceStatus,
          viewLineSwitch);
    }
    // Only a break reaches this point, so id still holds the id whose lookup returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
