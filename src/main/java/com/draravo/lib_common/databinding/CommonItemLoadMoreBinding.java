/*
 * Binds common_item_load_more, whose root is a LinearLayout with a ConstraintLayout, a ProgressBar
 * and a TextView beneath it. Both inflate overloads end in bind, which fetches the three children
 * by id in a fixed order and fails on the first absent one; the resulting holder exposes them as
 * final public fields.
 */
package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.lib_common.R;

public final class CommonItemLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout noMoreDataCl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView shipEndTv;

  private CommonItemLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout noMoreDataCl, @NonNull ProgressBar progressBar,
      @NonNull TextView shipEndTv) {
    this.rootView = rootView;
    this.noMoreDataCl = noMoreDataCl;
    this.progressBar = progressBar;
    this.shipEndTv = shipEndTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no parent-derived layout
   * params and is attached nowhere.
   */
  @NonNull
  public static CommonItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemLoadMoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order; if no_more_data_cl is found but progress_bar is not, id is
    // R.id.progress_bar at the break and the message reads like Missing required view with ID:
    // <package>:id/progress_bar.
    missingId: {
      id = R.id.no_more_data_cl;
      ConstraintLayout noMoreDataCl = ViewBindings.findChildViewById(rootView, id);
      if (noMoreDataCl == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ship_end_tv;
      TextView shipEndTv = ViewBindings.findChildViewById(rootView, id);
      if (shipEndTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for example when
      // bind is given a view from another layout.
      return new CommonItemLoadMoreBinding((LinearLayout) rootView, noMoreDataCl, progressBar,
          shipEndTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
