/*
 * Binds the chat_main_fragment layout, whose root is a FrameLayout and also serves as flContent,
 * so the binding holds one view under two names. Both inflate overloads pass the new root to bind,
 * which does no lookups by id.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvinor.chat.R;

public final class ChatMainFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  private ChatMainFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMainFragmentBinding bind(@NonNull View rootView) {
    // With no lookups, nothing else touches rootView, and casting null succeeds, so without this
    // check a null root would reach the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContent and getRoot() return the same FrameLayout; a root of another type throws
    // ClassCastException here.
    FrameLayout flContent = (FrameLayout) rootView;

    return new ChatMainFragmentBinding((FrameLayout) rootView, flContent);
  }
}
