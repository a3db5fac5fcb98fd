/*
 * Binds the input row layout to typed references. Its ConstraintLayout root holds a divider View,
 * two ImageViews, a TextView and an EditText. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds the five children by id in a fixed order and throws on the first
 * one missing, so a holder is built only with all fields set.
 */
package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.lib_common.R;

public final class CommonInputlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View commonDiverV;

  @NonNull
  public final ImageView commonInputIv;

  @NonNull
  public final TextView commonInputTv;

  /**
   * Typed as EditText, so the view under common_msg_tv must be an EditText or a subclass, or
   * binding fails with ClassCastException.
   */
  @NonNull
  public final EditText commonMsgTv;

  @NonNull
  public final ImageView commonNextIv;

  /**
   * Private, so instances come only from bind after each view has passed its null check.
   */
  private CommonInputlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View commonDiverV, @NonNull ImageView commonInputIv, @NonNull TextView commonInputTv,
      @NonNull EditText commonMsgTv, @NonNull ImageView commonNextIv) {
    this.rootView = rootView;
    this.commonDiverV = commonDiverV;
    this.commonInputIv = commonInputIv;
    this.commonInputTv = commonInputTv;
    this.commonMsgTv = commonMsgTv;
    this.commonNextIv = commonNextIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonInputlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonInputlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the root's layout params only. Adding happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_inputl_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonInputlViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Order is common_diver_v, common_input_iv, common_input_tv, common_msg_tv, common_next_iv.
    // The first absent id ends the block and is the one reported.
    missingId: {
      id = R.id.common_diver_v;
      View commonDiverV = ViewBindings.findChildViewById(rootView, id);
      if (commonDiverV == null) {
        break missingId;
      }

      id = R.id.common_input_iv;
      ImageView commonInputIv = ViewBindings.findChildViewById(rootView, id);
      if (commonInputIv == null) {
        break missingId;
      }

      id = R.id.common_input_tv;
      TextView commonInputTv = ViewBindings.findChildViewById(rootView, id);
      if (commonInputTv == null) {
        break missingId;
      }

      id = R.id.common_msg_tv;
      EditText commonMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (commonMsgTv == null) {
        break missingId;
      }

      id = R.id.common_next_iv;
      ImageView commonNextIv = ViewBindings.findChildViewById(rootView, id);
      if (commonNextIv == null) {
        break missingId;
      }

      // All five references are non-null here. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new CommonInputlViewBinding((ConstraintLayout) rootView, commonDiverV, commonInputIv,
          commonInputTv, commonMsgTv, commonNextIv);
    }
    // Example: if common_next_iv is missing, the first four lookups succeed and are discarded, and
    // the message names common_next_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
