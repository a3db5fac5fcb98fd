/*
 * Binds a small item whose ConstraintLayout root holds a CircleImageView and a spacing view.
 * Callers get the row through inflate or bind, and bind needs both children to exist before it
 * builds the binding. If a child is missing, the exception names the first one, checking
 * circle_image before view_spacing.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.CircleImageView;

public final class ChatItemGroupShipClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final View viewSpacing;

  private ChatItemGroupShipClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImage, @NonNull View viewSpacing) {
    this.rootView = rootView;
    this.circleImage = circleImage;
    this.viewSpacing = viewSpacing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemGroupShipClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemGroupShipClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately means attachment happens only on
    // request. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.chat_item_group_ship_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemGroupShipClientBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.circle_image;
      CircleImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.view_spacing;
      // This is looked up as a plain View, so any widget carrying view_spacing meets the check.
      // Only its absence fails.
      View viewSpacing = ViewBindings.findChildViewById(rootView, id);
      if (viewSpacing == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new ChatItemGroupShipClientBinding((ConstraintLayout) rootView, circleImage,
          viewSpacing);
    }
    // Reports the id left by the failing lookup as its full resource name, so the message names
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
