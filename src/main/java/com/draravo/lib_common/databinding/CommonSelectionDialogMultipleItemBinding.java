/*
 * Binds the common_selection_dialog_multiple_item layout to an image view and a text view. Its
 * lookups use the same item_iv and item_tv ids, in the same order, as the single-item binding.
 * Only the layout resource inflated in inflate differs, so rows of either kind expose fields with
 * the same names. bind throws NullPointerException naming the first id not found, and
 * ClassCastException if the root is not a ConstraintLayout.
 */
package com.draravo.lib_common.databinding;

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

import com.draravo.lib_common.R;

public final class CommonSelectionDialogMultipleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemTv;

  private CommonSelectionDialogMultipleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIv, @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to turn the layout root's own layout attributes
   * into params, so the root stays without them until added to one.
   */
  @NonNull
  public static CommonSelectionDialogMultipleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSelectionDialogMultipleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_selection_dialog_multiple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSelectionDialogMultipleItemBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // id is assigned ahead of every lookup so that after a break it names the view that came back
    // null; a row lacking only item_tv reports item_tv.
    missingId: {
      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      return new CommonSelectionDialogMultipleItemBinding((ConstraintLayout) rootView, itemIv,
          itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
