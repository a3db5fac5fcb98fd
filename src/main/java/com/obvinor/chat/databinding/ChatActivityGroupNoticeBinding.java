/*
 * Binds the chat_activity_group_notice layout, a ConstraintLayout root with eleven required child
 * views, to public final fields. The children include an edit field, several text views, an image,
 * a blur view, two nested containers, a title bar and a plain View. inflate creates the tree, and
 * bind finds each child by ID in a fixed order, stopping at the first that is absent. Only a fully
 * resolved set reaches the private constructor. Callers therefore work with the fields directly,
 * and getRoot returns the ConstraintLayout to hand to setContentView or a parent.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.lib_common.widget.blurview.ShapeBlurView;

public final class ChatActivityGroupNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNotice;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ShapeBlurView ivVague;

  /**
   * A ConstraintLayout nested inside the root and found by its own ID. It is a different object
   * from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FrameLayout layoutNotice;

  @NonNull
  public final AndroidTitleBar layoutTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInfoInvalidation;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSensitiveWord;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewEmpty;

  private ChatActivityGroupNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNotice, @NonNull ImageView ivReport, @NonNull ShapeBlurView ivVague,
      @NonNull ConstraintLayout layoutContent, @NonNull FrameLayout layoutNotice,
      @NonNull AndroidTitleBar layoutTitle, @NonNull TextView tvCount,
      @NonNull TextView tvInfoInvalidation, @NonNull TextView tvNotice,
      @NonNull TextView tvSensitiveWord, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.etNotice = etNotice;
    this.ivReport = ivReport;
    this.ivVague = ivVague;
    this.layoutContent = layoutContent;
    this.layoutNotice = layoutNotice;
    this.layoutTitle = layoutTitle;
    this.tvCount = tvCount;
    this.tvInfoInvalidation = tvInfoInvalidation;
    this.tvNotice = tvNotice;
    this.tvSensitiveWord = tvSensitiveWord;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false in the inflater call; the optional add below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_activity_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityGroupNoticeBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the root's descendants at any depth. That lets nested views such
    // as layoutContent and layoutNotice be found directly from the root. The eleven lookups follow
    // field order, and the first null result jumps past the return with id still set to that
    // view's ID.
    missingId: {
      id = R.id.et_notice;
      EditText etNotice = ViewBindings.findChildViewById(rootView, id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_vague;
      ShapeBlurView ivVague = ViewBindings.findChildViewById(rootView, id);
      if (ivVague == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      FrameLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layout_title;
      AndroidTitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_info_invalidation;
      TextView tvInfoInvalidation = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoInvalidation == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_sensitive_word;
      TextView tvSensitiveWord = ViewBindings.findChildViewById(rootView, id);
      if (tvSensitiveWord == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; several share the type
      // TextView, so swapping two would still compile but bind the wrong views.
      return new ChatActivityGroupNoticeBinding((ConstraintLayout) rootView, etNotice, ivReport,
          ivVague, layoutContent, layoutNotice, layoutTitle, tvCount, tvInfoInvalidation, tvNotice,
          tvSensitiveWord, viewEmpty);
    }
    // Converts the failed int ID to its full resource name. For example, if tv_sensitive_word is
    // absent, the message ends with that entry's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
