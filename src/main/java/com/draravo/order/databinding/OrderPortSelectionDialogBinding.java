/*
 * Binds the order_port_selection_dialog layout, whose ConstraintLayout root holds six required
 * views: three TextViews, an ImageView, a SearchView and a RecyclerView. Callers get an instance
 * from one of two inflate overloads, which build the tree and hand it to bind, or from bind
 * directly on a tree they already have. bind finds each view by id and calls the private
 * constructor only when all six exist, so every public field is non-null for the binding's
 * lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.SearchView;
import com.draravo.order.R;

public final class OrderPortSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView selectionRv;

  @NonNull
  public final TextView titleTv;

  private OrderPortSelectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv, @NonNull ImageView loadingIv,
      @NonNull SearchView searchView, @NonNull RecyclerView selectionRv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.loadingIv = loadingIv;
    this.searchView = searchView;
    this.selectionRv = selectionRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPortSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root have nothing to be resolved against,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPortSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_port_selection_dialog, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent then makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPortSelectionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block with id still naming that resource. The
    // shared code after the block then turns the id into a name such as package:id/selection_rv
    // for the exception message.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.loading_iv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selection_rv;
      RecyclerView selectionRv = ViewBindings.findChildViewById(rootView, id);
      if (selectionRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new OrderPortSelectionDialogBinding((ConstraintLayout) rootView, cancelTv, confirmTv,
          loadingIv, searchView, selectionRv, titleTv);
    }
    // getResourceName returns the full package:type/entry form, so the message shows exactly which
    // id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
