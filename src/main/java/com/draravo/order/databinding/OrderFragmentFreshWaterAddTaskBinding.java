/*
 * Holds one inflated order_fragment_fresh_water_add_task layout: its ConstraintLayout root, an
 * EditText, an OrderInputView and two TextViews. The inflate overloads build the tree and pass it
 * to bind. bind returns an instance only when all four children are found under the root;
 * otherwise it throws NullPointerException naming the missing ID.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.order.R;
import com.draravo.order.widget.OrderInputView;

public final class OrderFragmentFreshWaterAddTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 备注
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final OrderInputView orderInputWater;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkCount;

  /**
   * Private, so instances are created only by bind once each view is known to exist.
   */
  private OrderFragmentFreshWaterAddTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRemark, @NonNull OrderInputView orderInputWater,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarkCount) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.orderInputWater = orderInputWater;
    this.tvRemark = tvRemark;
    this.tvRemarkCount = tvRemarkCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentFreshWaterAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes give no LayoutParams and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentFreshWaterAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below, so the result is this layout's ConstraintLayout and not the
    // parent.
    View root = inflater.inflate(R.layout.order_fragment_fresh_water_add_task, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentFreshWaterAddTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks to the throw after the block, with id left at the ID that failed.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.order_input_water;
      // The assignment casts the result, so a view with this ID that is not an OrderInputView
      // throws ClassCastException.
      OrderInputView orderInputWater = ViewBindings.findChildViewById(rootView, id);
      if (orderInputWater == null) {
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

      // rootView has to be a ConstraintLayout for this cast to succeed.
      return new OrderFragmentFreshWaterAddTaskBinding((ConstraintLayout) rootView, etRemark,
          orderInputWater, tvRemark, tvRemarkCount);
    }
    // For example, if et_remark and order_input_water are found but tv_remark is not, the message
    // ends in "id/tv_remark".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
