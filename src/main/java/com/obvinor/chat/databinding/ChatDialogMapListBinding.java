/*
 * Binds the chat_dialog_map_list layout, a LinearLayout holding a cancel entry and two other text
 * entries, to final fields. bind looks up all three by id in order and throws with the name of the
 * first missing id. inflate creates the tree and hands its root to bind.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;

public final class ChatDialogMapListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGaode;

  /**
   * Private; only bind calls it, once every view is known to be non-null.
   */
  private ChatDialogMapListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBaidu,
      @NonNull TextView tvCancel, @NonNull TextView tvGaode) {
    this.rootView = rootView;
    this.tvBaidu = tvBaidu;
    this.tvCancel = tvCancel;
    this.tvGaode = tvGaode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogMapListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root itself, not the parent, so bind gets the right
    // view.
    View root = inflater.inflate(R.layout.chat_dialog_map_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogMapListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of checks fixes which id a failure reports when several are absent.
    missingId: {
      id = R.id.tv_baidu;
      TextView tvBaidu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaidu == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gaode;
      TextView tvGaode = ViewBindings.findChildViewById(rootView, id);
      if (tvGaode == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a non-LinearLayout root throws
      // ClassCastException here.
      return new ChatDialogMapListBinding((LinearLayout) rootView, tvBaidu, tvCancel, tvGaode);
    }
    // Reached only by a break, so id is the last one assigned, which is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
