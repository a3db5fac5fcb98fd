/*
 * Binds the nine required child views of the chat_item_send_location layout, under a LinearLayout
 * root, to typed final fields. Compared with the receive-side location binding it has no
 * display-name view but adds jmuiSendingIv and textReceipt. inflate creates the tree and passes it
 * to bind, which resolves each ID in a fixed order and either returns a fully populated binding or
 * throws naming the first view it could not find.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * The private constructor means the only ways to get an instance are inflate and bind, both of
 * which check every view first.
 */
public final class ChatItemSendLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final UserPhotoView jmuiAvatarIv;

  @NonNull
  public final ImageButton jmuiFailResendIb;

  @NonNull
  public final TextView jmuiSendTimeTxt;

  @NonNull
  public final ImageView jmuiSendingIv;

  @NonNull
  public final LinearLayout layoutSendLocation;

  @NonNull
  public final TextView textReceipt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ChatItemSendLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMap,
      @NonNull UserPhotoView jmuiAvatarIv, @NonNull ImageButton jmuiFailResendIb,
      @NonNull TextView jmuiSendTimeTxt, @NonNull ImageView jmuiSendingIv,
      @NonNull LinearLayout layoutSendLocation, @NonNull TextView textReceipt,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMap = ivMap;
    this.jmuiAvatarIv = jmuiAvatarIv;
    this.jmuiFailResendIb = jmuiFailResendIb;
    this.jmuiSendTimeTxt = jmuiSendTimeTxt;
    this.jmuiSendingIv = jmuiSendingIv;
    this.layoutSendLocation = layoutSendLocation;
    this.textReceipt = textReceipt;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemSendLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemSendLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is inflated detached so it is the layout root itself, which bind casts and searches; it
    // is attached to parent only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.chat_item_send_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemSendLocationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, and the labeled break skips the constructor, leaving id
    // on the missing view: if the first seven views exist but tv_content does not, the message
    // names tv_content and tv_title is never looked up.
    missingId: {
      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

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

      id = R.id.layout_send_location;
      LinearLayout layoutSendLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendLocation == null) {
        break missingId;
      }

      id = R.id.text_receipt;
      TextView textReceipt = ViewBindings.findChildViewById(rootView, id);
      if (textReceipt == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new ChatItemSendLocationBinding((LinearLayout) rootView, ivMap, jmuiAvatarIv,
          jmuiFailResendIb, jmuiSendTimeTxt, jmuiSendingIv, layoutSendLocation, textReceipt,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
