/*
 * Binds the input dialog layout to typed references. Its ConstraintLayout root holds cancel and
 * confirm TextViews, two divider Views, three text TextViews, an EditText and a size TextView. The
 * inflate overloads inflate the layout and pass the root to bind. bind checks nine ids in order
 * and builds the holder only once all of them resolve. If any is absent, it throws instead, so a
 * returned holder never has a null field.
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

public final class CommonInputDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonDialogCancelBtn;

  @NonNull
  public final TextView commonDialogConfirmBtn;

  /**
   * Typed as plain View, so any view class under this id is accepted, and the same holds for
   * commonDialogLineV.
   */
  @NonNull
  public final View commonDialogLineH;

  @NonNull
  public final View commonDialogLineV;

  @NonNull
  public final TextView commonDialogMsg2Tv;

  @NonNull
  public final TextView commonDialogMsgTv;

  @NonNull
  public final TextView commonDialogTitleTv;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView tvInputSize;

  /**
   * Private, so bind is the only way in, and it calls this only after all nine views were found.
   */
  private CommonInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonDialogCancelBtn, @NonNull TextView commonDialogConfirmBtn,
      @NonNull View commonDialogLineH, @NonNull View commonDialogLineV,
      @NonNull TextView commonDialogMsg2Tv, @NonNull TextView commonDialogMsgTv,
      @NonNull TextView commonDialogTitleTv, @NonNull EditText inputEt,
      @NonNull TextView tvInputSize) {
    this.rootView = rootView;
    this.commonDialogCancelBtn = commonDialogCancelBtn;
    this.commonDialogConfirmBtn = commonDialogConfirmBtn;
    this.commonDialogLineH = commonDialogLineH;
    this.commonDialogLineV = commonDialogLineV;
    this.commonDialogMsg2Tv = commonDialogMsg2Tv;
    this.commonDialogMsgTv = commonDialogMsgTv;
    this.commonDialogTitleTv = commonDialogTitleTv;
    this.inputEt = inputEt;
    this.tvInputSize = tvInputSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false defers adding to the branch below, where a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.common_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonInputDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The order of the lookups fixes which id is reported when several are missing: only the first
    // one, in listed order, reaches the message.
    missingId: {
      id = R.id.common_dialog_cancel_btn;
      TextView commonDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.common_dialog_confirm_btn;
      TextView commonDialogConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.common_dialog_line_h;
      View commonDialogLineH = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogLineH == null) {
        break missingId;
      }

      id = R.id.common_dialog_line_v;
      View commonDialogLineV = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogLineV == null) {
        break missingId;
      }

      // Looked up before common_dialog_msg_tv, so if both are missing the message names
      // common_dialog_msg_2_tv.
      id = R.id.common_dialog_msg_2_tv;
      TextView commonDialogMsg2Tv = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogMsg2Tv == null) {
        break missingId;
      }

      id = R.id.common_dialog_msg_tv;
      TextView commonDialogMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogMsgTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_title_tv;
      TextView commonDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogTitleTv == null) {
        break missingId;
      }

      id = R.id.input_et;
      // Typed as EditText, so a view with this id of another class throws ClassCastException
      // instead of breaking out.
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.tv_input_size;
      TextView tvInputSize = ViewBindings.findChildViewById(rootView, id);
      if (tvInputSize == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new CommonInputDialogBinding((ConstraintLayout) rootView, commonDialogCancelBtn,
          commonDialogConfirmBtn, commonDialogLineH, commonDialogLineV, commonDialogMsg2Tv,
          commonDialogMsgTv, commonDialogTitleTv, inputEt, tvInputSize);
    }
    // Example: with common_dialog_line_v and input_et both missing, the break happens at line_v,
    // and only that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
