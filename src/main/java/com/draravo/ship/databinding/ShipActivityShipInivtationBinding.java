/*
 * Holds typed references to the views of the ship_activity_ship_inivtation layout: a RecyclerView,
 * a SearchView, a title bar and a SmartRefreshLayout under a root ConstraintLayout. Its field
 * names and view ids match ShipActivityPortsHistoryBinding, so each binding resolves the same ids,
 * but each one inside its own layout. The inflate methods build the tree and pass it to bind. bind
 * checks each child in turn and throws for the first one missing.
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
import com.obvinor.lib_common.widget.SearchView;
import com.draravo.ship.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ShipActivityShipInivtationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView portsRv;

  @NonNull
  public final SearchView portsSearchView;

  @NonNull
  public final AndroidTitleBar portsTitleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind, which has checked every argument first.
   */
  private ShipActivityShipInivtationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView portsRv, @NonNull SearchView portsSearchView,
      @NonNull AndroidTitleBar portsTitleBar, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.portsRv = portsRv;
    this.portsSearchView = portsSearchView;
    this.portsTitleBar = portsTitleBar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipActivityShipInivtationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root because no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipActivityShipInivtationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; the addView below attaches the root, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ship_activity_ship_inivtation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipActivityShipInivtationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view currently being looked up, so on a break the exception names that
    // view; for example, a missing ports_search_view is reported even though ports_rv was found.
    missingId: {
      id = R.id.ports_rv;
      RecyclerView portsRv = ViewBindings.findChildViewById(rootView, id);
      if (portsRv == null) {
        break missingId;
      }

      id = R.id.ports_search_view;
      SearchView portsSearchView = ViewBindings.findChildViewById(rootView, id);
      if (portsSearchView == null) {
        break missingId;
      }

      id = R.id.ports_title_bar;
      AndroidTitleBar portsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (portsTitleBar == null) {
        break missingId;
      }

      // This id is shared across the module's layouts; the lookup stays within this root, so it
      // finds this layout's refresh view.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ShipActivityShipInivtationBinding((ConstraintLayout) rootView, portsRv,
          portsSearchView, portsTitleBar, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
