/*
 * Binds the empty-message chat layout, whose only bound view is its LinearLayout root. inflate
 * reads R.layout.chat_item_message_empty and passes that root to bind, which makes no id lookups.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvinor.chat.R;

public final class ChatItemMessageEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  private ChatItemMessageEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMessageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMessageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_message_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMessageEmptyBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this is the only check bind makes; a null root throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout; layoutRoot and rootView end up
    // holding the same object.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    return new ChatItemMessageEmptyBinding((LinearLayout) rootView, layoutRoot);
  }
}
