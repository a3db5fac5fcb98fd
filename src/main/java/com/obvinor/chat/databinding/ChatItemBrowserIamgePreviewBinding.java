/*
 * Binds the image-preview item layout: a FrameLayout root that holds a loading ImageView and a
 * PhotoView. inflate creates the layout and calls bind, which resolves iv_loading first and
 * photoview second. The first view that is missing stops binding with a NullPointerException that
 * names it, so a returned binding always has both views.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.photoview.PhotoView;

public final class ChatItemBrowserIamgePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final PhotoView photoview;

  private ChatItemBrowserIamgePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLoading, @NonNull PhotoView photoview) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.photoview = photoview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBrowserIamgePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBrowserIamgePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item root that bind needs; parent only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.chat_item_browser_iamge_preview, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBrowserIamgePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before photoview, so if both views are absent the error names iv_loading.
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, R.id.iv_loading);
      if (ivLoading == null) {
        id = R.id.iv_loading;
        break missingId;
      }
      PhotoView photoview = ViewBindings.findChildViewById(rootView, R.id.photoview);
      if (photoview == null) {
        id = R.id.photoview;
        break missingId;
      }
      // The cast requires a FrameLayout root, otherwise a ClassCastException is thrown.
      return new ChatItemBrowserIamgePreviewBinding((FrameLayout) rootView, ivLoading, photoview);
    }
    // Shared error path for both lookups; id holds whichever lookup failed.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
