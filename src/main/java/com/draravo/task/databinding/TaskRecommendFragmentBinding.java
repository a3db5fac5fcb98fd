/*
 * Binds the task_recommend_fragment layout, which has the same shape as the other-fragment
 * binding: a ConstraintLayout root with a SmartRefreshLayout, a RecyclerView and the shared
 * SearchView. A binding comes either from inflate, which builds the tree and then calls bind, or
 * from bind on an existing root. bind resolves the three children by ID in a fixed order and
 * throws naming the first one it cannot find.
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

public final class TaskRecommendFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView taskRv;

  @NonNull
  public final SearchView taskSearchView;

  private TaskRecommendFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static TaskRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout parameters but never attaches. Adding to the
    // parent is done by hand below, and only when asked, so true with a null parent cannot work.
    View root = inflater.inflate(R.layout.task_recommend_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRecommendFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching. A null result breaks out with that ID still set,
    // so for example a missing task_rv is reported and task_search_view is never looked up.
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

      // Only a ConstraintLayout root passes this cast.
      return new TaskRecommendFragmentBinding((ConstraintLayout) rootView, refreshLayout, taskRv,
          taskSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
