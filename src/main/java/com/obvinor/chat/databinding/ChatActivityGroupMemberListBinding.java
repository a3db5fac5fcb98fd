/*
 * Binds the chat_activity_group_member_list layout to typed fields: a RelativeLayout root with an
 * empty-state view, a search view, a title bar and a RecyclerView. inflate creates the view tree
 * and hands it to bind. bind resolves all four children by ID and only then calls the private
 * constructor. Because of that, holders of this binding can use any field without null checks.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ChatActivityGroupMemberListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The empty-state widget sits beside the list in the same RelativeLayout. The binding only
   * exposes it; showing or hiding it is left to callers.
   */
  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final SearchView layoutSearch;

  @NonNull
  public final AndroidTitleBar layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ChatActivityGroupMemberListBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonEmptyView emptyView, @NonNull SearchView layoutSearch,
      @NonNull AndroidTitleBar layoutTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityGroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. It is attached separately below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_activity_group_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityGroupMemberListBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being searched for, so the code after the block
    // can name whichever lookup failed. With emptyView and layoutSearch present but layoutTitle
    // absent, the thrown message names layout_title.
    missingId: {
      id = R.id.empty_view;
      CommonEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      // A non-RelativeLayout root makes this cast throw ClassCastException instead of the
      // missing-view exception.
      return new ChatActivityGroupMemberListBinding((RelativeLayout) rootView, emptyView,
          layoutSearch, layoutTitle, recyclerView);
    }
    // Reached only through a break, so id here is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
