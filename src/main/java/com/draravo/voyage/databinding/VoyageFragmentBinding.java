/*
 * Binds the voyage fragment layout, a ConstraintLayout root with a search view, a ViewPager and a
 * SlidingScaleTabLayout, and exposes them as final fields. Each inflate overload builds the view
 * tree from voyage_fragment and hands its root to bind. bind resolves the three children in a
 * fixed order. It either returns a fully populated binding or throws an exception naming the first
 * child not found.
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

import com.obvinor.lib_common.widget.SearchView;
import com.obvinor.lib_common.widget.tablayout.SlidingScaleTabLayout;
import com.draravo.voyage.R;

public final class VoyageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView shipSearchView;

  @NonNull
  public final ViewPager shipVp;

  @NonNull
  public final SlidingScaleTabLayout tabLayout;

  private VoyageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView shipSearchView, @NonNull ViewPager shipVp,
      @NonNull SlidingScaleTabLayout tabLayout) {
    this.rootView = rootView;
    this.shipSearchView = shipSearchView;
    this.shipVp = shipVp;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoyageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoyageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false attach flag makes inflate return the new root rather than parent; attaching happens
    // afterwards, before bind runs.
    View root = inflater.inflate(R.layout.voyage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoyageFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when a break leaves the block it still holds the
      // id that failed. For example, if ship_search_view is found but ship_vp is not, the message
      // ends with the resource name of ship_vp, in package:id/ship_vp form.
      id = R.id.ship_search_view;
      SearchView shipSearchView = ViewBindings.findChildViewById(rootView, id);
      if (shipSearchView == null) {
        break missingId;
      }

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

      return new VoyageFragmentBinding((ConstraintLayout) rootView, shipSearchView, shipVp,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
