/*
 * Keeps typed references to four named children of the task_edit_ship_man_item layout, whose root
 * is a LinearLayout: two TaskTableView tables, a TaskExpandSwitchView and a TextView. Each inflate
 * call builds a fresh tree and routes it through bind, so repeated calls yield separate bindings
 * that share no state. bind checks the ids in name order and reaches the private constructor only
 * when all four are present.
 */
package com.draravo.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.task.R;
import com.draravo.task.widget.TaskExpandSwitchView;
import com.draravo.task.widget.TaskTableView;

public final class TaskEditShipManItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * manTableView and tripTableView share one class, so only their ids tell them apart; swapping
   * the two ids in the layout would bind each field to the other table without any error.
   */
  @NonNull
  public final TaskTableView manTableView;

  @NonNull
  public final TaskExpandSwitchView shipManItemExpandView;

  @NonNull
  public final TextView shipManTripHeadTv;

  @NonNull
  public final TaskTableView tripTableView;

  private TaskEditShipManItemBinding(@NonNull LinearLayout rootView,
      @NonNull TaskTableView manTableView, @NonNull TaskExpandSwitchView shipManItemExpandView,
      @NonNull TextView shipManTripHeadTv, @NonNull TaskTableView tripTableView) {
    this.rootView = rootView;
    this.manTableView = manTableView;
    this.shipManItemExpandView = shipManItemExpandView;
    this.shipManTripHeadTv = shipManTripHeadTv;
    this.tripTableView = tripTableView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskEditShipManItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskEditShipManItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the item's LinearLayout; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.task_edit_ship_man_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskEditShipManItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.man_table_view;
      TaskTableView manTableView = ViewBindings.findChildViewById(rootView, id);
      if (manTableView == null) {
        break missingId;
      }

      // A missing expand view is reported only if man_table_view was found, since the first
      // failure stops the search.
      id = R.id.ship_man_item_expand_view;
      TaskExpandSwitchView shipManItemExpandView = ViewBindings.findChildViewById(rootView, id);
      if (shipManItemExpandView == null) {
        break missingId;
      }

      id = R.id.ship_man_trip_head_tv;
      TextView shipManTripHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (shipManTripHeadTv == null) {
        break missingId;
      }

      id = R.id.trip_table_view;
      TaskTableView tripTableView = ViewBindings.findChildViewById(rootView, id);
      if (tripTableView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a LinearLayout.
      return new TaskEditShipManItemBinding((LinearLayout) rootView, manTableView,
          shipManItemExpandView, shipManTripHeadTv, tripTableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
