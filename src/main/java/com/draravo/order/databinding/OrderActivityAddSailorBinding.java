/*
 * Gives typed access to the three views of the add-sailor layout. Both inflate overloads build the
 * view tree and route it through bind. bind checks each required child in turn and throws on the
 * first one missing, so a binding exists only when all three views are found.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.draravo.order.widget.OrderInputView;
import com.draravo.order.widget.OrderLabelView;

public final class OrderActivityAddSailorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OrderLabelView countryLabel;

  @NonNull
  public final OrderInputView numberInput;

  @NonNull
  public final AndroidTitleBar titleBar;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private OrderActivityAddSailorBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderLabelView countryLabel, @NonNull OrderInputView numberInput,
      @NonNull AndroidTitleBar titleBar) {
    this.rootView = rootView;
    this.countryLabel = countryLabel;
    this.numberInput = numberInput;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityAddSailorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's declared layout parameters are dropped and the caller must attach
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityAddSailorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the branch below, so bind receives the inflated root rather
    // than the parent. parent must not be null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.order_activity_add_sailor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityAddSailorBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still identifies the view that was
    // not found.
    int id;
    // Lookups run country_label, number_input, titleBar. The first null breaks to the throw, so
    // only the earliest absent id is reported.
    missingId: {
      id = R.id.country_label;
      OrderLabelView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.number_input;
      OrderInputView numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AndroidTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OrderActivityAddSailorBinding((ConstraintLayout) rootView, countryLabel,
          numberInput, titleBar);
    }
    // getResourceName turns the id into its package:id/entry form for the error message. The
    // exception replaces a null return, keeping bind @NonNull.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
