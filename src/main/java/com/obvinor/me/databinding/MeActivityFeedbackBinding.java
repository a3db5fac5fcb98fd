/*
 * Gives typed, non-null references to the views of the me_activity_feedback layout: two buttons, a
 * text field, a title bar, a nested ConstraintLayout, and the image and text views below it.
 * Callers can inflate the layout through either inflate overload, or they can pass an already
 * inflated view to bind. Both routes end in bind, which looks up each child by ID and builds the
 * object only when all ten are found. The fields are final, so one binding describes one view tree
 * for its whole life.
 */
package com.obvinor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.obvinor.me.R;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;

public final class MeActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button meFeedbackBack;

  @NonNull
  public final ConstraintLayout meFeedbackBackSuccessCl;

  @NonNull
  public final Button meFeedbackConfirm;

  @NonNull
  public final EditText meFeedbackEdit;

  @NonNull
  public final AndroidTitleBar meFeedbackTitleBar;

  @NonNull
  public final ImageView meHelpFooterIv;

  @NonNull
  public final TextView meHelpFooterPhoneTv;

  @NonNull
  public final TextView meHelpFooterTv;

  @NonNull
  public final ImageView meHelpSuccessIv;

  @NonNull
  public final TextView meHelpSuccessTv;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private MeActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button meFeedbackBack, @NonNull ConstraintLayout meFeedbackBackSuccessCl,
      @NonNull Button meFeedbackConfirm, @NonNull EditText meFeedbackEdit,
      @NonNull AndroidTitleBar meFeedbackTitleBar, @NonNull ImageView meHelpFooterIv,
      @NonNull TextView meHelpFooterPhoneTv, @NonNull TextView meHelpFooterTv,
      @NonNull ImageView meHelpSuccessIv, @NonNull TextView meHelpSuccessTv) {
    this.rootView = rootView;
    this.meFeedbackBack = meFeedbackBack;
    this.meFeedbackBackSuccessCl = meFeedbackBackSuccessCl;
    this.meFeedbackConfirm = meFeedbackConfirm;
    this.meFeedbackEdit = meFeedbackEdit;
    this.meFeedbackTitleBar = meFeedbackTitleBar;
    this.meHelpFooterIv = meHelpFooterIv;
    this.meHelpFooterPhoneTv = meHelpFooterPhoneTv;
    this.meHelpFooterTv = meHelpFooterTv;
    this.meHelpSuccessIv = meHelpSuccessIv;
    this.meHelpSuccessTv = meHelpSuccessTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from for the root's layout
    // attributes, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams for the root. Attaching is
    // done by the next step through addView, so a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.me_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityFeedbackBinding bind(@NonNull View rootView) {
    // Keeps the last ID looked up, so that when the block is left early it still names the view
    // that was missing.
    int id;
    // Each lookup breaks out of this labelled block on its first null result. Reaching the end of
    // the block means every view was found.
    missingId: {
      id = R.id.me_feedback_back;
      // findChildViewById searches the children of rootView rather than the root itself.
      Button meFeedbackBack = ViewBindings.findChildViewById(rootView, id);
      if (meFeedbackBack == null) {
        break missingId;
      }

      id = R.id.me_feedback_back_success_cl;
      ConstraintLayout meFeedbackBackSuccessCl = ViewBindings.findChildViewById(rootView, id);
      if (meFeedbackBackSuccessCl == null) {
        break missingId;
      }

      id = R.id.me_feedback_confirm;
      Button meFeedbackConfirm = ViewBindings.findChildViewById(rootView, id);
      if (meFeedbackConfirm == null) {
        break missingId;
      }

      id = R.id.me_feedback_edit;
      EditText meFeedbackEdit = ViewBindings.findChildViewById(rootView, id);
      if (meFeedbackEdit == null) {
        break missingId;
      }

      id = R.id.me_feedback_title_bar;
      AndroidTitleBar meFeedbackTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (meFeedbackTitleBar == null) {
        break missingId;
      }

      id = R.id.me_help_footer_iv;
      ImageView meHelpFooterIv = ViewBindings.findChildViewById(rootView, id);
      if (meHelpFooterIv == null) {
        break missingId;
      }

      id = R.id.me_help_footer_phone_tv;
      TextView meHelpFooterPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (meHelpFooterPhoneTv == null) {
        break missingId;
      }

      id = R.id.me_help_footer_tv;
      TextView meHelpFooterTv = ViewBindings.findChildViewById(rootView, id);
      if (meHelpFooterTv == null) {
        break missingId;
      }

      id = R.id.me_help_success_iv;
      ImageView meHelpSuccessIv = ViewBindings.findChildViewById(rootView, id);
      if (meHelpSuccessIv == null) {
        break missingId;
      }

      id = R.id.me_help_success_tv;
      TextView meHelpSuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (meHelpSuccessTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned a view.
      return new MeActivityFeedbackBinding((ConstraintLayout) rootView, meFeedbackBack,
          meFeedbackBackSuccessCl, meFeedbackConfirm, meFeedbackEdit, meFeedbackTitleBar,
          meHelpFooterIv, meHelpFooterPhoneTv, meHelpFooterTv, meHelpSuccessIv, meHelpSuccessTv);
    }
    // For example, if me_feedback_edit is absent, the earlier checks pass, id still holds
    // R.id.me_feedback_edit, and the message carries its full resource name in package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
