/*
 * Binds the chat_activity_debug_friends_list layout, which needs just two children under a
 * LinearLayout root: a nested title layout, wrapped as ChatItemTitleLayoutBinding, and a
 * RecyclerView. inflate hands the new root to bind, which checks both before the constructor
 * stores them.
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

public final class ChatActivityDebugFriendsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the title; its inner views are reached through this object.
   */
  @NonNull
  public final ChatItemTitleLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ChatActivityDebugFriendsListBinding(@NonNull LinearLayout rootView,
      @NonNull ChatItemTitleLayoutBinding layoutTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityDebugFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityDebugFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the attachToParent check below decides whether the root joins parent.
    View root = inflater.inflate(R.layout.chat_activity_debug_friends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityDebugFriendsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // layout_title is checked first, so when both children are missing the error names
    // layout_title.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Resolves the title's own children before recycler_view is searched for, and anything
      // thrown there escapes this method unhandled.
      ChatItemTitleLayoutBinding binding_layoutTitle = ChatItemTitleLayoutBinding.bind(layoutTitle);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both checks have passed.
      return new ChatActivityDebugFriendsListBinding((LinearLayout) rootView, binding_layoutTitle,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
