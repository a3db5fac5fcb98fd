/*
 * Binds the chat_guide_view layout, a FrameLayout root with one required child, layoutKnow. The
 * inflate overloads inflate the layout and pass the root to bind, which fails with a
 * NullPointerException naming layout_know if that child is absent.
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

public final class ChatGuideViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutKnow;

  private ChatGuideViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutKnow) {
    this.rootView = rootView;
    this.layoutKnow = layoutKnow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGuideViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_know;
      LinearLayout layoutKnow = ViewBindings.findChildViewById(rootView, id);
      if (layoutKnow == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a root of another class that contains
      // layout_know throws ClassCastException here.
      return new ChatGuideViewBinding((FrameLayout) rootView, layoutKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
