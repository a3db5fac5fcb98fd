/*
 * Binds the two buttons of the call_activity_debug layout, btn_audio and btn_video, to fields.
 * Both inflate overloads create the layout and pass its root to bind, which throws an exception
 * naming the first missing id.
 */
package com.draravo.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.calling.R;

public final class CallActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAudio;

  @NonNull
  public final Button btnVideo;

  private CallActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull Button btnAudio,
      @NonNull Button btnVideo) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnVideo = btnVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply only layout params. addView below attaches the root
    // when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.call_activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallActivityDebugBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_audio is checked first, so it is the one named if both buttons are absent.
      id = R.id.btn_audio;
      Button btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_video;
      Button btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both buttons
      // were found.
      return new CallActivityDebugBinding((LinearLayout) rootView, btnAudio, btnVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
