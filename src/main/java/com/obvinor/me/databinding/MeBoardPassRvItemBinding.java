/*
 * Binds the views of the me_board_pass_rv_item layout to typed fields so callers reach them
 * without their own lookups. Both inflate overloads end in bind, which looks up six required child
 * views in a fixed order under a ConstraintLayout root and fails on the first one absent. Every
 * reference is final, so one instance describes exactly one inflated view tree.
 */
package com.obvinor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.me.R;

public final class MeBoardPassRvItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boardPassNoTv;

  @NonNull
  public final TextView boardPassPortOutTimeTv;

  @NonNull
  public final TextView boardPassPortTv;

  @NonNull
  public final TextView boardPassTimeTv;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout layoutCard;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private MeBoardPassRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView boardPassNoTv, @NonNull TextView boardPassPortOutTimeTv,
      @NonNull TextView boardPassPortTv, @NonNull TextView boardPassTimeTv,
      @NonNull ImageView ivShow, @NonNull LinearLayout layoutCard) {
    this.rootView = rootView;
    this.boardPassNoTv = boardPassNoTv;
    this.boardPassPortOutTimeTv = boardPassPortOutTimeTv;
    this.boardPassPortTv = boardPassPortTv;
    this.boardPassTimeTv = boardPassTimeTv;
    this.ivShow = ivShow;
    this.layoutCard = layoutCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static MeBoardPassRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeBoardPassRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the view itself afterwards; the parent is still
    // given so the root's layout params are built for that container. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.me_board_pass_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeBoardPassRvItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if the layout lacked iv_show, the first four lookups succeed, id ends as
    // R.id.iv_show, and layout_card is never checked.
    missingId: {
      id = R.id.board_pass_no_tv;
      TextView boardPassNoTv = ViewBindings.findChildViewById(rootView, id);
      if (boardPassNoTv == null) {
        break missingId;
      }

      id = R.id.board_pass_port_out_time_tv;
      TextView boardPassPortOutTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (boardPassPortOutTimeTv == null) {
        break missingId;
      }

      id = R.id.board_pass_port_tv;
      TextView boardPassPortTv = ViewBindings.findChildViewById(rootView, id);
      if (boardPassPortTv == null) {
        break missingId;
      }

      id = R.id.board_pass_time_tv;
      TextView boardPassTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (boardPassTimeTv == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.layout_card;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes bind
      // throw ClassCastException.
      return new MeBoardPassRvItemBinding((ConstraintLayout) rootView, boardPassNoTv,
          boardPassPortOutTimeTv, boardPassPortTv, boardPassTimeTv, ivShow, layoutCard);
    }
    // Turns the numeric id into its full package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
