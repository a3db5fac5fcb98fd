/*
 * Binds the views of call_activity_invite_member to typed fields: a title bar, a search row with
 * an EditText, and two RecyclerViews. Callers inflate the layout through either inflate overload,
 * or pass an existing root to bind. bind looks up the ten required child ids in order, and either
 * returns a binding holding all of them or throws with the name of the first one it could not
 * find. The binding only holds references; it sets no adapters, listeners or text on the views.
 */
package com.draravo.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.calling.R;

public final class CallActivityInviteMemberBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot; bind casts the given view to ConstraintLayout only after all
   * ten children were found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchMember;

  @NonNull
  public final ImageView ivSearchClose;

  /**
   * layoutSearch and layoutTitle are nested ConstraintLayouts found by id, separate from the root
   * held in rootView.
   */
  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * rvMember and rvSelected are separate RecyclerViews from ids rv_member and rv_selected. Nothing
   * here attaches an adapter or layout manager, so the caller has to do that before any items
   * show.
   */
  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSearch;

  private CallActivityInviteMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchMember, @NonNull ImageView ivSearchClose,
      @NonNull ConstraintLayout layoutSearch, @NonNull View layoutStatusBar,
      @NonNull ConstraintLayout layoutTitle, @NonNull RecyclerView rvMember,
      @NonNull RecyclerView rvSelected, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearchMember = etSearchMember;
    this.ivSearchClose = ivSearchClose;
    this.layoutSearch = layoutSearch;
    this.layoutStatusBar = layoutStatusBar;
    this.layoutTitle = layoutTitle;
    this.rvMember = rvMember;
    this.rvSelected = rvSelected;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallActivityInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallActivityInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent, when given, only shapes the layout params. addView below
    // attaches the root when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.call_activity_invite_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallActivityInviteMemberBinding bind(@NonNull View rootView) {
    int id;
    // An early exit from this labeled block leaves id set to the lookup that failed, and the code
    // after the block turns that id into a name for the exception.
    missingId: {
      id = R.id.et_search_member;
      EditText etSearchMember = ViewBindings.findChildViewById(rootView, id);
      if (etSearchMember == null) {
        break missingId;
      }

      id = R.id.iv_search_close;
      ImageView ivSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = R.id.layout_search;
      // The generic lookup result is cast to ConstraintLayout here, so a layout_search view of
      // another class throws ClassCastException rather than a missing-id error.
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_status_bar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded. With several views missing, the first in lookup
      // order, from et_search_member to tv_search, is the one reported.
      return new CallActivityInviteMemberBinding((ConstraintLayout) rootView, etSearchMember,
          ivSearchClose, layoutSearch, layoutStatusBar, layoutTitle, rvMember, rvSelected, tvCancel,
          tvConfirm, tvSearch);
    }
    // getResourceName yields the full name, such as package:id/entry, so the message identifies
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
