/*
 * Binds the layout task_activity_edit to typed references for twelve child views, among them
 * several custom task widgets and a StepView. inflate creates the tree, optionally attaches it to
 * a parent, and always finishes in bind. bind resolves each id under the root before the private
 * constructor fills the final fields. An instance therefore only exists with every view present;
 * otherwise construction stops with a NullPointerException carrying the missing id's resource
 * name.
 */
package com.draravo.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.lib_common.widget.StepView;
import com.draravo.task.R;
import com.draravo.task.widget.TaskFileView;
import com.draravo.task.widget.TaskRemarkView;
import com.draravo.task.widget.TaskShipInfoView;
import com.draravo.task.widget.TaskSwitchTimeView;

/**
 * Holds final references that are set once, so callers can use each field without null checks for
 * the life of this binding.
 */
public final class TaskActivityEditBinding implements ViewBinding {
  /**
   * Reached only through getRoot; this is the whole inflated tree, distinct from the nested
   * submitCl, which is also a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final AndroidTitleBar detailTitleBar;

  @NonNull
  public final LinearLayout fileInfoLl;

  @NonNull
  public final TaskFileView fileInfoView;

  @NonNull
  public final TaskRemarkView remarkInfoView;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TaskShipInfoView shipInfoView;

  @NonNull
  public final StepView stepLl;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final ConstraintLayout submitCl;

  @NonNull
  public final TaskSwitchTimeView switchInfoView;

  private TaskActivityEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFl, @NonNull LinearLayout contentLl,
      @NonNull AndroidTitleBar detailTitleBar, @NonNull LinearLayout fileInfoLl,
      @NonNull TaskFileView fileInfoView, @NonNull TaskRemarkView remarkInfoView,
      @NonNull NestedScrollView scrollContent, @NonNull TaskShipInfoView shipInfoView,
      @NonNull StepView stepLl, @NonNull TextView submitBtn, @NonNull ConstraintLayout submitCl,
      @NonNull TaskSwitchTimeView switchInfoView) {
    // Plain assignment with no validation; bind guarantees that none of these arguments is null.
    this.rootView = rootView;
    this.contentFl = contentFl;
    this.contentLl = contentLl;
    this.detailTitleBar = detailTitleBar;
    this.fileInfoLl = fileInfoLl;
    this.fileInfoView = fileInfoView;
    this.remarkInfoView = remarkInfoView;
    this.scrollContent = scrollContent;
    this.shipInfoView = shipInfoView;
    this.stepLl = stepLl;
    this.submitBtn = submitBtn;
    this.submitCl = submitCl;
    this.switchInfoView = switchInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachment false lets the root take layout params from the
    // parent, while the inflater still returns the root, which bind requires.
    View root = inflater.inflate(R.layout.task_activity_edit, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskActivityEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break from this block skips the return and falls through to the exception. By then id
    // names the lookup that failed, because it is assigned just before each search.
    missingId: {
      // Searches stop at the first absent view. If file_info_view and switch_info_view are both
      // missing, only file_info_view appears in the message.
      id = R.id.content_fl;
      FrameLayout contentFl = ViewBindings.findChildViewById(rootView, id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.detail_title_bar;
      AndroidTitleBar detailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleBar == null) {
        break missingId;
      }

      id = R.id.file_info_ll;
      LinearLayout fileInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (fileInfoLl == null) {
        break missingId;
      }

      id = R.id.file_info_view;
      // The declared widget type must match the layout element. If the view found under
      // file_info_view is not a TaskFileView, the implicit cast throws a ClassCastException
      // instead of reaching the missing-id path.
      TaskFileView fileInfoView = ViewBindings.findChildViewById(rootView, id);
      if (fileInfoView == null) {
        break missingId;
      }

      id = R.id.remark_info_view;
      TaskRemarkView remarkInfoView = ViewBindings.findChildViewById(rootView, id);
      if (remarkInfoView == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.ship_info_view;
      TaskShipInfoView shipInfoView = ViewBindings.findChildViewById(rootView, id);
      if (shipInfoView == null) {
        break missingId;
      }

      id = R.id.step_ll;
      StepView stepLl = ViewBindings.findChildViewById(rootView, id);
      if (stepLl == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submit_cl;
      ConstraintLayout submitCl = ViewBindings.findChildViewById(rootView, id);
      if (submitCl == null) {
        break missingId;
      }

      id = R.id.switch_info_view;
      TaskSwitchTimeView switchInfoView = ViewBindings.findChildViewById(rootView, id);
      if (switchInfoView == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout; a different root type
      // throws a ClassCastException here.
      return new TaskActivityEditBinding((ConstraintLayout) rootView, contentFl, contentLl,
          detailTitleBar, fileInfoLl, fileInfoView, remarkInfoView, scrollContent, shipInfoView,
          stepLl, submitBtn, submitCl, switchInfoView);
    }
    // Turns the numeric id into its package:type/entry resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
