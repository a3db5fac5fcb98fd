/*
 * Wraps the views of the common_selection_dialog layout so callers reach its divider, cancel
 * button and RecyclerView through typed fields instead of repeated lookups. Both inflate overloads
 * end in bind. bind looks up each child by id, stops at the first one absent and reports it by
 * resource name. If all are found, it builds the instance through the private constructor. The
 * fields are final and set once, so a binding always refers to the views of the one root it was
 * built from.
 */
package com.draravo.lib_common.databinding;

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

import com.draravo.lib_common.R;

public final class CommonSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View commonDialogLineV;

  @NonNull
  public final TextView dialogCancelBtn;

  @NonNull
  public final RecyclerView selectionRv;

  private CommonSelectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View commonDialogLineV, @NonNull TextView dialogCancelBtn,
      @NonNull RecyclerView selectionRv) {
    this.rootView = rootView;
    this.commonDialogLineV = commonDialogLineV;
    this.dialogCancelBtn = dialogCancelBtn;
    this.selectionRv = selectionRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the inflater can build layout params from
    // parent yet return the inflated root itself rather than parent. Attachment is done by hand
    // just after, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.common_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSelectionDialogBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Each step sets id before its lookup, so when a break jumps out id still holds the view that
    // was missing. For example, with the divider present and dialog_cancel_btn absent, the message
    // names dialog_cancel_btn and selection_rv is never looked up.
    missingId: {
      id = R.id.common_dialog_line_v;
      View commonDialogLineV = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogLineV == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_btn;
      TextView dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.selection_rv;
      RecyclerView selectionRv = ViewBindings.findChildViewById(rootView, id);
      if (selectionRv == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than returning a binding.
      return new CommonSelectionDialogBinding((ConstraintLayout) rootView, commonDialogLineV,
          dialogCancelBtn, selectionRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
