/*
 * Binds an image-preview item whose LinearLayout root holds a single PhotoView. Callers inflate a
 * new item or bind an existing one. bind casts the root, looks up photoview and throws, naming
 * that id, if it is absent. The root is kept both as rootView and as layoutRoot.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.photoview.PhotoView;

public final class ChatItemImagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final PhotoView photoview;

  private ChatItemImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull PhotoView photoview) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.photoview = photoview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is left to addView below, which
    // runs only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemImagePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before id is assigned. This compiles because the only break follows the
      // assignment, so id is always set when the throw is reached.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.photoview;
      PhotoView photoview = ViewBindings.findChildViewById(rootView, id);
      if (photoview == null) {
        break missingId;
      }

      return new ChatItemImagePreviewBinding((LinearLayout) rootView, layoutRoot, photoview);
    }
    // With one lookup, the message can only name photoview, in full resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
