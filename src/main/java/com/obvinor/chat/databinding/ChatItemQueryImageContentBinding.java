/*
 * Binds the views of the chat_item_query_image_content layout to typed fields: a RelativeLayout
 * root holding two ImageViews and a FrameLayout. Both inflate overloads end in bind, which looks
 * up each required child by ID and either builds the binding or throws, so every public field is
 * non-null once an instance exists.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;

public final class ChatItemQueryImageContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQueryImage;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final FrameLayout layoutImage;

  private ChatItemQueryImageContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivQueryImage, @NonNull ImageView ivSelected,
      @NonNull FrameLayout layoutImage) {
    this.rootView = rootView;
    this.ivQueryImage = ivQueryImage;
    this.ivSelected = ivSelected;
    this.layoutImage = layoutImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemQueryImageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemQueryImageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand makes root the layout's own root rather than
    // parent, while parent still supplies layout params; attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.chat_item_query_image_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemQueryImageContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups run in order and break out at the first missing view, so id names that view; with
    // iv_selected and layout_image both absent, only iv_selected is reported.
    missingId: {
      id = R.id.iv_query_image;
      ImageView ivQueryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivQueryImage == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.layout_image;
      FrameLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout.
      return new ChatItemQueryImageContentBinding((RelativeLayout) rootView, ivQueryImage,
          ivSelected, layoutImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
