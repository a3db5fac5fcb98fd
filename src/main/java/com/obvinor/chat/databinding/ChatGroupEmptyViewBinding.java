/*
 * Binds the group empty view layout, whose root is itself a CommonEmptyView with no child lookups;
 * inflate expands R.layout.chat_group_empty_view and bind wraps that root.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.CommonEmptyView;

public final class ChatGroupEmptyViewBinding implements ViewBinding {
  @NonNull
  private final CommonEmptyView rootView;

  /**
   * Same object as the root: bind assigns the one cast view to both fields.
   */
  @NonNull
  public final CommonEmptyView emptyV;

  private ChatGroupEmptyViewBinding(@NonNull CommonEmptyView rootView,
      @NonNull CommonEmptyView emptyV) {
    this.rootView = rootView;
    this.emptyV = emptyV;
  }

  @Override
  @NonNull
  public CommonEmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_group_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupEmptyViewBinding bind(@NonNull View rootView) {
    // No child is searched for, so within bind this check and the casts are the only failures; the
    // message names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    CommonEmptyView emptyV = (CommonEmptyView) rootView;

    return new ChatGroupEmptyViewBinding((CommonEmptyView) rootView, emptyV);
  }
}
