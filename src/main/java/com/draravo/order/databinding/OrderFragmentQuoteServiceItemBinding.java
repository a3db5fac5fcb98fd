/*
 * Binds the order_fragment_quote_service_item layout, whose single required child is the
 * RecyclerView rv_service_item. inflate builds the tree and calls bind. bind returns an instance
 * only when that view is found under the root, and otherwise throws NullPointerException with the
 * resource name of its ID.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;


public final class OrderFragmentQuoteServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvServiceItem;

  private OrderFragmentQuoteServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvServiceItem) {
    this.rootView = rootView;
    this.rvServiceItem = rvServiceItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentQuoteServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentQuoteServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView here rather than by the inflater, so a true attachToParent with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.order_fragment_quote_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentQuoteServiceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_service_item;
      RecyclerView rvServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new OrderFragmentQuoteServiceItemBinding((ConstraintLayout) rootView, rvServiceItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
