/*
 * Binds the common_switch_view layout, a row holding a divider, a label image, label text and a
 * Switch. bind looks these up by id, in that order, under the given root. It returns a binding
 * only when all four are present and otherwise throws a NullPointerException naming the first one
 * absent. The inflate overloads create the layout and delegate to bind, so both paths apply the
 * same checks.
 */
package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.lib_common.R;

public final class CommonSwitchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View commonDiverV;

  @NonNull
  public final ImageView commonLabelIv;

  @NonNull
  public final TextView commonLabelTv;

  /**
   * Typed as the platform android.widget.Switch, so the layout's common_sw view must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Switch commonSw;

  private CommonSwitchViewBinding(@NonNull ConstraintLayout rootView, @NonNull View commonDiverV,
      @NonNull ImageView commonLabelIv, @NonNull TextView commonLabelTv, @NonNull Switch commonSw) {
    this.rootView = rootView;
    this.commonDiverV = commonDiverV;
    this.commonLabelIv = commonLabelIv;
    this.commonLabelTv = commonLabelTv;
    this.commonSw = commonSw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so the method returns the inflated row rather than
    // parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSwitchViewBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // id is set before every lookup, so after a break it holds the id whose view was null. For
    // instance, a layout lacking common_label_tv reports common_label_tv even if common_sw is
    // missing too.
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

      id = R.id.common_sw;
      Switch commonSw = ViewBindings.findChildViewById(rootView, id);
      if (commonSw == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException
      // instead of returning a binding.
      return new CommonSwitchViewBinding((ConstraintLayout) rootView, commonDiverV, commonLabelIv,
          commonLabelTv, commonSw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
