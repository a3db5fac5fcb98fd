/*
 * Binds the order_label_view layout by either inflating it or taking an existing view tree, then
 * finding six required child views under the ConstraintLayout root and keeping them in final
 * fields. Both inflate overloads end in bind, and only bind calls the private constructor, so an
 * instance exists only once every view has been found. If a view is missing, construction stops
 * with a NullPointerException that names the first absent id.
 */
package com.draravo.order.databinding;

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

import com.draravo.order.R;

public final class OrderLabelViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View commonDiverV;

  @NonNull
  public final TextView labelIv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView valueTv;

  private OrderLabelViewBinding(@NonNull ConstraintLayout rootView, @NonNull View commonDiverV,
      @NonNull TextView labelIv, @NonNull TextView labelTv, @NonNull ImageView nextIv,
      @NonNull TextView tvContent, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.commonDiverV = commonDiverV;
    this.labelIv = labelIv;
    this.labelTv = labelTv;
    this.nextIv = nextIv;
    this.tvContent = tvContent;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can apply the root's layout parameters against it,
    // while attaching stays false here and is done by hand below. When attachToParent is true the
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.order_label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLabelViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each failure breaks to the code after this block with id
    // still set, so only the first missing view is reported. For example, if next_iv were absent,
    // the three earlier lookups succeed and the message names the resource for next_iv.
    missingId: {
      id = R.id.common_diver_v;
      View commonDiverV = ViewBindings.findChildViewById(rootView, id);
      if (commonDiverV == null) {
        break missingId;
      }

      id = R.id.label_iv;
      TextView labelIv = ViewBindings.findChildViewById(rootView, id);
      if (labelIv == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.next_iv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new OrderLabelViewBinding((ConstraintLayout) rootView, commonDiverV, labelIv, labelTv,
          nextIv, tvContent, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
