/*
 * Binds the voyage_main_fragment layout, whose root is a CustomDrawerLayout, to typed fields for
 * its header icons, counters, filter view, tab strip and pager. inflate creates the tree and
 * passes the root to bind. bind finds ten children by id, reuses the root itself as drawerLayout
 * and builds the binding. The first missing id ends the process with an exception.
 */
package com.draravo.voyage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvinor.lib_common.widget.CustomDrawerLayout;
import com.obvinor.lib_common.widget.OrderFilterView;
import com.obvinor.lib_common.widget.tablayout.SlidingScaleTabLayout;
import com.draravo.voyage.R;

public final class VoyageMainFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as drawerLayout, since bind fills both from
   * rootView.
   */
  @NonNull
  private final CustomDrawerLayout rootView;

  @NonNull
  public final ImageView bellIv;

  @NonNull
  public final TextView detailChatNumTv;

  /**
   * Not looked up by id: it is rootView cast to CustomDrawerLayout, so this field and getRoot can
   * be used interchangeably.
   */
  @NonNull
  public final CustomDrawerLayout drawerLayout;

  /**
   * The lookup is typed by assignment, so a view of another class under R.id.filter_view makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final OrderFilterView filterView;

  @NonNull
  public final ConstraintLayout headCl;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ViewPager shipVp;

  @NonNull
  public final SlidingScaleTabLayout tabLayout;

  @NonNull
  public final TextView tvFilterNum;

  private VoyageMainFragmentBinding(@NonNull CustomDrawerLayout rootView, @NonNull ImageView bellIv,
      @NonNull TextView detailChatNumTv, @NonNull CustomDrawerLayout drawerLayout,
      @NonNull OrderFilterView filterView, @NonNull ConstraintLayout headCl,
      @NonNull ImageView ivAdd, @NonNull ImageView ivFilter, @NonNull ConstraintLayout layoutMain,
      @NonNull ViewPager shipVp, @NonNull SlidingScaleTabLayout tabLayout,
      @NonNull TextView tvFilterNum) {
    this.rootView = rootView;
    this.bellIv = bellIv;
    this.detailChatNumTv = detailChatNumTv;
    this.drawerLayout = drawerLayout;
    this.filterView = filterView;
    this.headCl = headCl;
    this.ivAdd = ivAdd;
    this.ivFilter = ivFilter;
    this.layoutMain = layoutMain;
    this.shipVp = shipVp;
    this.tabLayout = tabLayout;
    this.tvFilterNum = tvFilterNum;
  }

  @Override
  @NonNull
  public CustomDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoyageMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view directly; the view is added only when attachToParent is
   * true, and parent must then be non-null.
   */
  @NonNull
  public static VoyageMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voyage_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order but skip drawerLayout, because it is the root and not a child. id
   * is not changed for that step, so it can never be the id reported as missing.
   */
  @NonNull
  public static VoyageMainFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bell_iv;
      ImageView bellIv = ViewBindings.findChildViewById(rootView, id);
      if (bellIv == null) {
        break missingId;
      }

      id = R.id.detail_chat_num_tv;
      TextView detailChatNumTv = ViewBindings.findChildViewById(rootView, id);
      if (detailChatNumTv == null) {
        break missingId;
      }

      // Cast without a lookup. A root of another type throws ClassCastException here, before the
      // remaining children are checked.
      CustomDrawerLayout drawerLayout = (CustomDrawerLayout) rootView;

      id = R.id.filter_view;
      OrderFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.head_cl;
      ConstraintLayout headCl = ViewBindings.findChildViewById(rootView, id);
      if (headCl == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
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

      id = R.id.tv_filter_num;
      TextView tvFilterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterNum == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so both constructor arguments hold the
      // same reference.
      return new VoyageMainFragmentBinding((CustomDrawerLayout) rootView, bellIv, detailChatNumTv,
          drawerLayout, filterView, headCl, ivAdd, ivFilter, layoutMain, shipVp, tabLayout,
          tvFilterNum);
    }
    // Example: if head_cl and tab_layout are both absent, id still holds R.id.head_cl, and the
    // message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
