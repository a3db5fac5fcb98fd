/*
 * Binds the chat_pop_menu_layout layout, whose FrameLayout root is also exposed as
 * menuContentLayout and holds a RecyclerView. Both inflate overloads inflate the layout and hand
 * the root to bind. Bind finds chat_pop_menu_content_view by id and reuses the root for the second
 * field. A missing RecyclerView ends in a NullPointerException naming its id.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;

public final class ChatPopMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView chatPopMenuContentView;

  /**
   * Same object as rootView, so getRoot() and this field return one FrameLayout.
   */
  @NonNull
  public final FrameLayout menuContentLayout;

  private ChatPopMenuLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView chatPopMenuContentView, @NonNull FrameLayout menuContentLayout) {
    this.rootView = rootView;
    this.chatPopMenuContentView = chatPopMenuContentView;
    this.menuContentLayout = menuContentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the view returned is the layout root; the
    // manual add below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_pop_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's FrameLayout root; the RecyclerView is looked up beneath it.
   */
  @NonNull
  public static ChatPopMenuLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.chat_pop_menu_content_view;
      RecyclerView chatPopMenuContentView = ViewBindings.findChildViewById(rootView, id);
      if (chatPopMenuContentView == null) {
        break missingId;
      }

      // No lookup is needed, since the container is the root itself; a root of another type throws
      // ClassCastException here, after the RecyclerView was found.
      FrameLayout menuContentLayout = (FrameLayout) rootView;

      return new ChatPopMenuLayoutBinding((FrameLayout) rootView, chatPopMenuContentView,
          menuContentLayout);
    }
    // Only chat_pop_menu_content_view can be missing, so that is the id this message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
