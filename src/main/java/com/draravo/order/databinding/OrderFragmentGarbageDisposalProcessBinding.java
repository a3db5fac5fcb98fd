/*
 * Holds typed references to the ten named child views of the garbage-disposal process layout,
 * among them three OrderLabelView fields, plus its ConstraintLayout root. Both inflate overloads
 * build the tree from R.layout.order_fragment_garbage_disposal_process and end in bind, which can
 * also wrap an existing tree. An instance exists only once bind has found every view, so its
 * fields are never null and all refer into the one tree that getRoot returns.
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

public final class OrderFragmentGarbageDisposalProcessBinding implements ViewBinding {
  /**
   * Private and typed to match the cast in bind. It is exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final OrderLabelView labelActualStartTime;

  @NonNull
  public final OrderLabelView labelEstFinishTime;

  @NonNull
  public final OrderLabelView labelEstStartTime;

  @NonNull
  public final Switch msgSw;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceStatus;

  @NonNull
  public final View viewLineSwitch;

  /**
   * Private so that bind, after its null checks, is the only way to build an instance.
   */
  private OrderFragmentGarbageDisposalProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRemark, @NonNull OrderLabelView labelActualStartTime,
      @NonNull OrderLabelView labelEstFinishTime, @NonNull OrderLabelView labelEstStartTime,
      @NonNull Switch msgSw, @NonNull TextView tvRemark, @NonNull TextView tvRemarkCount,
      @NonNull TextView tvService, @NonNull TextView tvServiceStatus, @NonNull View viewLineSwitch) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.labelActualStartTime = labelActualStartTime;
    this.labelEstFinishTime = labelEstFinishTime;
    this.labelEstStartTime = labelEstStartTime;
    this.msgSw = msgSw;
    this.tvRemark = tvRemark;
    this.tvRemarkCount = tvRemarkCount;
    this.tvService = tvService;
    this.tvServiceStatus = tvServiceStatus;
    this.viewLineSwitch = viewLineSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentGarbageDisposalProcessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater with attach false, so it only supplies layout params, and the
   * addView below attaches when asked. attachToParent true needs a non-null parent, or addView
   * fails.
   */
  @NonNull
  public static OrderFragmentGarbageDisposalProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment_garbage_disposal_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten views in a fixed order, with label_est_finish_time searched before
   * label_est_start_time, and breaks at the first null. If only label_est_start_time is missing,
   * the first three lookups succeed, the fourth breaks, and the six after it are not searched.
   */
  @NonNull
  public static OrderFragmentGarbageDisposalProcessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.label_actual_start_time;
      OrderLabelView labelActualStartTime = ViewBindings.findChildViewById(rootView, id);
      if (labelActualStartTime == null) {
        break missingId;
      }

      id = R.id.label_est_finish_time;
      OrderLabelView labelEstFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (labelEstFinishTime == null) {
        break missingId;
      }

      id = R.id.label_est_start_time;
      OrderLabelView labelEstStartTime = ViewBindings.findChildViewById(rootView, id);
      if (labelEstStartTime == null) {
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

      // All ten views were found. The cast still throws if the root is not a ConstraintLayout.
      return new OrderFragmentGarbageDisposalProcessBinding((ConstraintLayout) rootView, etRemark,
          labelActualStartTime, labelEstFinishTime, labelEstStartTime, msgSw, tvRemark, tvRemarkCount,
          tvService, tvServiceStatus, viewLineSwitch);
    }
    // id holds the id of the lookup that broke out, which is turned into a name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
