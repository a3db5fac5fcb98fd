/*
 * Wraps the chat_activity_group_list_search layout: the inflate overloads inflate it, and bind
 * resolves seven child views by id into final fields next to the LinearLayout root. Lookups stop
 * at the first id with no matching view and throw a NullPointerException naming it. The private
 * constructor therefore only ever sees a complete set of views from one tree.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.CommonEmptyView;

public final class ChatActivityGroupListSearchBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; the other fields are descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvCancel;

  private ChatActivityGroupListSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CommonEmptyView emptyView, @NonNull EditText etSearchContent,
      @NonNull ImageView ivDelete, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout layoutTitle, @NonNull RecyclerView rvSearch,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearchContent = etSearchContent;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.layoutTitle = layoutTitle;
    this.rvSearch = rvSearch;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityGroupListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityGroupListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching is done separately below, so a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_activity_group_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityGroupListSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so the break that leaves this block always carries the id that
    // was not found to the error path.
    missingId: {
      id = R.id.empty_view;
      CommonEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_search_content;
      // The lookup result takes the declared type, so a view with this id that is not an EditText
      // throws ClassCastException here instead of taking the null-check break.
      EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Runs only after all seven views were found; the root itself must be a LinearLayout or the
      // cast throws.
      return new ChatActivityGroupListSearchBinding((LinearLayout) rootView, emptyView,
          etSearchContent, ivDelete, ivSearch, layoutTitle, rvSearch, tvCancel);
    }
    // Resource name of the first missing id, used to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
