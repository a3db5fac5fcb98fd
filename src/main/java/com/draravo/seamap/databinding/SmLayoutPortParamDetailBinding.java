/*
 * Gives a typed handle to the root of the port parameter detail layout and nothing more, since no
 * child ids are resolved. With no inflate methods, the caller supplies an already inflated view to
 * bind.
 */
package com.draravo.seamap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included port parameter row in sm_activity_port_info; callers only bind it.
 */
public final class SmLayoutPortParamDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SmLayoutPortParamDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmLayoutPortParamDetailBinding bind(@NonNull View rootView) {
    // bind searches no children, so it cannot throw for a missing view; only the ConstraintLayout
    // cast can fail, for a root of another type.
    return new SmLayoutPortParamDetailBinding((ConstraintLayout) rootView);
  }
}
