/*
 * Holds typed references to the views of the ship_activity_ports_history layout: a RecyclerView, a
 * SearchView, a title bar and a SmartRefreshLayout under a root ConstraintLayout. The inflate
 * methods create the view tree and hand it to bind, and bind may also be called on a root that is
 * already inflated. bind resolves the four children in declaration order and throws a
 * NullPointerException naming the first id it cannot find. A returned binding therefore holds four
 * non-null child views.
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

public final class ShipActivityPortsHistoryBinding implements ViewBinding {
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
   * Private, so the only way in is bind, which supplies views that have already been checked.
   */
  private ShipActivityPortsHistoryBinding(@NonNull ConstraintLayout rootView,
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
  public static ShipActivityPortsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, which leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipActivityPortsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below means attachment happens only on request;
    // attachToParent of true with a null parent cannot work.
    View root = inflater.inflate(R.layout.ship_activity_ports_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipActivityPortsHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure path: any missing view breaks out with id set to
    // that view, and the lookups that follow are skipped.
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

      // R.id.refreshLayout is one id for the whole module, but the search runs only below this
      // root, so other layouts that use the same id do not interfere.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ShipActivityPortsHistoryBinding((ConstraintLayout) rootView, portsRv,
          portsSearchView, portsTitleBar, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
