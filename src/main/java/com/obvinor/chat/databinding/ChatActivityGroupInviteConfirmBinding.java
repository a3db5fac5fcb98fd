/*
 * Inflates chat_activity_group_invite_confirm and collects its ConstraintLayout root and seven
 * child views into final fields. The inflate overloads delegate to bind. bind checks each id in
 * turn and calls the private constructor only after all seven views are found. The first missing
 * view ends the search with a NullPointerException that carries that id's resource name, and the
 * object keeps nothing beyond the view references.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.lib_common.widget.CommonEmptyView;

public final class ChatActivityGroupInviteConfirmBinding implements ViewBinding {
  /**
   * Value returned by getRoot; the seven public views all sit somewhere beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final AndroidTitleBar layoutTitle;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final View viewLine;

  private ChatActivityGroupInviteConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEmptyView emptyView, @NonNull ConstraintLayout layoutBottom,
      @NonNull AndroidTitleBar layoutTitle, @NonNull RecyclerView rvView,
      @NonNull TextView tvAgree, @NonNull TextView tvReject, @NonNull View viewLine) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.rvView = rvView;
    this.tvAgree = tvAgree;
    this.tvReject = tvReject;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityGroupInviteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is not attached and takes no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityGroupInviteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps LayoutInflater from attaching the root itself. When attaching is requested,
    // the addView below does it instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_activity_group_invite_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityGroupInviteConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order, and a break leaves id on the first view not found. For
    // example, if empty_view exists but layout_bottom does not, the message names layout_bottom.
    missingId: {
      id = R.id.empty_view;
      CommonEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_title;
      AndroidTitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a ConstraintLayout.
      return new ChatActivityGroupInviteConfirmBinding((ConstraintLayout) rootView, emptyView,
          layoutBottom, layoutTitle, rvView, tvAgree, tvReject, viewLine);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
