/*
 * Binds the common_wheel_dialog layout, whose cancel and confirm text views sit with a WheelView
 * from the gzuliyujiang wheelview library. bind fetches cancel_tv, confirm_tv and selection_wv
 * under the root, in that order. It throws a NullPointerException naming the first id it cannot
 * find, and otherwise returns a binding holding all three plus the root. Both inflate overloads
 * lead to bind.
 */
package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.lib_common.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class CommonWheelDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * The view under selection_wv must be a WheelView from that library or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final WheelView selectionWv;

  private CommonWheelDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull WheelView selectionWv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.selectionWv = selectionWv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWheelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWheelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not parent, is returned because the inflater is told not to attach. parent only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_wheel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWheelDialogBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Each lookup first sets id, so the exception after the block reports the first missing view.
    // If confirm_tv is absent, the message names confirm_tv and selection_wv is never looked up.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.selection_wv;
      WheelView selectionWv = ViewBindings.findChildViewById(rootView, id);
      if (selectionWv == null) {
        break missingId;
      }

      return new CommonWheelDialogBinding((ConstraintLayout) rootView, cancelTv, confirmTv,
          selectionWv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
