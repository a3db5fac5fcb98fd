/*
 * Binds the chat_activity_file_view layout, whose root is a LinearLayout holding a FrameLayout and
 * an AndroidTitleBar, to typed final fields. Both inflate overloads end in bind, and bind can also
 * be called on a view that is already inflated. bind looks up each child by ID and throws a
 * NullPointerException naming the first ID it cannot find, so an instance exists only when every
 * view was found in the same tree.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.AndroidTitleBar;

public final class ChatActivityFileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AndroidTitleBar titleBar;

  private ChatActivityFileViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull AndroidTitleBar titleBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout root itself
    // rather than the parent, and bind receives the view it expects; the parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.chat_activity_file_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityFileViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AndroidTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ChatActivityFileViewBinding((LinearLayout) rootView, frameLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
