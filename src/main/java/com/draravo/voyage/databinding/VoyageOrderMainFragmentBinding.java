/*
 * Binds the voyage_order_main_fragment layout, a ConstraintLayout root holding a ViewPager and a
 * SlidingScaleTabLayout. inflate creates the tree and calls bind, which finds both children by id,
 * pager first. If either is missing, bind throws an exception naming the first one it cannot find.
 * On success the three views are kept in final fields.
 */
package com.draravo.voyage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvinor.lib_common.widget.tablayout.SlidingScaleTabLayout;
import com.draravo.voyage.R;

public final class VoyageOrderMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager shipVp;

  @NonNull
  public final SlidingScaleTabLayout tabLayout;

  private VoyageOrderMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager shipVp, @NonNull SlidingScaleTabLayout tabLayout) {
    this.rootView = rootView;
    this.shipVp = shipVp;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoyageOrderMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself never attaches the root; when attachToParent is true the root is added to
   * parent, which must then be non-null.
   */
  @NonNull
  public static VoyageOrderMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voyage_order_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoyageOrderMainFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With only two lookups, a layout missing both ids reports ship_vp, since it is checked first.
    missingId: {
      id = R.id.ship_vp;
      ViewPager shipVp = ViewBindings.findChildViewById(rootView, id);
      if (shipVp == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingScaleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout; otherwise ClassCastException is
      // thrown even after both children were found.
      return new VoyageOrderMainFragmentBinding((ConstraintLayout) rootView, shipVp, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
