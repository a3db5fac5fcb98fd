/*
 * Binds the views of call_item_audiocall_user_layout, whose contents are inflated directly into a
 * parent the caller supplies. That is why inflate has no parent-less overload. It adds the
 * layout's content to parent and then binds parent itself as the root, so getRoot returns the
 * container the caller passed in, not a new view.
 */
package com.draravo.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.RoundImageView;
import com.draravo.calling.R;

public final class CallItemAudiocallUserLayoutBinding implements ViewBinding {
  /**
   * Held as plain View because it is whatever view was passed to bind, with no cast applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flShade;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final ImageView ivAudioInput;

  @NonNull
  public final TextView tvName;

  private CallItemAudiocallUserLayoutBinding(@NonNull View rootView, @NonNull FrameLayout flShade,
      @NonNull RoundImageView imgHead, @NonNull ImageView ivAudioInput, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flShade = flShade;
    this.imgHead = imgHead;
    this.ivAudioInput = ivAudioInput;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CallItemAudiocallUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, so a null parent fails at once with the message parent; the NonNull
    // annotation alone does not stop a null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent whenever parent is non-null, so the layout's
    // content ends up under parent.
    inflater.inflate(R.layout.call_item_audiocall_user_layout, parent);
    // Binding parent rather than a separate inflated root is what lets the lookups below find the
    // children just added to it.
    return bind(parent);
  }

  @NonNull
  public static CallItemAudiocallUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_shade;
      FrameLayout flShade = ViewBindings.findChildViewById(rootView, id);
      if (flShade == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_audio_input;
      ImageView ivAudioInput = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioInput == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CallItemAudiocallUserLayoutBinding(rootView, flShade, imgHead, ivAudioInput,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
