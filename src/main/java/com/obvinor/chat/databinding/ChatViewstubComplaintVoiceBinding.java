/*
 * Binds the chat_viewstub_complaint_voice layout: a LinearLayout root holding a ConstraintLayout
 * bg_cl, an ImageView iv_voice and a TextView tv_voice_size. inflate creates the tree and passes
 * it to bind. bind looks up the three children in that fixed order and either returns the holder
 * or throws, naming the first absent id.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;

public final class ChatViewstubComplaintVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bgCl;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView tvVoiceSize;

  private ChatViewstubComplaintVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bgCl, @NonNull ImageView ivVoice, @NonNull TextView tvVoiceSize) {
    this.rootView = rootView;
    this.bgCl = bgCl;
    this.ivVoice = ivVoice;
    this.tvVoiceSize = tvVoiceSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewstubComplaintVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewstubComplaintVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check. False leaves the new root detached for the caller to place.
    View root = inflater.inflate(R.layout.chat_viewstub_complaint_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatViewstubComplaintVoiceBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. With bg_cl present and iv_voice missing, id
    // equals R.id.iv_voice at the break and tv_voice_size is never searched.
    missingId: {
      id = R.id.bg_cl;
      ConstraintLayout bgCl = ViewBindings.findChildViewById(rootView, id);
      if (bgCl == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.tv_voice_size;
      TextView tvVoiceSize = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceSize == null) {
        break missingId;
      }

      // The holder is built only after all three lookups succeed, so a returned instance never has
      // a null view. A root of a type other than LinearLayout throws ClassCastException here.
      return new ChatViewstubComplaintVoiceBinding((LinearLayout) rootView, bgCl, ivVoice,
          tvVoiceSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
