/*
 * Binds the staff-audit screen's layout to typed fields. inflate builds the tree from
 * R.layout.me_activity_staff_audit, may attach it to a parent, then calls bind. bind resolves
 * seven required children: a ViewPager2, a tab container, the title bar, two tab labels and two
 * indicator views. It throws a NullPointerException naming the first missing id. The returned
 * object exposes these as final fields, and getRoot returns the ConstraintLayout root.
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
import androidx.viewpager2.widget.ViewPager2;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.me.R;

public final class MeActivityStaffAuditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 boardingPassVp;

  @NonNull
  public final ConstraintLayout layoutTab;

  @NonNull
  public final AndroidTitleBar layoutTitle;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvPendingReview;

  @NonNull
  public final View viewPass;

  @NonNull
  public final View viewPendingReview;

  private MeActivityStaffAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 boardingPassVp, @NonNull ConstraintLayout layoutTab,
      @NonNull AndroidTitleBar layoutTitle, @NonNull TextView tvPass,
      @NonNull TextView tvPendingReview, @NonNull View viewPass,
      @NonNull View viewPendingReview) {
    this.rootView = rootView;
    this.boardingPassVp = boardingPassVp;
    this.layoutTab = layoutTab;
    this.layoutTitle = layoutTitle;
    this.tvPass = tvPass;
    this.tvPendingReview = tvPendingReview;
    this.viewPass = viewPass;
    this.viewPendingReview = viewPendingReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityStaffAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityStaffAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent, when given, only for layout params. The manual
    // addView below is the only attach step.
    View root = inflater.inflate(R.layout.me_activity_staff_audit, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true, since addView is invoked
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityStaffAuditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Seven lookups in fixed order. If everything through tv_pass resolves but tv_pending_review
    // is absent, id holds R.id.tv_pending_review at the break, and view_pass and
    // view_pending_review are not searched.
    missingId: {
      id = R.id.boarding_pass_vp;
      ViewPager2 boardingPassVp = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassVp == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      ConstraintLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.layout_title;
      AndroidTitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_pending_review;
      TextView tvPendingReview = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingReview == null) {
        break missingId;
      }

      id = R.id.view_pass;
      View viewPass = ViewBindings.findChildViewById(rootView, id);
      if (viewPass == null) {
        break missingId;
      }

      id = R.id.view_pending_review;
      View viewPendingReview = ViewBindings.findChildViewById(rootView, id);
      if (viewPendingReview == null) {
        break missingId;
      }

      // Every argument here is non-null, because each null lookup already left the block. Only the
      // root cast can still fail.
      return new MeActivityStaffAuditBinding((ConstraintLayout) rootView, boardingPassVp, layoutTab,
          layoutTitle, tvPass, tvPendingReview, viewPass, viewPendingReview);
    }
    // The message names the id kept at the break, resolved through the root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
