/*
 * Binds the me_item_normal_info_edit layout: six children and a ConstraintLayout root held in
 * final fields. It reuses the ids of the input-edit item but types et_content as a plain TextView.
 * inflate builds the tree and forwards it to bind. bind resolves the children one after another
 * and fails on the first absent one with a NullPointerException naming its resource.
 */
package com.obvinor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.obvinor.me.R;
import androidx.viewbinding.ViewBindings;


public final class MeItemNormalInfoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView although named like an edit field. Since EditText extends TextView, either
   * class found under this id is accepted.
   */
  @NonNull
  public final TextView etContent;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvNationalityPoint;

  @NonNull
  public final TextView tvSelectNationalityContent;

  /**
   * Only existence is required for this divider; any View subclass passes.
   */
  @NonNull
  public final View viewLine;

  private MeItemNormalInfoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etContent, @NonNull ImageView ivNext, @NonNull TextView tvNationality,
      @NonNull TextView tvNationalityPoint, @NonNull TextView tvSelectNationalityContent,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivNext = ivNext;
    this.tvNationality = tvNationality;
    this.tvNationalityPoint = tvNationalityPoint;
    this.tvSelectNationalityContent = tvSelectNationalityContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeItemNormalInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeItemNormalInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so parent is used for layout params only. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.me_item_normal_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeItemNormalInfoEditBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so after a break id names the single child
      // that failed. Children after it are never searched.
      id = R.id.et_content;
      TextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_nationality;
      TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tv_nationality_point;
      TextView tvNationalityPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalityPoint == null) {
        break missingId;
      }

      id = R.id.tv_select_nationality_content;
      TextView tvSelectNationalityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNationalityContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All six lookups succeeded by this point; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new MeItemNormalInfoEditBinding((ConstraintLayout) rootView, etContent, ivNext,
          tvNationality, tvNationalityPoint, tvSelectNationalityContent, viewLine);
    }
    // The full package:type/entry resource name makes the failing child identifiable in the stack
    // trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
