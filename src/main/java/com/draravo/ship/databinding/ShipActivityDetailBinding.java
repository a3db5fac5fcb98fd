/*
 * Holds typed references to the views of the ship_activity_detail layout: a RecyclerView, a title
 * bar and a SmartRefreshLayout under a root ConstraintLayout. Both inflate methods end in bind.
 * bind looks up the three children in a fixed order and stops at the first one missing, so a
 * returned binding never holds a null view.
 */
package com.draravo.ship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.draravo.ship.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ShipActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView detailRv;

  @NonNull
  public final AndroidTitleBar detailTitleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so a binding exists only once bind has found all three views.
   */
  private ShipActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView detailRv, @NonNull AndroidTitleBar detailTitleBar,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.detailRv = detailRv;
    this.detailTitleBar = detailTitleBar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step; when attachToParent is true the caller must pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.ship_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    // For example, if detail_rv is found but detail_title_bar is not, id still holds
    // detail_title_bar at the break, the message names that view, and refreshLayout is never
    // looked up.
    missingId: {
      id = R.id.detail_rv;
      RecyclerView detailRv = ViewBindings.findChildViewById(rootView, id);
      if (detailRv == null) {
        break missingId;
      }

      id = R.id.detail_title_bar;
      AndroidTitleBar detailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ShipActivityDetailBinding((ConstraintLayout) rootView, detailRv, detailTitleBar,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
