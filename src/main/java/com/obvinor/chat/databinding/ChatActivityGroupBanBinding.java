/*
 * Binds the chat_activity_group_ban layout, which has a ConstraintLayout root, to final fields for
 * its title bar, search view, member list header, hint text, recycler view and empty view. Callers
 * get an instance from inflate, which inflates the layout and passes its root to bind, or from
 * bind directly on an existing view. bind checks the eight required children in a fixed order and
 * stops at the first one that is absent, reporting that one by its resource name. The fields are
 * set once in the private constructor and never change afterward.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.lib_common.widget.CommonEmptyView;
import com.obvinor.lib_common.widget.SearchView;

public final class ChatActivityGroupBanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final RelativeLayout layoutMemberList;

  @NonNull
  public final SearchView layoutSearch;

  @NonNull
  public final AndroidTitleBar layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMemberList;

  private ChatActivityGroupBanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEmptyView emptyView, @NonNull ImageView ivShow,
      @NonNull RelativeLayout layoutMemberList, @NonNull SearchView layoutSearch,
      @NonNull AndroidTitleBar layoutTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvHint, @NonNull TextView tvMemberList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivShow = ivShow;
    this.layoutMemberList = layoutMemberList;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.tvHint = tvHint;
    this.tvMemberList = tvMemberList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityGroupBanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root element are ignored, because there is no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityGroupBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; attaching is done separately below.
    View root = inflater.inflate(R.layout.chat_activity_group_ban, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityGroupBanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the lookup, so breaking out leaves id naming the view that
    // was just found missing.
    missingId: {
      // empty_view is checked first, so if several views are absent only the earliest in this
      // order is reported.
      id = R.id.empty_view;
      CommonEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.layout_member_list;
      RelativeLayout layoutMemberList = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberList == null) {
        break missingId;
      }

      id = R.id.layout_search;
      SearchView layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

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

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_member_list;
      TextView tvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ChatActivityGroupBanBinding((ConstraintLayout) rootView, emptyView, ivShow,
          layoutMemberList, layoutSearch, layoutTitle, recyclerView, tvHint, tvMemberList);
    }
    // For example, if only iv_show is absent, id was last set to R.id.iv_show, so the message ends
    // with that resource's full name in the package:id/iv_show form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
