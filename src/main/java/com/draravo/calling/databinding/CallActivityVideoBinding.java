/*
 * Gives typed access to the views of the call_activity_video layout. inflate builds the tree from
 * that layout and passes its root to bind. bind resolves six required child ids in order and
 * throws, naming the first absent one, before the constructor runs, so a returned binding holds
 * every view.
 */
package com.draravo.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.calling.R;

/**
 * Binding of call_activity_video: the caller's name, the remote and local video frames, and the
 * refuse, answer and hang-up buttons.
 */
public final class CallActivityVideoBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout only after the six children were
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * flLocalVideo and flRemoteVideo are empty FrameLayout containers as far as this binding goes;
   * it puts nothing in them.
   */
  @NonNull
  public final FrameLayout flLocalVideo;

  @NonNull
  public final FrameLayout flRemoteVideo;

  @NonNull
  public final ImageView imgDialing;

  @NonNull
  public final ImageView imgHangup;

  @NonNull
  public final ImageView ivCloseCall;

  @NonNull
  public final TextView tvUserName;

  private CallActivityVideoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLocalVideo,
      @NonNull FrameLayout flRemoteVideo, @NonNull ImageView imgDialing, @NonNull ImageView imgHangup,
      @NonNull ImageView ivCloseCall, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flLocalVideo = flLocalVideo;
    this.flRemoteVideo = flRemoteVideo;
    this.imgDialing = imgDialing;
    this.imgHangup = imgHangup;
    this.ivCloseCall = ivCloseCall;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The root is added to parent
    // below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.call_activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still naming that view. With several views missing,
    // the first in order, from fl_local_video to tv_user_name, is the one reported.
    missingId: {
      id = R.id.fl_local_video;
      // findChildViewById searches only below rootView, not rootView itself, and this assignment
      // casts its result, so a matching id on a view that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout flLocalVideo = ViewBindings.findChildViewById(rootView, id);
      if (flLocalVideo == null) {
        break missingId;
      }
      id = R.id.fl_remote_video;
      FrameLayout flRemoteVideo = ViewBindings.findChildViewById(rootView, id);
      if (flRemoteVideo == null) {
        break missingId;
      }
      id = R.id.img_dialing;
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
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }
      return new CallActivityVideoBinding((LinearLayout) rootView, flLocalVideo, flRemoteVideo,
          imgDialing, imgHangup, ivCloseCall, tvUserName);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
