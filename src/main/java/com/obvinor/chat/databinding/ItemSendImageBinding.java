/*
 * Binds the item_send_image layout: either inflate overload builds the tree and passes its root to
 * bind, which looks up eight child views by id and keeps them in final fields of a new instance. A
 * missing id makes bind throw a NullPointerException naming the first absent view, so layout edits
 * that remove one of these ids break at bind time.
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

public final class ItemSendImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means the layout's top element must be a LinearLayout.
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
  public final TextView textReceipt;

  private ItemSendImageBinding(@NonNull LinearLayout rootView, @NonNull UserPhotoView jmuiAvatarIv,
      @NonNull ImageButton jmuiFailResendIb, @NonNull FrameLayout jmuiMsgFl,
      @NonNull ImageView jmuiPictureIv, @NonNull TextView jmuiProgressTv,
      @NonNull TextView jmuiSendTimeTxt, @NonNull ImageView jmuiSendingIv,
      @NonNull TextView textReceipt) {
    this.rootView = rootView;
    this.jmuiAvatarIv = jmuiAvatarIv;
    this.jmuiFailResendIb = jmuiFailResendIb;
    this.jmuiMsgFl = jmuiMsgFl;
    this.jmuiPictureIv = jmuiPictureIv;
    this.jmuiProgressTv = jmuiProgressTv;
    this.jmuiSendTimeTxt = jmuiSendTimeTxt;
    this.jmuiSendingIv = jmuiSendingIv;
    this.textReceipt = textReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root's
    // layout_ attributes are not applied; the three-argument form avoids this when a parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root itself, which bind needs;
    // attaching is done by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_send_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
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

      // jmuiPictureIv must be an ImageView; if the id exists on some other view class the
      // assignment throws ClassCastException rather than reaching the null check.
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

      // Checked last, so if text_receipt and jmui_msg_fl are both missing the message names
      // jmui_msg_fl, whose lookup runs earlier.
      id = R.id.text_receipt;
      TextView textReceipt = ViewBindings.findChildViewById(rootView, id);
      if (textReceipt == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the cast fails if the layout root is not a
      // LinearLayout.
      return new ItemSendImageBinding((LinearLayout) rootView, jmuiAvatarIv, jmuiFailResendIb,
          jmuiMsgFl, jmuiPictureIv, jmuiProgressTv, jmuiSendTimeTxt, jmuiSendingIv, textReceipt);
    }
    // Reached only via a break; the message carries the resource name of id instead of its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
