/*
 * Binds the order_item_choose_agent_company layout, a ConstraintLayout root with two ImageViews
 * and two TextViews, to typed references. Both inflate methods create the tree and delegate to
 * bind. bind finds each view by id beneath the root and builds the holder, or throws if one is
 * absent.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;


public final class OrderItemChooseAgentCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvAbbreviation;

  @NonNull
  public final TextView tvFullName;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private OrderItemChooseAgentCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGrade, @NonNull ImageView ivSelected, @NonNull TextView tvAbbreviation,
      @NonNull TextView tvFullName) {
    this.rootView = rootView;
    this.ivGrade = ivGrade;
    this.ivSelected = ivSelected;
    this.tvAbbreviation = tvAbbreviation;
    this.tvFullName = tvFullName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemChooseAgentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params are not derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemChooseAgentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation. Attachment is done separately below,
    // so the view is never added twice.
    View root = inflater.inflate(R.layout.order_item_choose_agent_company, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemChooseAgentCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_grade;
      // Lookups run in the field order. The view type is taken from the assignment, so an id that
      // points at a non-ImageView throws ClassCastException.
      ImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_abbreviation;
      TextView tvAbbreviation = ViewBindings.findChildViewById(rootView, id);
      if (tvAbbreviation == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new OrderItemChooseAgentCompanyBinding((ConstraintLayout) rootView, ivGrade,
          ivSelected, tvAbbreviation, tvFullName);
    }
    // If iv_selected were the first missing view, the message would name it as a
    // package:id/iv_selected resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
