/*
 * Holds direct references to the views of the chat_item_message_send_revice_file layout, so
 * callers can reach each view without repeated lookups. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or passes an already-inflated
 * root to bind directly. bind looks up every id in a fixed order. Construction succeeds only if
 * all of them are found and the root is a LinearLayout; otherwise it throws. Once built, an
 * instance is just a set of final fields, and getRoot returns the top view for placing on a screen
 * or in a list cell.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.RoundImageView;
import com.obvinor.lib_common.widget.UserPhotoView;
import com.obvinor.lib_common.widget.blurview.ShapeBlurView;

/**
 * Every reference is fixed at construction, so a binding stays tied to the one view tree it was
 * built from; a different tree needs its own bind call.
 */
public final class ChatItemMessageSendReviceFileBinding implements ViewBinding {
  /**
   * The top-level view of the layout; getRoot returns it, and it is the same object that is later
   * stored in layoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeBlurView fileLeftBlurView;

  @NonNull
  public final ShapeBlurView fileRightBlurView;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final UserPhotoView ivLeftAvatar;

  @NonNull
  public final RoundImageView ivLeftContent;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivReceiveDocument;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final UserPhotoView ivRightAvatar;

  @NonNull
  public final RoundImageView ivRightContent;

  @NonNull
  public final FrameLayout jmuiSendFileRl;

  @NonNull
  public final RelativeLayout layoutFile;

  @NonNull
  public final FrameLayout layoutLeftPic;

  @NonNull
  public final FrameLayout layoutReviceFileRl;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final FrameLayout layoutRightPic;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ShapeBlurView leftBlurView;

  @NonNull
  public final LinearLayout llReceiveFile;

  @NonNull
  public final ConstraintLayout llSendFile;

  @NonNull
  public final ShapeBlurView rightBlurView;

  @NonNull
  public final TextView textReceipt;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLeftFileInvalid;

  @NonNull
  public final TextView tvLeftInvalid;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftProgress;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvProgressTv;

  @NonNull
  public final TextView tvReceiveFileSize;

  @NonNull
  public final TextView tvReceiveMsgContent;

  @NonNull
  public final TextView tvRightFileInvalid;

  @NonNull
  public final TextView tvRightInvalid;

  @NonNull
  public final TextView tvSendFileSize;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every view for null; the
   * constructor itself only stores its arguments and does no checks of its own.
   */
  private ChatItemMessageSendReviceFileBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeBlurView fileLeftBlurView, @NonNull ShapeBlurView fileRightBlurView,
      @NonNull ImageView ivDocument, @NonNull UserPhotoView ivLeftAvatar,
      @NonNull RoundImageView ivLeftContent, @NonNull ImageView ivLoading,
      @NonNull ImageView ivReceiveDocument, @NonNull ImageView ivResend,
      @NonNull UserPhotoView ivRightAvatar, @NonNull RoundImageView ivRightContent,
      @NonNull FrameLayout jmuiSendFileRl, @NonNull RelativeLayout layoutFile,
      @NonNull FrameLayout layoutLeftPic, @NonNull FrameLayout layoutReviceFileRl,
      @NonNull LinearLayout layoutRight, @NonNull FrameLayout layoutRightPic,
      @NonNull LinearLayout layoutRoot, @NonNull ShapeBlurView leftBlurView,
      @NonNull LinearLayout llReceiveFile, @NonNull ConstraintLayout llSendFile,
      @NonNull ShapeBlurView rightBlurView, @NonNull TextView textReceipt, @NonNull TextView tvDelete,
      @NonNull TextView tvLeftFileInvalid, @NonNull TextView tvLeftInvalid,
      @NonNull TextView tvLeftName, @NonNull TextView tvLeftProgress, @NonNull TextView tvMsgContent,
      @NonNull TextView tvProgressTv, @NonNull TextView tvReceiveFileSize,
      @NonNull TextView tvReceiveMsgContent, @NonNull TextView tvRightFileInvalid,
      @NonNull TextView tvRightInvalid, @NonNull TextView tvSendFileSize, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.fileLeftBlurView = fileLeftBlurView;
    this.fileRightBlurView = fileRightBlurView;
    this.ivDocument = ivDocument;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivLeftContent = ivLeftContent;
    this.ivLoading = ivLoading;
    this.ivReceiveDocument = ivReceiveDocument;
    this.ivResend = ivResend;
    this.ivRightAvatar = ivRightAvatar;
    this.ivRightContent = ivRightContent;
    this.jmuiSendFileRl = jmuiSendFileRl;
    this.layoutFile = layoutFile;
    this.layoutLeftPic = layoutLeftPic;
    this.layoutReviceFileRl = layoutReviceFileRl;
    this.layoutRight = layoutRight;
    this.layoutRightPic = layoutRightPic;
    this.layoutRoot = layoutRoot;
    this.leftBlurView = leftBlurView;
    this.llReceiveFile = llReceiveFile;
    this.llSendFile = llSendFile;
    this.rightBlurView = rightBlurView;
    this.textReceipt = textReceipt;
    this.tvDelete = tvDelete;
    this.tvLeftFileInvalid = tvLeftFileInvalid;
    this.tvLeftInvalid = tvLeftInvalid;
    this.tvLeftName = tvLeftName;
    this.tvLeftProgress = tvLeftProgress;
    this.tvMsgContent = tvMsgContent;
    this.tvProgressTv = tvProgressTv;
    this.tvReceiveFileSize = tvReceiveFileSize;
    this.tvReceiveMsgContent = tvReceiveMsgContent;
    this.tvRightFileInvalid = tvRightFileInvalid;
    this.tvRightInvalid = tvRightInvalid;
    this.tvSendFileSize = tvSendFileSize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout, so callers get the concrete type without
    // casting.
    return rootView;
  }

  @NonNull
  public static ChatItemMessageSendReviceFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, so a caller
    // that adds it to one later may need to set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMessageSendReviceFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, whatever attachToParent says, so a non-null parent only
    // supplies layout parameters; attaching happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.chat_item_message_send_revice_file, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent with true
      // fails here with a NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view is reported only after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Resolves each required child by id beneath rootView and builds the binding. A missing view
   * aborts with an exception naming its id, so a layout variant that drops or renames an id fails
   * on the first bind rather than later on a null field.
   */
  @NonNull
  public static ChatItemMessageSendReviceFileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that just failed.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the return inside it runs
    // only when every lookup has succeeded.
    missingId: {
      // The id is assigned before each lookup. Moving that assignment after the find call would
      // make the error message name the previous view instead of the missing one.
      id = R.id.file_left_blur_view;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // which is why the root is taken by a cast further down rather than by id.
      ShapeBlurView fileLeftBlurView = ViewBindings.findChildViewById(rootView, id);
      if (fileLeftBlurView == null) {
        break missingId;
      }

      id = R.id.file_right_blur_view;
      ShapeBlurView fileRightBlurView = ViewBindings.findChildViewById(rootView, id);
      if (fileRightBlurView == null) {
        break missingId;
      }

      id = R.id.iv_document;
      ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.iv_left_avatar;
      UserPhotoView ivLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAvatar == null) {
        break missingId;
      }

      id = R.id.iv_left_content;
      RoundImageView ivLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftContent == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_receive_document;
      ImageView ivReceiveDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveDocument == null) {
        break missingId;
      }

      id = R.id.iv_resend;
      ImageView ivResend = ViewBindings.findChildViewById(rootView, id);
      if (ivResend == null) {
        break missingId;
      }

      id = R.id.iv_right_avatar;
      UserPhotoView ivRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAvatar == null) {
        break missingId;
      }

      id = R.id.iv_right_content;
      RoundImageView ivRightContent = ViewBindings.findChildViewById(rootView, id);
      if (ivRightContent == null) {
        break missingId;
      }

      id = R.id.jmui_send_file_rl;
      FrameLayout jmuiSendFileRl = ViewBindings.findChildViewById(rootView, id);
      if (jmuiSendFileRl == null) {
        break missingId;
      }

      id = R.id.layout_file;
      RelativeLayout layoutFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutFile == null) {
        break missingId;
      }

      id = R.id.layout_left_pic;
      FrameLayout layoutLeftPic = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftPic == null) {
        break missingId;
      }

      id = R.id.layout_revice_file_rl;
      FrameLayout layoutReviceFileRl = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviceFileRl == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_right_pic;
      FrameLayout layoutRightPic = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightPic == null) {
        break missingId;
      }

      // Cast without a lookup. If the inflated root is not a LinearLayout, this throws
      // ClassCastException instead of the NullPointerException used for missing ids. It comes
      // after sixteen lookups, so a missing id among those is reported first.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.left_blur_view;
      ShapeBlurView leftBlurView = ViewBindings.findChildViewById(rootView, id);
      if (leftBlurView == null) {
        break missingId;
      }

      id = R.id.ll_receive_file;
      LinearLayout llReceiveFile = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveFile == null) {
        break missingId;
      }

      id = R.id.ll_send_file;
      ConstraintLayout llSendFile = ViewBindings.findChildViewById(rootView, id);
      if (llSendFile == null) {
        break missingId;
      }

      id = R.id.right_blur_view;
      ShapeBlurView rightBlurView = ViewBindings.findChildViewById(rootView, id);
      if (rightBlurView == null) {
        break missingId;
      }

      id = R.id.text_receipt;
      TextView textReceipt = ViewBindings.findChildViewById(rootView, id);
      if (textReceipt == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_left_file_invalid;
      TextView tvLeftFileInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftFileInvalid == null) {
        break missingId;
      }

      // This id is spelled with a capital L, unlike its neighbours, and must match the layout
      // exactly or bind throws at this step.
      id = R.id.tv_Left_invalid;
      TextView tvLeftInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftInvalid == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_left_progress;
      TextView tvLeftProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftProgress == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_progress_tv;
      TextView tvProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTv == null) {
        break missingId;
      }

      id = R.id.tv_receive_file_size;
      TextView tvReceiveFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveFileSize == null) {
        break missingId;
      }

      id = R.id.tv_receive_msg_content;
      TextView tvReceiveMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_right_file_invalid;
      TextView tvRightFileInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvRightFileInvalid == null) {
        break missingId;
      }

      id = R.id.tv_right_invalid;
      TextView tvRightInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvRightInvalid == null) {
        break missingId;
      }

      id = R.id.tv_send_file_size;
      TextView tvSendFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFileSize == null) {
        break missingId;
      }

      // Last lookup. The order of these checks only decides which id is reported when several are
      // missing, since the first null in the sequence triggers the break.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded. The root is cast to LinearLayout again for the
      // rootView argument, and layoutRoot, passed further along, is that same object.
      return new ChatItemMessageSendReviceFileBinding((LinearLayout) rootView, fileLeftBlurView,
          fileRightBlurView, ivDocument, ivLeftAvatar, ivLeftContent, ivLoading, ivReceiveDocument,
          ivResend, ivRightAvatar, ivRightContent, jmuiSendFileRl, layoutFile, layoutLeftPic,
          layoutReviceFileRl, layoutRight, layoutRightPic, layoutRoot, leftBlurView, llReceiveFile,
          llSendFile, rightBlurView, textReceipt, tvDelete, tvLeftFileInvalid, tvLeftInvalid,
          tvLeftName, tvLeftProgress, tvMsgContent, tvProgressTv, tvReceiveFileSize,
          tvReceiveMsgContent, tvRightFileInvalid, tvRightInvalid, tvSendFileSize, tvTime);
    }
    // Turns the numeric id into its resource name, in the form package:id/name (ending in
    // id/tv_time when tv_time was the missing view), so the message names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so code that wants to
    // handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
