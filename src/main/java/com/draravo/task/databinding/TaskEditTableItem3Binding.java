/*
 * Keeps typed references to the three cell TextViews of the task_edit_table_item_3 layout under a
 * LinearLayout root. The inflate overloads build the row and pass it to bind, which resolves
 * cell_1_tv, cell_2_tv and cell_3_tv in that order and builds the binding only when all three
 * exist.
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

public final class TaskEditTableItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cell1Tv;

  @NonNull
  public final TextView cell2Tv;

  @NonNull
  public final TextView cell3Tv;

  private TaskEditTableItem3Binding(@NonNull LinearLayout rootView, @NonNull TextView cell1Tv,
      @NonNull TextView cell2Tv, @NonNull TextView cell3Tv) {
    this.rootView = rootView;
    this.cell1Tv = cell1Tv;
    this.cell2Tv = cell2Tv;
    this.cell3Tv = cell3Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskEditTableItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskEditTableItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row itself; a non-null parent, if given, still supplies
    // layout params, and attaching with a null parent throws below.
    View root = inflater.inflate(R.layout.task_edit_table_item_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskEditTableItem3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checking stops at the first missing cell, so a layout lacking cell_2_tv and cell_3_tv
      // reports only cell_2_tv.
      id = R.id.cell_1_tv;
      TextView cell1Tv = ViewBindings.findChildViewById(rootView, id);
      if (cell1Tv == null) {
        break missingId;
      }

      id = R.id.cell_2_tv;
      TextView cell2Tv = ViewBindings.findChildViewById(rootView, id);
      if (cell2Tv == null) {
        break missingId;
      }

      id = R.id.cell_3_tv;
      TextView cell3Tv = ViewBindings.findChildViewById(rootView, id);
      if (cell3Tv == null) {
        break missingId;
      }

      // Throws ClassCastException when the row root is not a LinearLayout.
      return new TaskEditTableItem3Binding((LinearLayout) rootView, cell1Tv, cell2Tv, cell3Tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
