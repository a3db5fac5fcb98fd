/*
 * Binds the chat_activity_create_multiparty_group layout, whose ConstraintLayout root holds
 * sixteen required children: an empty-state view, three ImageViews, four RelativeLayouts, a title
 * bar, two RecyclerViews, a search view and four TextViews. The static inflate overloads inflate
 * the layout and pass its root to bind. bind resolves the children one by one and only then calls
 * the private constructor. Each field is assigned exactly once, so the views a caller reads are
 * those found at bind time.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;
import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.lib_common.widget.CommonEmptyView;
import com.obvinor.lib_common.widget.SearchView;

public final class ChatActivityCreateMultipartyGroupBinding implements ViewBinding {
  /**
   * Root view typed as ConstraintLayout; bind casts the view it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivMoreRight;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final RelativeLayout layoutConfirm;

  @NonNull
  public final RelativeLayout layoutGroupName;

  @NonNull
  public final RelativeLayout layoutHint;

  @NonNull
  public final RelativeLayout layoutMemberList;

  @NonNull
  public final AndroidTitleBar layoutTitle;

  /**
   * recyclerView and rvSelect are separate children with the IDs recycler_view and rv_select, and
   * each is found and checked on its own.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvSelect;

  /**
   * The field type is the SearchView class imported from the common widget package, not the
   * platform one.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the views in the same order bind finds them. No null checks are repeated, since bind has
   * already ruled out nulls before calling it.
   */
  private ChatActivityCreateMultipartyGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEmptyView emptyView, @NonNull ImageView ivHint, @NonNull ImageView ivMoreRight,
      @NonNull ImageView ivShow, @NonNull RelativeLayout layoutConfirm,
      @NonNull RelativeLayout layoutGroupName, @NonNull RelativeLayout layoutHint,
      @NonNull RelativeLayout layoutMemberList, @NonNull AndroidTitleBar layoutTitle,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvSelect,
      @NonNull SearchView searchView, @NonNull TextView tvChoose, @NonNull TextView tvConfirm,
      @NonNull TextView tvGroupName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivHint = ivHint;
    this.ivMoreRight = ivMoreRight;
    this.ivShow = ivShow;
    this.layoutConfirm = layoutConfirm;
    this.layoutGroupName = layoutGroupName;
    this.layoutHint = layoutHint;
    this.layoutMemberList = layoutMemberList;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.rvSelect = rvSelect;
    this.searchView = searchView;
    this.tvChoose = tvChoose;
    this.tvConfirm = tvConfirm;
    this.tvGroupName = tvGroupName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityCreateMultipartyGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityCreateMultipartyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. With a parent given, the root
    // still borrows that parent's layout parameters.
    View root = inflater.inflate(R.layout.chat_activity_create_multiparty_group, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All sixteen lookups must succeed before any instance exists, so the IDs checked here must
   * match the layout file. Removing or renaming any of these IDs in the layout makes every call
   * throw.
   */
  @NonNull
  public static ChatActivityCreateMultipartyGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets one shared error path serve all sixteen checks. id is reassigned
    // before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.empty_view;
      CommonEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_more_right;
      ImageView ivMoreRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreRight == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.layout_confirm;
      RelativeLayout layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }

      id = R.id.layout_group_name;
      RelativeLayout layoutGroupName = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupName == null) {
        break missingId;
      }

      id = R.id.layout_hint;
      RelativeLayout layoutHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.layout_member_list;
      RelativeLayout layoutMemberList = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberList == null) {
        break missingId;
      }

      id = R.id.layout_title;
      AndroidTitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reachable once no lookup broke out. A root of any type other than ConstraintLayout
      // throws ClassCastException at this cast.
      return new ChatActivityCreateMultipartyGroupBinding((ConstraintLayout) rootView, emptyView,
          ivHint, ivMoreRight, ivShow, layoutConfirm, layoutGroupName, layoutHint, layoutMemberList,
          layoutTitle, recyclerView, rvSelect, searchView, tvChoose, tvConfirm, tvGroupName,
          tvName);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
