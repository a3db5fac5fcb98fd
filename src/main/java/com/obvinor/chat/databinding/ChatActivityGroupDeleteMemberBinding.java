/*
 * Binds the chat_activity_group_delete_member layout, with a LinearLayout root, to final fields
 * for its title bar, search view, member list header, recycler view and empty view. inflate
 * inflates the layout and always ends in bind, and bind can also be called on an already-inflated
 * tree. bind looks up six children by ID in order and throws a NullPointerException naming the
 * first missing ID. The fields are assigned only in the private constructor and never change
 * afterward.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.lib_common.widget.CommonEmptyView;
import com.obvinor.lib_common.widget.SearchView;

public final class ChatActivityGroupDeleteMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final RelativeLayout layoutMemberList;

  @NonNull
  public final AndroidTitleBar layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  private ChatActivityGroupDeleteMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CommonEmptyView emptyView, @NonNull ImageView ivShow,
      @NonNull RelativeLayout layoutMemberList, @NonNull AndroidTitleBar layoutTitle,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivShow = ivShow;
    this.layoutMemberList = layoutMemberList;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityGroupDeleteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so layout_* attributes on the root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityGroupDeleteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned rather than the parent, and bind can
    // search beneath it.
    View root = inflater.inflate(R.layout.chat_activity_group_delete_member, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityGroupDeleteMemberBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block early while id still holds the ID that was not found.
    missingId: {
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

      // search_view is checked last, so a tree that lacks only this view still passes five lookups
      // before failing here.
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ChatActivityGroupDeleteMemberBinding((LinearLayout) rootView, emptyView, ivShow,
          layoutMemberList, layoutTitle, recyclerView, searchView);
    }
    // For example, if layout_title is absent, id was last set to R.id.layout_title, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
