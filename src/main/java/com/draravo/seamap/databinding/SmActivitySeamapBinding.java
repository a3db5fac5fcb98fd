/*
 * Wraps the seamap activity layout, whose FrameLayout root holds one required child frame,
 * layout_frame. The inflate overloads build the tree detached, add it to the given parent only on
 * request, and then bind it. bind checks that single id and only then constructs the instance.
 */
package com.draravo.seamap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.seamap.R;

/**
 * Holds the views of sm_activity_seamap; bind fails on the first child that is missing.
 */
public final class SmActivitySeamapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutFrame;

  private SmActivitySeamapBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutFrame) {
    this.rootView = rootView;
    this.layoutFrame = layoutFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmActivitySeamapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmActivitySeamapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.sm_activity_seamap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmActivitySeamapBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup in the block, a break always reports layout_frame.
    missingId: {
      id = R.id.layout_frame;
      FrameLayout layoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, so the root's own id never matches; the
      // root itself is cast to FrameLayout.
      return new SmActivitySeamapBinding((FrameLayout) rootView, layoutFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
