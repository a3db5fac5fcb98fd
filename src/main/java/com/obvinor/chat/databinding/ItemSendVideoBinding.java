/*
 * Binds the item_send_video layout: inflate builds the view tree and passes its root to bind,
 * which resolves nine child views by id, including messageItemVideoPlay, a LinearLayout, and wraps
 * them with the root in a new instance. A missing id stops bind with a NullPointerException that
 * names it; lookups run in a fixed order, so only the first missing id is reported.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.UserPhotoView;

public final class ItemSendVideoBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the given view to that type before building the
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserPhotoView jmuiAvatarIv;

  @NonNull
  public final ImageButton jmuiFailResendIb;

  @NonNull
  public final FrameLayout jmuiMsgFl;

  @NonNull
  public final ImageView jmuiPictureIv;

  @NonNull
  public final TextView jmuiProgressTv;

  @NonNull
  public final TextView jmuiSendTimeTxt;

  @NonNull
  public final ImageView jmuiSendingIv;

  @NonNull
  public final LinearLayout messageItemVideoPlay;

  @NonNull
  public final TextView textReceipt;

  private ItemSendVideoBinding(@NonNull LinearLayout rootView, @NonNull UserPhotoView jmuiAvatarIv,
      @NonNull ImageButton jmuiFailResendIb, @NonNull FrameLayout jmuiMsgFl,
      @NonNull ImageView jmuiPictureIv, @NonNull TextView jmuiProgressTv,
      @NonNull TextView jmuiSendTimeTxt, @NonNull ImageView jmuiSendingIv,
      @NonNull LinearLayout messageItemVideoPlay, @NonNull TextView textReceipt) {
    this.rootView = rootView;
    this.jmuiAvatarIv = jmuiAvatarIv;
    this.jmuiFailResendIb = jmuiFailResendIb;
    this.jmuiMsgFl = jmuiMsgFl;
    this.jmuiPictureIv = jmuiPictureIv;
    this.jmuiProgressTv = jmuiProgressTv;
    this.jmuiSendTimeTxt = jmuiSendTimeTxt;
    this.jmuiSendingIv = jmuiSendingIv;
    this.messageItemVideoPlay = messageItemVideoPlay;
    this.textReceipt = textReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the result is detached and
    // its root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching here would make inflate return parent
    // instead of the root that bind expects.
    View root = inflater.inflate(R.layout.item_send_video, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // No lookup depends on an earlier one, but their order fixes the report: with jmui_msg_fl and
    // message_item_video_play both missing, the first break happens at jmui_msg_fl.
    missingId: {
      id = R.id.jmui_avatar_iv;
      UserPhotoView jmuiAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (jmuiAvatarIv == null) {
        break missingId;
      }

      id = R.id.jmui_fail_resend_ib;
      ImageButton jmuiFailResendIb = ViewBindings.findChildViewById(rootView, id);
      if (jmuiFailResendIb == null) {
        break missingId;
      }

      id = R.id.jmui_msg_fl;
      FrameLayout jmuiMsgFl = ViewBindings.findChildViewById(rootView, id);
      if (jmuiMsgFl == null) {
        break missingId;
      }

      id = R.id.jmui_picture_iv;
      ImageView jmuiPictureIv = ViewBindings.findChildViewById(rootView, id);
      if (jmuiPictureIv == null) {
        break missingId;
      }

      id = R.id.jmui_progress_tv;
      TextView jmuiProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (jmuiProgressTv == null) {
        break missingId;
      }

      id = R.id.jmui_send_time_txt;
      TextView jmuiSendTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (jmuiSendTimeTxt == null) {
        break missingId;
      }

      id = R.id.jmui_sending_iv;
      ImageView jmuiSendingIv = ViewBindings.findChildViewById(rootView, id);
      if (jmuiSendingIv == null) {
        break missingId;
      }

      // findChildViewById searches below rootView and returns null when the id is absent; finding
      // it on a view that is not a LinearLayout throws ClassCastException instead.
      id = R.id.message_item_video_play;
      LinearLayout messageItemVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (messageItemVideoPlay == null) {
        break missingId;
      }

      id = R.id.text_receipt;
      TextView textReceipt = ViewBindings.findChildViewById(rootView, id);
      if (textReceipt == null) {
        break missingId;
      }

      // All nine views are non-null here; the cast is the one check left and fails if the root is
      // not a LinearLayout.
      return new ItemSendVideoBinding((LinearLayout) rootView, jmuiAvatarIv, jmuiFailResendIb,
          jmuiMsgFl, jmuiPictureIv, jmuiProgressTv, jmuiSendTimeTxt, jmuiSendingIv,
          messageItemVideoPlay, textReceipt);
    }
    // Runs only after a break; the thrown message appends the id's resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
