/*
 * Wraps the task tab layout in an object with typed references to its views; the layout's root is
 * a SmartRefreshLayout holding a RecyclerView. Both inflate overloads funnel into bind, which
 * looks up the one required child and throws if it is absent, so every instance holds non-null
 * views.
 */
package com.draravo.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.task.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TaskTabFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root as both arguments, so
   * refreshLayout and getRoot() are one view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView taskRv;

  private TaskTabFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView taskRv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.taskRv = taskRv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params while
    // the inflated root, not the parent, is returned. Passing attachToParent as true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.task_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskTabFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root itself is the refresh layout, so a root of another type fails here with
      // ClassCastException before any child lookup.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.task_rv;
      RecyclerView taskRv = ViewBindings.findChildViewById(rootView, id);
      if (taskRv == null) {
        break missingId;
      }

      return new TaskTabFragmentBinding((SmartRefreshLayout) rootView, refreshLayout, taskRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
