/*
 * Binds the order screen layout, whose root is a ConstraintLayout with no referenced children, so
 * the binding only carries that root.
 */
package com.draravo.voyage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draravo.voyage.R;

import java.util.Objects;

public final class VoyageActivityOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private VoyageActivityOrderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoyageActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoyageActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then adds it to parent
    // only on request; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.voyage_activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoyageActivityOrderBinding bind(@NonNull View rootView) {
    // Only null is rejected, with the message rootView; a root of another type fails at the cast
    // below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new VoyageActivityOrderBinding((ConstraintLayout) rootView);
  }
}
