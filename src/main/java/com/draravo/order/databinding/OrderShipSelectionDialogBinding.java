/*
 * Binds the order_ship_selection_dialog layout, a ConstraintLayout root holding nine required
 * views, among them a SearchView, a RecyclerView, a ConstraintLayout Group and a plain View.
 * inflate builds the tree and calls bind, which looks up the nine views in field order and calls
 * the private constructor only when all are present, so every public field is non-null. A missing
 * view instead ends bind with a NullPointerException naming the first absent id, and the lookups
 * made so far are discarded.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.SearchView;
import com.draravo.order.R;

public final class OrderShipSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * A ConstraintLayout Group holds no children of its own; changing its visibility changes that of
   * the views it references in the layout.
   */
  @NonNull
  public final Group group;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineV;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final TextView otherBtnTv;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView selectionRv;

  @NonNull
  public final TextView titleTv;

  private OrderShipSelectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv, @NonNull Group group,
      @NonNull View lineV, @NonNull ImageView loadingIv, @NonNull TextView otherBtnTv,
      @NonNull SearchView searchView, @NonNull RecyclerView selectionRv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.group = group;
    this.lineV = lineV;
    this.loadingIv = loadingIv;
    this.otherBtnTv = otherBtnTv;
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
  public static OrderShipSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderShipSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater only reads the parent's layout parameters.
    // The view is added below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_ship_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderShipSelectionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All nine lookups share one id variable, and a break at any of them leaves it on that failing
    // lookup. For example, if group were absent, cancel_tv and confirm_tv succeed and the
    // exception message names group.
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

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.loading_iv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.other_btn_tv;
      TextView otherBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (otherBtnTv == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and only after
      // all nine lookups have succeeded.
      return new OrderShipSelectionDialogBinding((ConstraintLayout) rootView, cancelTv, confirmTv,
          group, lineV, loadingIv, otherBtnTv, searchView, selectionRv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
