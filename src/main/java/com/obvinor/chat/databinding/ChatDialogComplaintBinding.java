/*
 * Binds the chat_dialog_complaint layout, a LinearLayout root holding eight TextViews, to final
 * fields so dialog code can reach each entry directly. inflate passes the new root to bind, which
 * finds the children one by one in a fixed order. All eight must exist; if any is missing, bind
 * throws naming the first one absent, and it never returns a partial binding.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;

public final class ChatDialogComplaintBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind, so a root of another type fails inside bind rather than
   * when this field is read.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdvertise;

  /**
   * Found through R.id.tv_cancel. Other layouts may use the same id, but the search stays within
   * this root, so they do not clash.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFraud;

  @NonNull
  public final TextView tvIllegal;

  @NonNull
  public final TextView tvMlm;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPersonalAttacks;

  @NonNull
  public final TextView tvPornography;

  private ChatDialogComplaintBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdvertise,
      @NonNull TextView tvCancel, @NonNull TextView tvFraud, @NonNull TextView tvIllegal,
      @NonNull TextView tvMlm, @NonNull TextView tvOther, @NonNull TextView tvPersonalAttacks,
      @NonNull TextView tvPornography) {
    this.rootView = rootView;
    this.tvAdvertise = tvAdvertise;
    this.tvCancel = tvCancel;
    this.tvFraud = tvFraud;
    this.tvIllegal = tvIllegal;
    this.tvMlm = tvMlm;
    this.tvOther = tvOther;
    this.tvPersonalAttacks = tvPersonalAttacks;
    this.tvPornography = tvPornography;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are dropped until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the new root rather than the parent. Attaching happens
    // next, and only when asked for.
    View root = inflater.inflate(R.layout.chat_dialog_complaint, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogComplaintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id the error names. If tv_fraud and tv_other are both
    // missing, tv_fraud is checked first, so its name goes into the message.
    missingId: {
      id = R.id.tv_advertise;
      TextView tvAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertise == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_fraud;
      TextView tvFraud = ViewBindings.findChildViewById(rootView, id);
      if (tvFraud == null) {
        break missingId;
      }

      // The id is spelled with a capital I, so the layout id must keep that exact case for this
      // lookup to succeed.
      id = R.id.tv_Illegal;
      TextView tvIllegal = ViewBindings.findChildViewById(rootView, id);
      if (tvIllegal == null) {
        break missingId;
      }

      id = R.id.tv_mlm;
      TextView tvMlm = ViewBindings.findChildViewById(rootView, id);
      if (tvMlm == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_personal_attacks;
      TextView tvPersonalAttacks = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalAttacks == null) {
        break missingId;
      }

      id = R.id.tv_pornography;
      TextView tvPornography = ViewBindings.findChildViewById(rootView, id);
      if (tvPornography == null) {
        break missingId;
      }

      // The LinearLayout cast is not checked earlier, so a root of another type throws
      // ClassCastException only after all eight children are found.
      return new ChatDialogComplaintBinding((LinearLayout) rootView, tvAdvertise, tvCancel, tvFraud,
          tvIllegal, tvMlm, tvOther, tvPersonalAttacks, tvPornography);
    }
    // Reached only by a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
