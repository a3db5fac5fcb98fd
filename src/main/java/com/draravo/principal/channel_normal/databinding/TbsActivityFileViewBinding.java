/*
 * Binds the tbs_activity_file_view layout to typed fields: a title bar, a frame container, an
 * open-file panel with file name, type icon and button text, and a tips text. inflate builds the
 * layout and then passes it to bind, and bind also works on a view tree that already exists. The
 * binding is returned only when all seven ids resolve under a LinearLayout root; otherwise bind
 * throws.
 */
package com.draravo.principal.channel_normal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.draravo.principal.channel_normal.R;

public final class TbsActivityFileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final ImageView fileTypeIv;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout openFileCl;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final AndroidTitleBar titleBar;

  @NonNull
  public final TextView tvOpenFile;

  private TbsActivityFileViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fileNameTv, @NonNull ImageView fileTypeIv, @NonNull FrameLayout frameLayout,
      @NonNull ConstraintLayout openFileCl, @NonNull TextView tipsTv,
      @NonNull AndroidTitleBar titleBar, @NonNull TextView tvOpenFile) {
    this.rootView = rootView;
    this.fileNameTv = fileNameTv;
    this.fileTypeIv = fileTypeIv;
    this.frameLayout = frameLayout;
    this.openFileCl = openFileCl;
    this.tipsTv = tipsTv;
    this.titleBar = titleBar;
    this.tvOpenFile = tvOpenFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TbsActivityFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TbsActivityFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the attach happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tbs_activity_file_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TbsActivityFileViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out and is reported by id.
    int id;
    // id is assigned before each lookup so that after a break it names the view that could not be
    // found. If title_bar is missing, for example, all earlier lookups have succeeded and the
    // error names title_bar.
    missingId: {
      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_type_iv;
      ImageView fileTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeIv == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.open_file_cl;
      ConstraintLayout openFileCl = ViewBindings.findChildViewById(rootView, id);
      if (openFileCl == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // findChildViewById is generic, so a view with this id that is not an AndroidTitleBar fails
      // with ClassCastException at this assignment rather than producing null.
      AndroidTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_open_file;
      TextView tvOpenFile = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenFile == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. A root that is not a LinearLayout still fails
      // here with a ClassCastException.
      return new TbsActivityFileViewBinding((LinearLayout) rootView, fileNameTv, fileTypeIv,
          frameLayout, openFileCl, tipsTv, titleBar, tvOpenFile);
    }
    // Uses the id left by the failed lookup and turns it into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
