/*
 * Binds the chat_activity_group_member layout, a LinearLayout root with a search view, a title bar
 * and a RecyclerView, to public final fields. Callers get an instance from either inflate overload
 * or from bind on an existing view. Every field is guaranteed non-null because bind throws before
 * construction if any child is absent.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.lib_common.widget.SearchView;

public final class ChatActivityGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView layoutSearch;

  @NonNull
  public final AndroidTitleBar layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ChatActivityGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView layoutSearch, @NonNull AndroidTitleBar layoutTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root only when attachToParent is true; parent must not
    // be null in that case.
    View root = inflater.inflate(R.layout.chat_activity_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityGroupMemberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order search, title, list, and the first one that returns null ends the
    // block. So when several views are missing, only the earliest in this order is reported.
    missingId: {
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

      // Casting to LinearLayout assumes the layout's root element is one; any other root type
      // fails here.
      return new ChatActivityGroupMemberBinding((LinearLayout) rootView, layoutSearch, layoutTitle,
          recyclerView);
    }
    // getResourceName turns the int ID into its package-qualified name for the message. bind never
    // returns null; it either returns a complete binding or throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
