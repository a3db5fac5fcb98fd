/*
 * Binds the task_other_fragment layout: a ConstraintLayout root holding a SmartRefreshLayout, a
 * RecyclerView and the shared SearchView widget. inflate creates the tree and hands it to bind, or
 * a caller with an existing tree, such as a fragment's view, can call bind directly. bind requires
 * all three children and throws with the name of the first one missing.
 */
package com.draravo.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.SearchView;
import com.draravo.task.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TaskOtherFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView taskRv;

  @NonNull
  public final SearchView taskSearchView;

  private TaskOtherFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView taskRv,
      @NonNull SearchView taskSearchView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.taskRv = taskRv;
    this.taskSearchView = taskSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskOtherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskOtherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is sized for the parent here and
    // only added to it below when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.task_other_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskOtherFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order. id is updated before each one, so a break reports exactly
    // the view that was not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.task_rv;
      RecyclerView taskRv = ViewBindings.findChildViewById(rootView, id);
      if (taskRv == null) {
        break missingId;
      }

      id = R.id.task_search_view;
      SearchView taskSearchView = ViewBindings.findChildViewById(rootView, id);
      if (taskSearchView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a differently typed root throws
      // ClassCastException.
      return new TaskOtherFragmentBinding((ConstraintLayout) rootView, refreshLayout, taskRv,
          taskSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
