/*
 * Binds the info-verify dialog layout to one holder of typed references. Its ConstraintLayout root
 * holds an EditText, a nested ConstraintLayout, six TextViews and a plain View. Both inflate
 * overloads funnel into bind, which runs nine id lookups in a fixed order and builds the holder
 * only if all of them succeed. The fields are final and set once in the private constructor, so a
 * holder always points into the single view tree it was bound from.
 */
package com.draravo.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.lib_common.R;

public final class CommonDialogViewInfoVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvInputContent;

  @NonNull
  public final TextView tvInputHint;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private CommonDialogViewInfoVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCode, @NonNull ConstraintLayout layoutInput,
      @NonNull TextView tvConfirm, @NonNull TextView tvGetCode, @NonNull TextView tvInputContent,
      @NonNull TextView tvInputHint, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.layoutInput = layoutInput;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvInputContent = tvInputContent;
    this.tvInputHint = tvInputHint;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogViewInfoVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until some
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogViewInfoVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; it is added by hand below, and only when
    // attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_view_info_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogViewInfoVerifyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run from et_code to view_line. The first one that fails ends the block, leaves the
    // later ids unsearched and leaves id naming the failed one.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.layout_input;
      // findChildViewById is generic, so a view with this id that is not a ConstraintLayout fails
      // the implicit cast with ClassCastException rather than returning null.
      ConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_input_content;
      TextView tvInputContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInputContent == null) {
        break missingId;
      }

      id = R.id.tv_input_hint;
      TextView tvInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInputHint == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every argument was checked above, so each public field is non-null. The root cast requires
      // the layout's top element to be a ConstraintLayout.
      return new CommonDialogViewInfoVerifyBinding((ConstraintLayout) rootView, etCode, layoutInput,
          tvConfirm, tvGetCode, tvInputContent, tvInputHint, tvSubTitle, tvTitle, viewLine);
    }
    // Example: with only tv_sub_title missing, the first five lookups pass, id is
    // R.id.tv_sub_title at the break, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
