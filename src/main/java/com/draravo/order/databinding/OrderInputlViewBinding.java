/*
 * Binds the order_inputl_view layout: a divider View, an ImageView, two TextViews and an EditText.
 * inflate creates the tree and hands the root to bind. bind looks up each child by ID in field
 * order and constructs the object only after all five are found. If one is missing, the lookups
 * stop and a NullPointerException carries that ID's resource name. A built instance gives direct
 * access to those views and to the ConstraintLayout root.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;


public final class OrderInputlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class found under common_diver_v.
   */
  @NonNull
  public final View commonDiverV;

  @NonNull
  public final ImageView commonNextIv;

  @NonNull
  public final TextView inputIv;

  @NonNull
  public final TextView inputTv;

  @NonNull
  public final EditText valueTv;

  private OrderInputlViewBinding(@NonNull ConstraintLayout rootView, @NonNull View commonDiverV,
      @NonNull ImageView commonNextIv, @NonNull TextView inputIv, @NonNull TextView inputTv,
      @NonNull EditText valueTv) {
    this.rootView = rootView;
    this.commonDiverV = commonDiverV;
    this.commonNextIv = commonNextIv;
    this.inputIv = inputIv;
    this.inputTv = inputTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderInputlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInputlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView; the
    // inflater itself never attaches the root.
    View root = inflater.inflate(R.layout.order_inputl_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInputlViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so the break leaves id naming the first missing
    // view. For example, a tree without value_tv passes four lookups and fails on the fifth.
    missingId: {
      id = R.id.common_diver_v;
      View commonDiverV = ViewBindings.findChildViewById(rootView, id);
      if (commonDiverV == null) {
        break missingId;
      }

      id = R.id.common_next_iv;
      ImageView commonNextIv = ViewBindings.findChildViewById(rootView, id);
      if (commonNextIv == null) {
        break missingId;
      }

      id = R.id.input_iv;
      TextView inputIv = ViewBindings.findChildViewById(rootView, id);
      if (inputIv == null) {
        break missingId;
      }

      id = R.id.input_tv;
      TextView inputTv = ViewBindings.findChildViewById(rootView, id);
      if (inputTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      EditText valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new OrderInputlViewBinding((ConstraintLayout) rootView, commonDiverV, commonNextIv,
          inputIv, inputTv, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
