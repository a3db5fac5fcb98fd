/*
 * Binds the R.layout.ship_tab_item layout, whose root must be a RelativeLayout holding two
 * required TextViews, tab_in_tv and tab_tv. inflate builds the layout and passes its root to bind.
 * bind checks both children in that order before wrapping them, and throws NullPointerException
 * naming the first missing id.
 */
package com.draravo.ship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.ship.R;

public final class ShipTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabInTv;

  @NonNull
  public final TextView tabTv;

  /**
   * Only bind calls this constructor, after both text views were found.
   */
  private ShipTabItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tabInTv,
      @NonNull TextView tabTv) {
    this.rootView = rootView;
    this.tabInTv = tabInTv;
    this.tabTv = tabTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.ship_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipTabItemBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's id.
    int id;
    // tab_in_tv is checked before tab_tv, so if both are missing the error names tab_in_tv.
    missingId: {
      id = R.id.tab_in_tv;
      TextView tabInTv = ViewBindings.findChildViewById(rootView, id);
      if (tabInTv == null) {
        break missingId;
      }

      id = R.id.tab_tv;
      TextView tabTv = ViewBindings.findChildViewById(rootView, id);
      if (tabTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException here,
      // after both children were found.
      return new ShipTabItemBinding((RelativeLayout) rootView, tabInTv, tabTv);
    }
    // id holds the constant whose lookup returned null, and it is turned into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
