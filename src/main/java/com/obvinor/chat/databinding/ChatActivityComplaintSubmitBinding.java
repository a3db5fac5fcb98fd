/*
 * Holds typed references to the views of the chat_activity_complaint_submit layout: an EditText, a
 * title bar, an upload row, an image RecyclerView and three TextViews under a LinearLayout root.
 * Control runs from either inflate overload into bind, which finds every child by ID before the
 * private constructor runs, so a finished instance never holds a null view. Fields are final and
 * set once.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ChatActivityComplaintSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final AndroidTitleBar layoutTitle;

  @NonNull
  public final LinearLayout layoutUploadFile;

  @NonNull
  public final RecyclerView rvUploadImage;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUploadFile;

  @NonNull
  public final TextView tvWordSize;

  private ChatActivityComplaintSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull AndroidTitleBar layoutTitle,
      @NonNull LinearLayout layoutUploadFile, @NonNull RecyclerView rvUploadImage,
      @NonNull TextView tvSubmit, @NonNull TextView tvUploadFile, @NonNull TextView tvWordSize) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.layoutTitle = layoutTitle;
    this.layoutUploadFile = layoutUploadFile;
    this.rvUploadImage = rvUploadImage;
    this.tvSubmit = tvSubmit;
    this.tvUploadFile = tvUploadFile;
    this.tvWordSize = tvWordSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityComplaintSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityComplaintSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When a parent is given, it only supplies layout parameters,
    // and attaching is done below so that the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.chat_activity_complaint_submit, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityComplaintSubmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried, so the error names the
    // first missing view in lookup order. For example, if tv_submit and tv_word_size are both
    // absent, only tv_submit is reported. Lookups search the children of rootView, not rootView
    // itself.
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

      id = R.id.layout_upload_file;
      LinearLayout layoutUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadFile == null) {
        break missingId;
      }

      id = R.id.rv_upload_image;
      RecyclerView rvUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadImage == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_upload_file;
      TextView tvUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadFile == null) {
        break missingId;
      }

      id = R.id.tv_word_size;
      TextView tvWordSize = ViewBindings.findChildViewById(rootView, id);
      if (tvWordSize == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root that is not a LinearLayout fails here
      // with ClassCastException rather than the missing-view error.
      return new ChatActivityComplaintSubmitBinding((LinearLayout) rootView, etContent, layoutTitle,
          layoutUploadFile, rvUploadImage, tvSubmit, tvUploadFile, tvWordSize);
    }
    // Converts the numeric ID to its full resource name for the message, for example a name ending
    // in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
