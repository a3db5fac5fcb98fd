/*
 * Binds the item_receive_video layout to typed fields. Its root is a LinearLayout holding a
 * UserPhotoView, two TextViews, an ImageView and a LinearLayout. The inflate overloads create the
 * root and call bind, and bind accepts any root whose tree contains the five ids. A missing id
 * stops bind with an exception naming it, and only a complete set reaches the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.UserPhotoView;

public final class ItemReceiveVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserPhotoView jmuiAvatarIv;

  @NonNull
  public final TextView jmuiDisplayNameTv;

  @NonNull
  public final ImageView jmuiPictureIv;

  @NonNull
  public final TextView jmuiSendTimeTxt;

  @NonNull
  public final LinearLayout messageItemVideoPlay;

  /**
   * The constructor is private, so only bind calls it, and bind passes only views it has already
   * null-checked.
   */
  private ItemReceiveVideoBinding(@NonNull LinearLayout rootView,
      @NonNull UserPhotoView jmuiAvatarIv, @NonNull TextView jmuiDisplayNameTv,
      @NonNull ImageView jmuiPictureIv, @NonNull TextView jmuiSendTimeTxt,
      @NonNull LinearLayout messageItemVideoPlay) {
    this.rootView = rootView;
    this.jmuiAvatarIv = jmuiAvatarIv;
    this.jmuiDisplayNameTv = jmuiDisplayNameTv;
    this.jmuiPictureIv = jmuiPictureIv;
    this.jmuiSendTimeTxt = jmuiSendTimeTxt;
    this.messageItemVideoPlay = messageItemVideoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_ attributes are not turned into
    // LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach the view; this keeps the view in hand for bind, and
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.item_receive_video, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups happen in a fixed order inside this labeled block. Each failure breaks out with id
    // still set, and success returns from within the block.
    missingId: {
      id = R.id.jmui_avatar_iv;
      UserPhotoView jmuiAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (jmuiAvatarIv == null) {
        break missingId;
      }

      id = R.id.jmui_display_name_tv;
      TextView jmuiDisplayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (jmuiDisplayNameTv == null) {
        break missingId;
      }

      id = R.id.jmui_picture_iv;
      ImageView jmuiPictureIv = ViewBindings.findChildViewById(rootView, id);
      if (jmuiPictureIv == null) {
        break missingId;
      }

      id = R.id.jmui_send_time_txt;
      TextView jmuiSendTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (jmuiSendTimeTxt == null) {
        break missingId;
      }

      id = R.id.message_item_video_play;
      // message_item_video_play is looked up last, so it is reported only when the four views
      // before it were all found.
      LinearLayout messageItemVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (messageItemVideoPlay == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here
      // rather than the missing-view exception.
      return new ItemReceiveVideoBinding((LinearLayout) rootView, jmuiAvatarIv, jmuiDisplayNameTv,
          jmuiPictureIv, jmuiSendTimeTxt, messageItemVideoPlay);
    }
    // For example, if jmui_picture_iv is absent after the first two lookups succeed, id equals
    // R.id.jmui_picture_iv and the message ends in id/jmui_picture_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
