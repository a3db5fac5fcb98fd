/*
 * Binds the common_step_item layout, giving typed access to a label image, left and right line
 * views, a step image and two text views. inflate creates the layout and passes its root to bind.
 * bind searches that root for six child ids in a fixed order: label_iv, line_left_v, line_right_v,
 * step_iv, step_msg_tv, step_tv. The first one not found ends the search and is reported by
 * resource name in a NullPointerException. If all are found, the root is cast to ConstraintLayout
 * and all seven views are stored in final fields.
 */
package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.lib_common.R;

public final class CommonStepItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView labelIv;

  @NonNull
  public final View lineLeftV;

  @NonNull
  public final View lineRightV;

  @NonNull
  public final ImageView stepIv;

  @NonNull
  public final TextView stepMsgTv;

  @NonNull
  public final TextView stepTv;

  private CommonStepItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView labelIv,
      @NonNull View lineLeftV, @NonNull View lineRightV, @NonNull ImageView stepIv,
      @NonNull TextView stepMsgTv, @NonNull TextView stepTv) {
    this.rootView = rootView;
    this.labelIv = labelIv;
    this.lineLeftV = lineLeftV;
    this.lineRightV = lineRightV;
    this.stepIv = stepIv;
    this.stepMsgTv = stepMsgTv;
    this.stepTv = stepTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. Attaching is done separately
    // so the returned root is the item view, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.common_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStepItemBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // The six lookups share one exit, and each sets id first. If label_iv and the two lines are
    // present but step_iv is absent, the break leaves id at R.id.step_iv and the message names
    // step_iv, even if later views are also missing.
    missingId: {
      id = R.id.label_iv;
      ImageView labelIv = ViewBindings.findChildViewById(rootView, id);
      if (labelIv == null) {
        break missingId;
      }

      id = R.id.line_left_v;
      View lineLeftV = ViewBindings.findChildViewById(rootView, id);
      if (lineLeftV == null) {
        break missingId;
      }

      id = R.id.line_right_v;
      View lineRightV = ViewBindings.findChildViewById(rootView, id);
      if (lineRightV == null) {
        break missingId;
      }

      id = R.id.step_iv;
      ImageView stepIv = ViewBindings.findChildViewById(rootView, id);
      if (stepIv == null) {
        break missingId;
      }

      id = R.id.step_msg_tv;
      TextView stepMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (stepMsgTv == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new CommonStepItemBinding((ConstraintLayout) rootView, labelIv, lineLeftV, lineRightV,
          stepIv, stepMsgTv, stepTv);
    }
    // Only reached through a break, so id holds an id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
