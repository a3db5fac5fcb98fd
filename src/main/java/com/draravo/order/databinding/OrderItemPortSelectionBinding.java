/*
 * Gives typed access to the port-selection row: its root ConstraintLayout, a flag ImageView and
 * three TextViews. Both inflate overloads inflate R.layout.order_item_port_selection and pass the
 * result to bind. bind looks up each child by id in a fixed order. It returns a new instance only
 * when all four are found; otherwise it throws a NullPointerException naming the first id that was
 * missing.
 */
package com.draravo.order.databinding;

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
import com.draravo.order.R;


/**
 * <p>
 * This class contains direct references to all the important views in
 * {@code order_item_port_selection.xml}.
 */
public final class OrderItemPortSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvPortArea;

  private OrderItemPortSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFlag, @NonNull TextView tvCountry, @NonNull TextView tvPort,
      @NonNull TextView tvPortArea) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvCountry = tvCountry;
    this.tvPort = tvPort;
    this.tvPortArea = tvPortArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemPortSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets default layout params and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemPortSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params; the
    // view is added by hand below only when requested, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.order_item_port_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemPortSelectionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id, so the throw below reports
    // the first missing one; e.g. a root lacking tv_country yields a message ending in its
    // resource name.
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_port;
      TextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      id = R.id.tv_port_area;
      TextView tvPortArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPortArea == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new OrderItemPortSelectionBinding((ConstraintLayout) rootView, ivFlag, tvCountry,
          tvPort, tvPortArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
