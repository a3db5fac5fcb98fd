/*
 * Turns an inflated ship_fragment layout into a typed holder of its root and three child views.
 * Both inflate overloads inflate the layout, add it to parent only on request, and pass the root
 * to bind, which looks up the tab layout, search view and view pager by id in that order. The
 * binding is built only when all three are found; the first one missing ends in a
 * NullPointerException naming its resource. The root must be a ConstraintLayout, since bind casts
 * it.
 */
package com.draravo.ship.databinding;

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
import com.draravo.ship.R;

/**
 * Holds typed references to the views of the ship_fragment layout. Every field is resolved once in
 * bind and never reassigned.
 */
public final class ShipFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingScaleTabLayout tabLayout;

  @NonNull
  public final SearchView shipSearchView;

  @NonNull
  public final ViewPager shipVp;

  private ShipFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingScaleTabLayout tabLayout, @NonNull SearchView shipSearchView,
      @NonNull ViewPager shipVp) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.shipSearchView = shipSearchView;
    this.shipVp = shipVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, so the returned view is the
    // layout's root, not the parent; it is attached by hand below.
    View root = inflater.inflate(R.layout.ship_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.tab_layout;
      // The lookup searches rootView's children and their descendants, not rootView itself.
      SlidingScaleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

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

      return new ShipFragmentBinding((ConstraintLayout) rootView, tabLayout, shipSearchView,
          shipVp);
    }
    // id still holds the id of the failed lookup; for example, if tab_layout is found but
    // ship_search_view is not, the message names ship_search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
