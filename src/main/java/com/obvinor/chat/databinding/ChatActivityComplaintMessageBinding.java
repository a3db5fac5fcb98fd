/*
 * Binds the complaint-message form layout to typed fields under a LinearLayout root: one EditText,
 * a title bar, two RecyclerViews, five TextViews and four ViewStubs. inflate creates the tree and
 * passes its root to bind. bind checks the thirteen children by ID in declaration order and throws
 * naming the first one missing. The stubs are held unexpanded, since nothing here inflates them,
 * so bind has to run while they are still in the tree.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.AndroidTitleBar;

public final class ChatActivityComplaintMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final AndroidTitleBar layoutTitle;

  @NonNull
  public final RecyclerView rvUploadImage;

  @NonNull
  public final TextView tvImageSize;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWordSize;

  @NonNull
  public final RecyclerView typeRcv;

  /**
   * A ViewStub replaces itself in the hierarchy when inflated, so after that this field points at
   * a detached stub. The content it produced has to be taken from inflate()'s return value or
   * looked up again.
   */
  @NonNull
  public final ViewStub vsComplaintFile;

  /**
   * The same detached-stub rule as vsComplaintFile applies here.
   */
  @NonNull
  public final ViewStub vsComplaintImage;

  @NonNull
  public final ViewStub vsComplaintText;

  /**
   * This is the last stub, and its lookup is the last one bind makes.
   */
  @NonNull
  public final ViewStub vsComplaintVoice;

  private ChatActivityComplaintMessageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull AndroidTitleBar layoutTitle,
      @NonNull RecyclerView rvUploadImage, @NonNull TextView tvImageSize,
      @NonNull TextView tvReasonTitle, @NonNull TextView tvSubmit, @NonNull TextView tvUserName,
      @NonNull TextView tvWordSize, @NonNull RecyclerView typeRcv,
      @NonNull ViewStub vsComplaintFile, @NonNull ViewStub vsComplaintImage,
      @NonNull ViewStub vsComplaintText, @NonNull ViewStub vsComplaintVoice) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.layoutTitle = layoutTitle;
    this.rvUploadImage = rvUploadImage;
    this.tvImageSize = tvImageSize;
    this.tvReasonTitle = tvReasonTitle;
    this.tvSubmit = tvSubmit;
    this.tvUserName = tvUserName;
    this.tvWordSize = tvWordSize;
    this.typeRcv = typeRcv;
    this.vsComplaintFile = vsComplaintFile;
    this.vsComplaintImage = vsComplaintImage;
    this.vsComplaintText = vsComplaintText;
    this.vsComplaintVoice = vsComplaintVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityComplaintMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityComplaintMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies layout params, and addView below
    // attaches when asked, so bind always sees this layout's root.
    View root = inflater.inflate(R.layout.chat_activity_complaint_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityComplaintMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block, leaving id set to the ID just searched. A full
    // pass returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      AndroidTitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_upload_image;
      RecyclerView rvUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadImage == null) {
        break missingId;
      }

      id = R.id.tv_image_size;
      TextView tvImageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSize == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_word_size;
      TextView tvWordSize = ViewBindings.findChildViewById(rootView, id);
      if (tvWordSize == null) {
        break missingId;
      }

      id = R.id.type_rcv;
      RecyclerView typeRcv = ViewBindings.findChildViewById(rootView, id);
      if (typeRcv == null) {
        break missingId;
      }

      // Stubs are searched like any other child, so they must not yet be inflated. An inflated
      // stub has left the tree, so its lookup can come back null and make bind throw with that
      // stub's ID.
      id = R.id.vs_complaint_file;
      ViewStub vsComplaintFile = ViewBindings.findChildViewById(rootView, id);
      if (vsComplaintFile == null) {
        break missingId;
      }

      id = R.id.vs_complaint_image;
      ViewStub vsComplaintImage = ViewBindings.findChildViewById(rootView, id);
      if (vsComplaintImage == null) {
        break missingId;
      }

      id = R.id.vs_complaint_text;
      ViewStub vsComplaintText = ViewBindings.findChildViewById(rootView, id);
      if (vsComplaintText == null) {
        break missingId;
      }

      id = R.id.vs_complaint_voice;
      ViewStub vsComplaintVoice = ViewBindings.findChildViewById(rootView, id);
      if (vsComplaintVoice == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Another root type throws ClassCastException
      // after all thirteen lookups have succeeded.
      return new ChatActivityComplaintMessageBinding((LinearLayout) rootView, etContent, layoutTitle,
          rvUploadImage, tvImageSize, tvReasonTitle, tvSubmit, tvUserName, tvWordSize, typeRcv,
          vsComplaintFile, vsComplaintImage, vsComplaintText, vsComplaintVoice);
    }
    // For example, if et_content is found but layout_title is not, id still holds layout_title's
    // ID here, the exception names it, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
