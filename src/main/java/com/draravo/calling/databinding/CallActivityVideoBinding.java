package com.draravo.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravo.calling.R;

/**
 * Binding with no child references. The layout needs only its root, so bind does no id lookups and
 * never raises the missing-view error.
 */
public final class CallActivityVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CallActivityVideoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same attach rule as the other layouts: a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.call_activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallActivityVideoBinding bind(@NonNull View rootView) {
    // The only failure besides a null root is a non-LinearLayout root, which throws
    // ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CallActivityVideoBinding((LinearLayout) rootView);
  }
}
