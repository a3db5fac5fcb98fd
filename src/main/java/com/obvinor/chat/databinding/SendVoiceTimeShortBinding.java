/*
 * Wraps the root of the send_voice_time_short layout, which this binding exposes with no child
 * views; inflate builds the tree and bind only checks the root and casts it to LinearLayout.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvinor.chat.R;

public final class SendVoiceTimeShortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SendVoiceTimeShortBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendVoiceTimeShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendVoiceTimeShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the layout's own root comes back and
    // is attached below when asked.
    View root = inflater.inflate(R.layout.send_voice_time_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendVoiceTimeShortBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Rejects a null root early with the message "rootView", before the cast below could run.
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a LinearLayout.
    return new SendVoiceTimeShortBinding((LinearLayout) rootView);
  }
}
