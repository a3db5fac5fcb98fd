/*
 * Binds the views of the call_activity_audio layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the tree from that layout and pass its
 * root to bind. bind looks up each required child id in a fixed order, and either builds the
 * binding or throws an exception naming the first id it could not find. The private constructor
 * only stores what bind found, so each instance holds non-null references into one inflated tree.
 */
package com.draravo.calling.databinding;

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

import com.obvinor.lib_common.widget.UserPhotoView;
import com.draravo.calling.R;
import com.draravo.calling.widget.CallAudioLayoutManger;

public final class CallActivityAudioBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the incoming view to
   * ConstraintLayout only after every child was found, so a root of another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDialing;

  @NonNull
  public final ImageView imgHangup;

  @NonNull
  public final ImageView ivCloseCall;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivSpeaker;

  /**
   * Typed as the module's CallAudioLayoutManger, so the view with id layout_audio must be an
   * instance of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CallAudioLayoutManger layoutAudio;

  @NonNull
  public final LinearLayout layoutMute;

  @NonNull
  public final LinearLayout layoutSpeaker;

  /**
   * Declared as plain View, so any widget class the layout uses for layout_status_bar is accepted.
   */
  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final LinearLayout llDialing;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final UserPhotoView otherUser;

  @NonNull
  public final TextView tvHangup;

  @NonNull
  public final TextView tvInviteHint;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final TextView userName;

  @NonNull
  public final UserPhotoView userView;

  /**
   * Called only from bind after each argument passed its null check, which is what makes every
   * NonNull field hold.
   */
  private CallActivityAudioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDialing,
      @NonNull ImageView imgHangup, @NonNull ImageView ivCloseCall, @NonNull ImageView ivMute,
      @NonNull ImageView ivSpeaker, @NonNull CallAudioLayoutManger layoutAudio,
      @NonNull LinearLayout layoutMute, @NonNull LinearLayout layoutSpeaker,
      @NonNull View layoutStatusBar, @NonNull LinearLayout llDialing,
      @NonNull LinearLayout llHangup, @NonNull UserPhotoView otherUser, @NonNull TextView tvHangup,
      @NonNull TextView tvInviteHint, @NonNull TextView tvMute, @NonNull TextView tvSpeaker,
      @NonNull TextView tvVoiceTime, @NonNull TextView userName, @NonNull UserPhotoView userView) {
    this.rootView = rootView;
    this.imgDialing = imgDialing;
    this.imgHangup = imgHangup;
    this.ivCloseCall = ivCloseCall;
    this.ivMute = ivMute;
    this.ivSpeaker = ivSpeaker;
    this.layoutAudio = layoutAudio;
    this.layoutMute = layoutMute;
    this.layoutSpeaker = layoutSpeaker;
    this.layoutStatusBar = layoutStatusBar;
    this.llDialing = llDialing;
    this.llHangup = llHangup;
    this.otherUser = otherUser;
    this.tvHangup = tvHangup;
    this.tvInviteHint = tvInviteHint;
    this.tvMute = tvMute;
    this.tvSpeaker = tvSpeaker;
    this.tvVoiceTime = tvVoiceTime;
    this.userName = userName;
    this.userView = userView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere, so
   * the caller must add getRoot() to the screen itself.
   */
  @NonNull
  public static CallActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and the
    // root is added explicitly below.
    View root = inflater.inflate(R.layout.call_activity_audio, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallActivityAudioBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after an early exit it still holds the id whose view
    // was not found.
    int id;
    // A lookup that returns null breaks out of this block and skips the constructor. The lookup
    // order decides which id is reported when several are missing: if both img_dialing and
    // user_view are absent, only img_dialing is named.
    missingId: {
      id = R.id.img_dialing;
      // findChildViewById searches below rootView but not rootView itself. Its generic result is
      // cast to ImageView at this assignment, so a view with this id but another class throws
      // ClassCastException instead of being reported as missing.
      ImageView imgDialing = ViewBindings.findChildViewById(rootView, id);
      if (imgDialing == null) {
        break missingId;
      }

      id = R.id.img_hangup;
      ImageView imgHangup = ViewBindings.findChildViewById(rootView, id);
      if (imgHangup == null) {
        break missingId;
      }

      id = R.id.iv_close_call;
      ImageView ivCloseCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCall == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.layout_audio;
      CallAudioLayoutManger layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.layout_mute;
      LinearLayout layoutMute = ViewBindings.findChildViewById(rootView, id);
      if (layoutMute == null) {
        break missingId;
      }

      id = R.id.layout_speaker;
      LinearLayout layoutSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeaker == null) {
        break missingId;
      }

      id = R.id.layout_status_bar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.ll_dialing;
      LinearLayout llDialing = ViewBindings.findChildViewById(rootView, id);
      if (llDialing == null) {
        break missingId;
      }

      id = R.id.ll_hangup;
      LinearLayout llHangup = ViewBindings.findChildViewById(rootView, id);
      if (llHangup == null) {
        break missingId;
      }

      id = R.id.other_user;
      UserPhotoView otherUser = ViewBindings.findChildViewById(rootView, id);
      if (otherUser == null) {
        break missingId;
      }

      id = R.id.tv_hangup;
      TextView tvHangup = ViewBindings.findChildViewById(rootView, id);
      if (tvHangup == null) {
        break missingId;
      }

      id = R.id.tv_invite_hint;
      TextView tvInviteHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteHint == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tv_speaker;
      TextView tvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_view;
      UserPhotoView userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast comes last, so a missing child is
      // reported before a wrong root class.
      return new CallActivityAudioBinding((ConstraintLayout) rootView, imgDialing, imgHangup,
          ivCloseCall, ivMute, ivSpeaker, layoutAudio, layoutMute, layoutSpeaker, layoutStatusBar,
          llDialing, llHangup, otherUser, tvHangup, tvInviteHint, tvMute, tvSpeaker, tvVoiceTime,
          userName, userView);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
