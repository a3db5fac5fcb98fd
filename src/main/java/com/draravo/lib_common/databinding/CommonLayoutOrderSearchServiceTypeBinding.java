/*
 * Binds common_layout_order_search_service_type, requiring an AndroidTitleBar, a RecyclerView and
 * two plain Views under a ConstraintLayout root. inflate builds the tree and forwards its root to
 * bind, which resolves the four ids one by one and throws on the first absent one. Otherwise it
 * returns a holder exposing them as final fields alongside the root.
 */
package com.draravo.lib_common.databinding;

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
import com.draravo.lib_common.R;

public final class CommonLayoutOrderSearchServiceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AndroidTitleBar layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so the id can sit on any view class in the layout.
   */
  @NonNull
  public final View viewLineTitle;

  @NonNull
  public final View viewStatusBar;

  private CommonLayoutOrderSearchServiceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AndroidTitleBar layoutTitle, @NonNull RecyclerView recyclerView,
      @NonNull View viewLineTitle, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.viewLineTitle = viewLineTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; the root's layout_ attributes are then ignored because
   * no parent generates params, and the view stays detached.
   */
  @NonNull
  public static CommonLayoutOrderSearchServiceTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutOrderSearchServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_layout_order_search_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutOrderSearchServiceTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Order is layout_title, recycler_view, view_line_title, view_status_bar; for example, a
    // layout lacking only view_line_title fails with id set to R.id.view_line_title after the
    // first two lookups succeed.
    missingId: {
      id = R.id.layout_title;
      AndroidTitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_line_title;
      View viewLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // All four lookups succeeded here; the cast to ConstraintLayout still throws
      // ClassCastException if the root is of another type.
      return new CommonLayoutOrderSearchServiceTypeBinding((ConstraintLayout) rootView, layoutTitle,
          recyclerView, viewLineTitle, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
