/*
 * Gives typed access to the icon and two text views of a port-info item layout, following one
 * path: inflate creates the tree unattached, adds it to a parent when asked, and bind looks up
 * each child by id before the private constructor stores them.
 */
package com.draravo.seamap.databinding;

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

import com.draravo.seamap.R;

public final class SmItemPortInfoTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExportsCargoType;

  @NonNull
  public final TextView tVExportsCargoType;

  @NonNull
  public final TextView tvExportsCargoTypeContent;

  /**
   * Private, so only bind, after finding all three children, can create an instance.
   */
  private SmItemPortInfoTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExportsCargoType, @NonNull TextView tVExportsCargoType,
      @NonNull TextView tvExportsCargoTypeContent) {
    this.rootView = rootView;
    this.ivExportsCargoType = ivExportsCargoType;
    this.tVExportsCargoType = tVExportsCargoType;
    this.tvExportsCargoTypeContent = tvExportsCargoTypeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmItemPortInfoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmItemPortInfoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the item's own root; attaching here would
    // hand bind the parent instead.
    View root = inflater.inflate(R.layout.sm_item_port_info_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the three children in declaration order, so the one that fails first is the one named
   * in the exception.
   */
  @NonNull
  public static SmItemPortInfoTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.iv_exports_cargo_type;
      ImageView ivExportsCargoType = ViewBindings.findChildViewById(rootView, id);
      if (ivExportsCargoType == null) {
        break missingId;
      }

      // The mixed-case id must match the layout exactly, since the R constant used for the lookup
      // is named after it.
      id = R.id.tV_exports_cargo_type;
      TextView tVExportsCargoType = ViewBindings.findChildViewById(rootView, id);
      if (tVExportsCargoType == null) {
        break missingId;
      }

      id = R.id.tv_exports_cargo_type_content;
      TextView tvExportsCargoTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExportsCargoTypeContent == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root of another class throws
      // ClassCastException here.
      return new SmItemPortInfoTypeBinding((ConstraintLayout) rootView, ivExportsCargoType,
          tVExportsCargoType, tvExportsCargoTypeContent);
    }
    // id still holds the id that failed when the block was left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
