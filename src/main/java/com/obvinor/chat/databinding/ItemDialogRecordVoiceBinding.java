/*
 * Binds the item_dialog_record_voice layout: a LinearLayout root with six required children,
 * namely two TextViews, an ImageView, two nested LinearLayouts and a Chronometer. inflate builds
 * the tree, and bind resolves each child by id in a fixed order. bind returns a holder of final
 * public references, or throws on the first child it cannot find. The fields hold the found views
 * themselves, so changes made through them show in the inflated tree.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;

public final class ItemDialogRecordVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jmuiRecordVoiceTv;

  @NonNull
  public final ImageView jmuiVolumeHintIv;

  @NonNull
  public final LinearLayout micShow;

  @NonNull
  public final TextView timeDown;

  @NonNull
  public final LinearLayout timeShort;

  @NonNull
  public final Chronometer voiceTime;

  private ItemDialogRecordVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jmuiRecordVoiceTv, @NonNull ImageView jmuiVolumeHintIv,
      @NonNull LinearLayout micShow, @NonNull TextView timeDown, @NonNull LinearLayout timeShort,
      @NonNull Chronometer voiceTime) {
    this.rootView = rootView;
    this.jmuiRecordVoiceTv = jmuiRecordVoiceTv;
    this.jmuiVolumeHintIv = jmuiVolumeHintIv;
    this.micShow = micShow;
    this.timeDown = timeDown;
    this.timeShort = timeShort;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the view is attached separately. attachToParent true
    // therefore requires a non-null parent, because addView is called on it without a check.
    View root = inflater.inflate(R.layout.item_dialog_record_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogRecordVoiceBinding bind(@NonNull View rootView) {
    int id;
    // The label lets one exit handle every missing child, because each step sets id first. If
    // mic_show is absent, the message names mic_show, and time_down, time_short and voice_time are
    // skipped.
    missingId: {
      id = R.id.jmui_record_voice_tv;
      TextView jmuiRecordVoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (jmuiRecordVoiceTv == null) {
        break missingId;
      }

      id = R.id.jmui_volume_hint_iv;
      ImageView jmuiVolumeHintIv = ViewBindings.findChildViewById(rootView, id);
      if (jmuiVolumeHintIv == null) {
        break missingId;
      }

      id = R.id.mic_show;
      LinearLayout micShow = ViewBindings.findChildViewById(rootView, id);
      if (micShow == null) {
        break missingId;
      }

      id = R.id.time_down;
      TextView timeDown = ViewBindings.findChildViewById(rootView, id);
      if (timeDown == null) {
        break missingId;
      }

      id = R.id.time_short;
      LinearLayout timeShort = ViewBindings.findChildViewById(rootView, id);
      if (timeShort == null) {
        break missingId;
      }

      id = R.id.voice_time;
      // voice_time is the only child bound as a Chronometer. A view with that id of another class
      // fails the cast at this assignment with ClassCastException.
      Chronometer voiceTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }

      // The holder is built only after all six lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemDialogRecordVoiceBinding((LinearLayout) rootView, jmuiRecordVoiceTv,
          jmuiVolumeHintIv, micShow, timeDown, timeShort, voiceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
