/*
 * Binds the Q&A screen's layout to typed fields. inflate builds the view tree from
 * R.layout.me_activity_qa, optionally adds it to a parent, and calls bind. bind finds the content
 * text, head text and title bar by id, or throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.obvinor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.me.R;

public final class MeActivityQaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView meQaContentTv;

  @NonNull
  public final TextView meQaHeadTv;

  @NonNull
  public final AndroidTitleBar meQaTitleBar;

  private MeActivityQaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView meQaContentTv,
      @NonNull TextView meQaHeadTv, @NonNull AndroidTitleBar meQaTitleBar) {
    this.rootView = rootView;
    this.meQaContentTv = meQaContentTv;
    this.meQaHeadTv = meQaHeadTv;
    this.meQaTitleBar = meQaTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control, while a non-null parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.me_activity_qa, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityQaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run content, head, then title bar. A layout missing only me_qa_head_tv ends here
    // with id set to R.id.me_qa_head_tv, and the title bar is never searched.
    missingId: {
      id = R.id.me_qa_content_tv;
      TextView meQaContentTv = ViewBindings.findChildViewById(rootView, id);
      if (meQaContentTv == null) {
        break missingId;
      }

      id = R.id.me_qa_head_tv;
      TextView meQaHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (meQaHeadTv == null) {
        break missingId;
      }

      id = R.id.me_qa_title_bar;
      AndroidTitleBar meQaTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (meQaTitleBar == null) {
        break missingId;
      }

      // The root cast happens only after all three children were found, so a non-ConstraintLayout
      // root surfaces as a ClassCastException rather than the missing-view error.
      return new MeActivityQaBinding((ConstraintLayout) rootView, meQaContentTv, meQaHeadTv,
          meQaTitleBar);
    }
    // getResourceName turns the kept int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
