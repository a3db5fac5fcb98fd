/*
 * Binds the chat_activity_group_manager layout by inflating it and handing the LinearLayout root
 * and eight child views to a private constructor as final fields. Control always goes inflate,
 * then bind, then constructor. bind searches the ids in a fixed order and builds the object only
 * when none is missing. A missing view ends the search at once with a NullPointerException that
 * names its resource, so callers never receive a binding with a null field.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.AndroidTitleBar;

public final class ChatActivityGroupManagerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; each public field is a view found beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutAddManager;

  @NonNull
  public final RelativeLayout layoutConfirm;

  @NonNull
  public final AndroidTitleBar layoutTitle;

  @NonNull
  public final RelativeLayout layoutTransfer;

  @NonNull
  public final ImageView swConfirm;

  @NonNull
  public final TextView tvDisbandGroup;

  @NonNull
  public final View viewLineAdministrator;

  @NonNull
  public final View viewLineTransfer;

  private ChatActivityGroupManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutAddManager, @NonNull RelativeLayout layoutConfirm,
      @NonNull AndroidTitleBar layoutTitle, @NonNull RelativeLayout layoutTransfer,
      @NonNull ImageView swConfirm, @NonNull TextView tvDisbandGroup,
      @NonNull View viewLineAdministrator, @NonNull View viewLineTransfer) {
    this.rootView = rootView;
    this.layoutAddManager = layoutAddManager;
    this.layoutConfirm = layoutConfirm;
    this.layoutTitle = layoutTitle;
    this.layoutTransfer = layoutTransfer;
    this.swConfirm = swConfirm;
    this.tvDisbandGroup = tvDisbandGroup;
    this.viewLineAdministrator = viewLineAdministrator;
    this.viewLineTransfer = viewLineTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false stops LayoutInflater from attaching, and the parent serves only to shape the
    // root's layout parameters. Attaching, if asked for, is done by the addView below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.chat_activity_group_manager, parent, false);
    // Attaching happens before bind runs, so a missing view throws after root has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityGroupManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor call. id still holds the lookup that
    // failed, so if layout_confirm is absent, the message names layout_confirm and the later views
    // are not searched.
    missingId: {
      id = R.id.layout_add_manager;
      RelativeLayout layoutAddManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddManager == null) {
        break missingId;
      }

      id = R.id.layout_confirm;
      RelativeLayout layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }

      id = R.id.layout_title;
      AndroidTitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_transfer;
      RelativeLayout layoutTransfer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransfer == null) {
        break missingId;
      }

      id = R.id.sw_confirm;
      // The variable's declared type is ImageView, so a view under this id of another type throws
      // ClassCastException rather than taking the null break.
      ImageView swConfirm = ViewBindings.findChildViewById(rootView, id);
      if (swConfirm == null) {
        break missingId;
      }

      id = R.id.tv_disband_group;
      TextView tvDisbandGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvDisbandGroup == null) {
        break missingId;
      }

      id = R.id.view_line_administrator;
      View viewLineAdministrator = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAdministrator == null) {
        break missingId;
      }

      id = R.id.view_line_transfer;
      View viewLineTransfer = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTransfer == null) {
        break missingId;
      }

      // All eight lookups have succeeded at this point; the cast still needs the layout's outer
      // element to be a LinearLayout.
      return new ChatActivityGroupManagerBinding((LinearLayout) rootView, layoutAddManager,
          layoutConfirm, layoutTitle, layoutTransfer, swConfirm, tvDisbandGroup,
          viewLineAdministrator, viewLineTransfer);
    }
    // Turns the failing numeric id into its package:type/entry name, so the exception names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
