/*
 * Holds typed references to the views of the order_fragment_invitation_create_preview layout, so
 * callers need no repeated id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds btn_cl, btn_tv, scroll_view and title_tv in that order and throws on
 * the first one that is absent. The root itself must be a ConstraintLayout, and getRoot hands back
 * that same root.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.order.R;

public final class OrderFragmentInvitationCreatePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnCl;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleTv;

  private OrderFragmentInvitationCreatePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCl, @NonNull TextView btnTv,
      @NonNull NestedScrollView scrollView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnCl = btnCl;
    this.btnTv = btnTv;
    this.scrollView = scrollView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentInvitationCreatePreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentInvitationCreatePreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root view. A given parent only
    // supplies layout params, and attaching happens separately below, so root is still the view
    // that gets bound.
    View root = inflater.inflate(R.layout.order_fragment_invitation_create_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentInvitationCreatePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_cl;
      ConstraintLayout btnCl = ViewBindings.findChildViewById(rootView, id);
      if (btnCl == null) {
        break missingId;
      }

      id = R.id.btn_tv;
      TextView btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new OrderFragmentInvitationCreatePreviewBinding((ConstraintLayout) rootView, btnCl,
          btnTv, scrollView, titleTv);
    }
    // id still holds the last id tried, so the message names the first view not found. For
    // example, if btn_cl was found but btn_tv was not, the message ends in <package>:id/btn_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
