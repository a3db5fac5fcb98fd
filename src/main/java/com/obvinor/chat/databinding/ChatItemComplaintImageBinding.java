/*
 * Binds the complaint image item: a ConstraintLayout root with a delete ImageView and a
 * RoundImageView for the picture. inflate builds the layout and passes its root to bind. bind
 * resolves iv_delete and then iv_image, throwing on the first one missing, so a returned binding
 * holds both views.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.RoundImageView;

public final class ChatItemComplaintImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundImageView ivImage;

  private ChatItemComplaintImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RoundImageView ivImage) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemComplaintImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemComplaintImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item root that bind works on; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.chat_item_complaint_image, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemComplaintImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_delete is checked first, so if both views are missing the error names iv_delete.
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.iv_delete);
      if (ivDelete == null) {
        id = R.id.iv_delete;
        break missingId;
      }
      // The view under iv_image must be a RoundImageView here, or the assignment throws
      // ClassCastException.
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        id = R.id.iv_image;
        break missingId;
      }
      return new ChatItemComplaintImageBinding((ConstraintLayout) rootView, ivDelete, ivImage);
    }
    // Shared error path for both lookups; id holds the one that failed, turned into its resource
    // name for the message.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
