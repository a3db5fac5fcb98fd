/*
 * Turns an inflated task_main_fragment layout into a typed holder of its root and eleven views.
 * Both inflate overloads inflate the layout, add it to parent only on request, and pass the root
 * to bind. bind looks up ten children by id in a fixed order, stopping at the first missing one
 * and throwing a NullPointerException that names its resource. The drawer is not looked up: the
 * root itself is cast to CustomDrawerLayout, so the layout's root must be that type. Once all
 * lookups succeed, the constructor stores every reference, and getRoot returns the drawer.
 */
package com.draravo.task.databinding;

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
import com.draravo.task.R;

/**
 * Holds direct references to the views of R.layout.task_main_fragment. Every field is set once
 * through the constructor from bind(), so none is ever null after construction.
 */
public final class TaskMainFragmentBinding implements ViewBinding {
  @NonNull
  private final CustomDrawerLayout rootView;

  @NonNull
  public final ImageView bellIv;

  @NonNull
  public final TextView detailChatNumTv;

  /**
   * Holds the same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final CustomDrawerLayout drawerLayout;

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
  public final ViewPager taskVp;

  @NonNull
  public final SlidingScaleTabLayout tabLayout;

  @NonNull
  public final TextView tvFilterNum;

  /**
   * rootView and drawerLayout arrive as one instance, so either field may be used to reach the
   * drawer.
   */
  private TaskMainFragmentBinding(@NonNull CustomDrawerLayout rootView, @NonNull ImageView bellIv,
      @NonNull TextView detailChatNumTv, @NonNull CustomDrawerLayout drawerLayout,
      @NonNull OrderFilterView filterView, @NonNull ConstraintLayout headCl,
      @NonNull ImageView ivAdd, @NonNull ImageView ivFilter, @NonNull ConstraintLayout layoutMain,
      @NonNull ViewPager taskVp, @NonNull SlidingScaleTabLayout tabLayout,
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
    this.taskVp = taskVp;
    this.tabLayout = tabLayout;
    this.tvFilterNum = tvFilterNum;
  }

  @Override
  @NonNull
  public CustomDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, so the returned view is the
    // layout's root, not the parent; it is attached by hand below.
    View root = inflater.inflate(R.layout.task_main_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskMainFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.bell_iv;
      // The lookup searches rootView's children and their descendants, not rootView itself; the
      // order of the checks decides which id a failure reports when several views are missing.
      ImageView bellIv = ViewBindings.findChildViewById(rootView, id);
      if (bellIv == null) {
        break missingId;
      }

      id = R.id.detail_chat_num_tv;
      TextView detailChatNumTv = ViewBindings.findChildViewById(rootView, id);
      if (detailChatNumTv == null) {
        break missingId;
      }

      // The root view itself is the drawer layout.
      CustomDrawerLayout drawerLayout = (CustomDrawerLayout) rootView;

      // id is set again before each lookup, so the drawer step, which sets no id, can never be the
      // one reported.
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

      id = R.id.task_vp;
      ViewPager taskVp = ViewBindings.findChildViewById(rootView, id);
      if (taskVp == null) {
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

      // drawerLayout is passed twice, as the root and as the drawer field.
      return new TaskMainFragmentBinding(drawerLayout, bellIv, detailChatNumTv,
          drawerLayout, filterView, headCl, ivAdd, ivFilter, layoutMain, taskVp,
          tabLayout, tvFilterNum);
    }
    // id holds the id of the first failed lookup; for example, if bell_iv and detail_chat_num_tv
    // are found but filter_view is not, the message names filter_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
