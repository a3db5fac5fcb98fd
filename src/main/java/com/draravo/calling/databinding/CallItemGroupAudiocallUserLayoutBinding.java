/*
 * Binds the views of call_item_group_audiocall_user_layout; its root RelativeLayout also fills the
 * layoutAudio field. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up five child ids in order and throws, naming the first absent one, before the constructor
 * runs.
 */
package com.draravo.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.UserPhotoView;
import com.draravo.calling.R;

public final class CallItemGroupAudiocallUserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flShade;

  @NonNull
  public final UserPhotoView imgHead;

  @NonNull
  public final ImageView ivAudioInput;

  /**
   * The same object as rootView, so changes made through layoutAudio and through getRoot() affect
   * one view.
   */
  @NonNull
  public final RelativeLayout layoutAudio;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  private CallItemGroupAudiocallUserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flShade, @NonNull UserPhotoView imgHead, @NonNull ImageView ivAudioInput,
      @NonNull RelativeLayout layoutAudio, @NonNull TextView tvName, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.flShade = flShade;
    this.imgHead = imgHead;
    this.ivAudioInput = ivAudioInput;
    this.layoutAudio = layoutAudio;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallItemGroupAudiocallUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallItemGroupAudiocallUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params. A true attachToParent then adds
    // the root below and needs a non-null parent.
    View root = inflater.inflate(R.layout.call_item_group_audiocall_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallItemGroupAudiocallUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_shade;
      FrameLayout flShade = ViewBindings.findChildViewById(rootView, id);
      if (flShade == null) {
        break missingId;
      }

      id = R.id.img_head;
      // The lookup result is cast to UserPhotoView here, so an img_head view of another class
      // throws ClassCastException instead of a missing-id error.
      UserPhotoView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_audio_input;
      ImageView ivAudioInput = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioInput == null) {
        break missingId;
      }

      // The root view itself is the layout_audio view
      RelativeLayout layoutAudio = (RelativeLayout) rootView;

      // findChildViewById never returns the root itself, hence the plain cast just above. That
      // cast runs before tv_name and tv_point are checked, so a root that is not a RelativeLayout
      // throws ClassCastException even when those ids are also missing.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      return new CallItemGroupAudiocallUserLayoutBinding((RelativeLayout) rootView, flShade,
          imgHead, ivAudioInput, layoutAudio, tvName, tvPoint);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
