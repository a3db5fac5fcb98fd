/*
 * Binds common_label_view, checking six views under a ConstraintLayout root: one plain View, three
 * ImageViews and two TextViews. Both inflate overloads end in bind, which looks them up one after
 * another and stops at the first missing id, so a layout change that drops or renames any of them
 * surfaces as a NullPointerException naming that id. The returned object keeps the root plus all
 * six views in final fields.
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

public final class CommonLabelViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View commonDiverV;

  @NonNull
  public final ImageView commonLabelIv;

  @NonNull
  public final TextView commonLabelTv;

  @NonNull
  public final TextView commonMsgTv;

  @NonNull
  public final ImageView commonNextIv;

  @NonNull
  public final ImageView ivShow;

  /**
   * Argument order matches the call in bind; both must change together if a view is added or
   * removed.
   */
  private CommonLabelViewBinding(@NonNull ConstraintLayout rootView, @NonNull View commonDiverV,
      @NonNull ImageView commonLabelIv, @NonNull TextView commonLabelTv,
      @NonNull TextView commonMsgTv, @NonNull ImageView commonNextIv, @NonNull ImageView ivShow) {
    this.rootView = rootView;
    this.commonDiverV = commonDiverV;
    this.commonLabelIv = commonLabelIv;
    this.commonLabelTv = commonLabelTv;
    this.commonMsgTv = commonMsgTv;
    this.commonNextIv = commonNextIv;
    this.ivShow = ivShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLabelViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Six lookups in order; for example, if the first four succeed and common_next_iv is absent,
    // id holds R.id.common_next_iv and iv_show is never searched.
    missingId: {
      id = R.id.common_diver_v;
      View commonDiverV = ViewBindings.findChildViewById(rootView, id);
      if (commonDiverV == null) {
        break missingId;
      }

      id = R.id.common_label_iv;
      ImageView commonLabelIv = ViewBindings.findChildViewById(rootView, id);
      if (commonLabelIv == null) {
        break missingId;
      }

      id = R.id.common_label_tv;
      TextView commonLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (commonLabelTv == null) {
        break missingId;
      }

      id = R.id.common_msg_tv;
      TextView commonMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (commonMsgTv == null) {
        break missingId;
      }

      id = R.id.common_next_iv;
      ImageView commonNextIv = ViewBindings.findChildViewById(rootView, id);
      if (commonNextIv == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view, so every field of the result is non-null.
      return new CommonLabelViewBinding((ConstraintLayout) rootView, commonDiverV, commonLabelIv,
          commonLabelTv, commonMsgTv, commonNextIv, ivShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
