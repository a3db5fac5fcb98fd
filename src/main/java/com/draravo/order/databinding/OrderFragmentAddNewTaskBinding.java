/*
 * Binds a layout resource with a ConstraintLayout root to typed fields for an EditText, a TextView
 * and two widgets of the app's own OrderLabelView and OrderInputView types. bind looks up all four
 * by id. It either returns a fully populated instance or throws, naming the first id it could not
 * find. The inflate overloads only create the view tree and then delegate to bind.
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
import com.draravo.order.widget.OrderLabelView;

public final class OrderFragmentAddNewTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final OrderLabelView labelCurrency;

  /**
   * Typed as OrderInputView, so the child with this id must be that class or a subclass, otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OrderInputView orderInputAmount;

  @NonNull
  public final TextView tvRemark;

  private OrderFragmentAddNewTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRemark, @NonNull OrderLabelView labelCurrency,
      @NonNull OrderInputView orderInputAmount, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.labelCurrency = labelCurrency;
    this.orderInputAmount = orderInputAmount;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentAddNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, which leaves the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentAddNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment_add_new_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentAddNewTaskBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.label_currency;
      // A null result means no view below rootView carries this id; the view's class is checked
      // only by the assignment itself.
      OrderLabelView labelCurrency = ViewBindings.findChildViewById(rootView, id);
      if (labelCurrency == null) {
        break missingId;
      }

      id = R.id.order_input_amount;
      OrderInputView orderInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderInputAmount == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      return new OrderFragmentAddNewTaskBinding((ConstraintLayout) rootView, etRemark, labelCurrency,
          orderInputAmount, tvRemark);
    }
    // Converts the numeric id to its resource name so the message shows which view the layout
    // resource lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
