/*
 * Wraps the inflated dialog_slider_validation layout, exposing its ConstraintLayout root and the
 * single child fragmentFl. inflate always inflates unattached, adds the root to the parent only
 * when asked, and hands it to bind. bind looks up fragment_fl by id and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.lib_common.R;

public final class DialogSliderValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentFl;

  private DialogSliderValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentFl) {
    this.rootView = rootView;
    this.fragmentFl = fragmentFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSliderValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSliderValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false makes inflate return the layout's own root for bind; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.dialog_slider_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSliderValidationBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so that the error message after the block names it.
    int id;
    missingId: {
      id = R.id.fragment_fl;
      FrameLayout fragmentFl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFl == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a ConstraintLayout.
      return new DialogSliderValidationBinding((ConstraintLayout) rootView, fragmentFl);
    }
    // Converts the failed id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
