/*
 * Wraps the item_receive_file layout, whose root is a LinearLayout, in an object with one final
 * public field per child view. The children are an ImageView, a UserPhotoView, five TextViews, an
 * ImageButton, a LinearLayout and a RelativeLayout. Both inflate overloads end in bind, which
 * looks up all ten children in a fixed order and passes them to the private constructor, so no
 * instance exists with a missing view. The object keeps nothing beyond these references.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.UserPhotoView;

public final class ItemReceiveFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final UserPhotoView jmuiAvatarIv;

  @NonNull
  public final TextView jmuiDisplayNameTv;

  @NonNull
  public final ImageButton jmuiFailResendIb;

  @NonNull
  public final TextView jmuiMsgContent;

  @NonNull
  public final TextView jmuiProgressTv;

  @NonNull
  public final LinearLayout jmuiSendFileLl;

  @NonNull
  public final RelativeLayout jmuiSendFileRl;

  @NonNull
  public final TextView jmuiSendFileSize;

  @NonNull
  public final TextView jmuiSendTimeTxt;

  private ItemReceiveFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDocument,
      @NonNull UserPhotoView jmuiAvatarIv, @NonNull TextView jmuiDisplayNameTv,
      @NonNull ImageButton jmuiFailResendIb, @NonNull TextView jmuiMsgContent,
      @NonNull TextView jmuiProgressTv, @NonNull LinearLayout jmuiSendFileLl,
      @NonNull RelativeLayout jmuiSendFileRl, @NonNull TextView jmuiSendFileSize,
      @NonNull TextView jmuiSendTimeTxt) {
    this.rootView = rootView;
    this.ivDocument = ivDocument;
    this.jmuiAvatarIv = jmuiAvatarIv;
    this.jmuiDisplayNameTv = jmuiDisplayNameTv;
    this.jmuiFailResendIb = jmuiFailResendIb;
    this.jmuiMsgContent = jmuiMsgContent;
    this.jmuiProgressTv = jmuiProgressTv;
    this.jmuiSendFileLl = jmuiSendFileLl;
    this.jmuiSendFileRl = jmuiSendFileRl;
    this.jmuiSendFileSize = jmuiSendFileSize;
    this.jmuiSendTimeTxt = jmuiSendTimeTxt;
  }

  /**
   * Returns the view that was passed to bind, cast to LinearLayout; when the binding comes from
   * inflate, this is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receive_file, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labeled block with id still set to the failed lookup,
    // which skips the constructor; a full success returns from inside the block.
    missingId: {
      id = R.id.iv_document;
      // findChildViewById takes its type from the assignment, so a view with this id but a
      // different class fails here with ClassCastException rather than returning null.
      ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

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

      id = R.id.jmui_fail_resend_ib;
      ImageButton jmuiFailResendIb = ViewBindings.findChildViewById(rootView, id);
      if (jmuiFailResendIb == null) {
        break missingId;
      }

      id = R.id.jmui_msg_content;
      TextView jmuiMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (jmuiMsgContent == null) {
        break missingId;
      }

      id = R.id.jmui_progress_tv;
      TextView jmuiProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (jmuiProgressTv == null) {
        break missingId;
      }

      id = R.id.jmui_send_file_ll;
      LinearLayout jmuiSendFileLl = ViewBindings.findChildViewById(rootView, id);
      if (jmuiSendFileLl == null) {
        break missingId;
      }

      id = R.id.jmui_send_file_rl;
      RelativeLayout jmuiSendFileRl = ViewBindings.findChildViewById(rootView, id);
      if (jmuiSendFileRl == null) {
        break missingId;
      }

      id = R.id.jmui_send_file_size;
      TextView jmuiSendFileSize = ViewBindings.findChildViewById(rootView, id);
      if (jmuiSendFileSize == null) {
        break missingId;
      }

      id = R.id.jmui_send_time_txt;
      TextView jmuiSendTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (jmuiSendTimeTxt == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, even after all
      // ten children were found.
      return new ItemReceiveFileBinding((LinearLayout) rootView, ivDocument, jmuiAvatarIv,
          jmuiDisplayNameTv, jmuiFailResendIb, jmuiMsgContent, jmuiProgressTv, jmuiSendFileLl,
          jmuiSendFileRl, jmuiSendFileSize, jmuiSendTimeTxt);
    }
    // getResourceName returns a package:type/entry string. For example, if the first five lookups
    // succeed and the sixth fails, the message ends in id/jmui_progress_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
