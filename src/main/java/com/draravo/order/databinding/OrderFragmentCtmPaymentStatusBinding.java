/*
 * Holds one inflated order_fragment_ctm_payment_status layout: its ConstraintLayout root plus six
 * child views in final public fields, all set once in the constructor. Both inflate overloads
 * build the view tree and pass it to bind, which can also be called on its own for a tree that
 * already exists. bind calls the private constructor only after finding all six children, and
 * otherwise throws. Because of that, a returned instance never has a null field.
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

public final class OrderFragmentCtmPaymentStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 备注
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final OrderLabelView labelTime;

  /**
   * 消息标记
   */
  @NonNull
  public final Switch msgSw;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final View viewLineSwitch;

  /**
   * Private, so every instance comes from bind after each view has been found.
   */
  private OrderFragmentCtmPaymentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRemark, @NonNull OrderLabelView labelTime, @NonNull Switch msgSw,
      @NonNull TextView tvPayment, @NonNull TextView tvRemark, @NonNull View viewLineSwitch) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.labelTime = labelTime;
    this.msgSw = msgSw;
    this.tvPayment = tvPayment;
    this.tvRemark = tvRemark;
    this.viewLineSwitch = viewLineSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static OrderFragmentCtmPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater does not turn the root's layout_ attributes into
    // LayoutParams and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentCtmPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches below, so the returned root is this layout's
    // ConstraintLayout rather than the parent; a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.order_fragment_ctm_payment_status, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentCtmPaymentStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any lookup that returns null breaks out of this block, skipping the return and reaching the
    // throw with id still holding the ID that was not found.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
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

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.view_line_switch;
      View viewLineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSwitch == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new OrderFragmentCtmPaymentStatusBinding((ConstraintLayout) rootView, etRemark,
          labelTime, msgSw, tvPayment, tvRemark, viewLineSwitch);
    }
    // getResourceName gives the "package:id/entry" form. For example, with et_remark and
    // label_time found but msg_sw absent, id is R.id.msg_sw and the message ends in "id/msg_sw".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
