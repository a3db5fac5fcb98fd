/*
 * Binds a tab screen layout to typed fields: inflate builds the view tree from
 * R.layout.debug_ball_activity, and bind looks up eight required child views by id and wraps them
 * with the root in one immutable object. Both inflate overloads end in bind, so callers either
 * inflate fresh views or bind an already inflated root. Either path fails with
 * NullPointerException naming the first absent view.
 */
package com.draravo.principal.lib_dravonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.draravo.principal.lib_dravonia.R;

/**
 * Each public field is final and set once in the private constructor, so instances come only from
 * bind and always hold non-null views.
 */
public final class DravoNiaActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabApi;

  @NonNull
  public final ConstraintLayout tabCl;

  @NonNull
  public final TextView tabConfig;

  @NonNull
  public final TextView tabMock;

  @NonNull
  public final TextView tabPoint;

  @NonNull
  public final ConstraintLayout topCl;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final ViewPager2 vpContent;

  private DravoNiaActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabApi,
      @NonNull ConstraintLayout tabCl, @NonNull TextView tabConfig, @NonNull TextView tabMock,
      @NonNull TextView tabPoint, @NonNull ConstraintLayout topCl, @NonNull TextView tvClose,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.tabApi = tabApi;
    this.tabCl = tabCl;
    this.tabConfig = tabConfig;
    this.tabMock = tabMock;
    this.tabPoint = tabPoint;
    this.topCl = topCl;
    this.tvClose = tvClose;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DravoNiaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DravoNiaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params from it; attaching is left to
    // the explicit addView below, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.debug_ball_activity, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DravoNiaActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.tab_api;
      TextView tabApi = ViewBindings.findChildViewById(rootView, id);
      if (tabApi == null) {
        break missingId;
      }

      id = R.id.tab_cl;
      ConstraintLayout tabCl = ViewBindings.findChildViewById(rootView, id);
      if (tabCl == null) {
        break missingId;
      }

      id = R.id.tab_config;
      TextView tabConfig = ViewBindings.findChildViewById(rootView, id);
      if (tabConfig == null) {
        break missingId;
      }

      id = R.id.tab_mock;
      TextView tabMock = ViewBindings.findChildViewById(rootView, id);
      if (tabMock == null) {
        break missingId;
      }

      id = R.id.tab_point;
      TextView tabPoint = ViewBindings.findChildViewById(rootView, id);
      if (tabPoint == null) {
        break missingId;
      }

      id = R.id.top_cl;
      ConstraintLayout topCl = ViewBindings.findChildViewById(rootView, id);
      if (topCl == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other root type throws
      // ClassCastException after all eight lookups succeed.
      return new DravoNiaActivityBinding((ConstraintLayout) rootView, tabApi, tabCl, tabConfig,
          tabMock, tabPoint, topCl, tvClose, vpContent);
    }
    // Example: if tab_api and tab_cl are found but tab_config is absent, id still holds
    // R.id.tab_config here, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
