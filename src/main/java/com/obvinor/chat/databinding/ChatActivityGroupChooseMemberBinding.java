/*
 * Binds the chat_activity_group_choose_member layout, with a RelativeLayout root, to final fields
 * for its title bar, search view, member list, a second list of selected items, two empty views
 * and a confirm area with its text. inflate builds the view tree and hands its root to bind, and
 * bind can also wrap a tree inflated elsewhere. bind finds ten children by ID in a fixed order and
 * throws a NullPointerException naming the first missing one. The two RecyclerView fields and the
 * two CommonEmptyView fields are the same type and are told apart only by the ID each was looked
 * up with.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.lib_common.widget.CommonEmptyView;
import com.obvinor.lib_common.widget.SearchView;

public final class ChatActivityGroupChooseMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final RelativeLayout layoutConfirm;

  @NonNull
  public final RelativeLayout layoutMemberList;

  @NonNull
  public final SearchView layoutSearch;

  @NonNull
  public final AndroidTitleBar layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final CommonEmptyView searchEmptyView;

  @NonNull
  public final TextView tvConfirm;

  private ChatActivityGroupChooseMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonEmptyView emptyView, @NonNull ImageView ivShow,
      @NonNull RelativeLayout layoutConfirm, @NonNull RelativeLayout layoutMemberList,
      @NonNull SearchView layoutSearch, @NonNull AndroidTitleBar layoutTitle,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvSelect,
      @NonNull CommonEmptyView searchEmptyView, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivShow = ivShow;
    this.layoutConfirm = layoutConfirm;
    this.layoutMemberList = layoutMemberList;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.rvSelect = rvSelect;
    this.searchEmptyView = searchEmptyView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityGroupChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityGroupChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root, not the parent, which bind needs as
    // its starting point.
    View root = inflater.inflate(R.layout.chat_activity_group_choose_member, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityGroupChooseMemberBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit to the exception below, while id
    // records which lookup failed.
    missingId: {
      // If rootView is not a ViewGroup it has no children, so this first lookup returns null and
      // empty_view is the ID reported.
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

      id = R.id.layout_confirm;
      RelativeLayout layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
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

      // rv_select is found by its own ID, separately from recycler_view, even though both are
      // RecyclerViews.
      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      // search_empty_view is a second CommonEmptyView, separate from empty_view.
      id = R.id.search_empty_view;
      CommonEmptyView searchEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ChatActivityGroupChooseMemberBinding((RelativeLayout) rootView, emptyView, ivShow,
          layoutConfirm, layoutMemberList, layoutSearch, layoutTitle, recyclerView, rvSelect,
          searchEmptyView, tvConfirm);
    }
    // Converts the numeric ID into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
