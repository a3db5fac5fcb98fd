/*
 * Wraps the root of the order_fragment_new_task layout, which has no child views bound by ID.
 * inflate builds the tree and passes its root to bind, which only checks it for null and casts it.
 */
package com.draravo.order.databinding;

import com.draravo.order.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class OrderFragmentNewTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OrderFragmentNewTaskBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.order_fragment_new_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentNewTaskBinding bind(@NonNull View rootView) {
    // This is the only check, since there are no child lookups. A root that is not a
    // ConstraintLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OrderFragmentNewTaskBinding((ConstraintLayout) rootView);
  }
}
