/*
 * Ties the views of the order_item_company_detail_header layout to typed fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree from the layout and
 * hands its root to bind. Bind finds twenty-one child views by id and passes them, with the root,
 * to the private constructor. Callers then read the public final fields, which are never
 * reassigned. If any listed id is absent, bind throws instead of returning a partial binding, so
 * the layout and this class must stay in step.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;

import com.draravo.order.widget.OrderTableView;

/**
 * Each named view of the header is exposed as a public final field, and getRoot returns the top
 * ConstraintLayout.
 */
public final class OrderItemCompanyDetailHeaderBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, so it is not one of the named child
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final ConstraintLayout companyCl;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivTagMore;

  @NonNull
  public final View line;

  /**
   * The normal, review and system OrderTableView fields are looked up independently, and bind
   * fails if any one of them is absent from the layout.
   */
  @NonNull
  public final OrderTableView normalDetailFl;

  @NonNull
  public final OrderTableView reviewDetailFl;

  @NonNull
  public final OrderTableView systemDetailFl;

  @NonNull
  public final RecyclerView tagRcv;

  @NonNull
  public final TextView tvCompanyNameCn;

  @NonNull
  public final TextView tvCompanyNameEn;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSystem;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found; the references are stored without further checks.
   */
  private OrderItemCompanyDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContact, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clTag, @NonNull ConstraintLayout companyCl,
      @NonNull ImageView ivCountry, @NonNull ImageView ivTagMore, @NonNull View line,
      @NonNull OrderTableView normalDetailFl, @NonNull OrderTableView reviewDetailFl,
      @NonNull OrderTableView systemDetailFl, @NonNull RecyclerView tagRcv,
      @NonNull TextView tvCompanyNameCn, @NonNull TextView tvCompanyNameEn,
      @NonNull TextView tvCountry, @NonNull TextView tvInfo, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvNumber, @NonNull TextView tvNumberTitle, @NonNull TextView tvPerson,
      @NonNull TextView tvReview, @NonNull TextView tvSystem) {
    this.rootView = rootView;
    this.clContact = clContact;
    this.clInfo = clInfo;
    this.clTag = clTag;
    this.companyCl = companyCl;
    this.ivCountry = ivCountry;
    this.ivTagMore = ivTagMore;
    this.line = line;
    this.normalDetailFl = normalDetailFl;
    this.reviewDetailFl = reviewDetailFl;
    this.systemDetailFl = systemDetailFl;
    this.tagRcv = tagRcv;
    this.tvCompanyNameCn = tvCompanyNameCn;
    this.tvCompanyNameEn = tvCompanyNameEn;
    this.tvCountry = tvCountry;
    this.tvInfo = tvInfo;
    this.tvInfoTitle = tvInfoTitle;
    this.tvNumber = tvNumber;
    this.tvNumberTitle = tvNumberTitle;
    this.tvPerson = tvPerson;
    this.tvReview = tvReview;
    this.tvSystem = tvSystem;
  }

  /**
   * Returns the same view that bind received, cast to ConstraintLayout, so the root's type is
   * fixed by that cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it somewhere.
   */
  @NonNull
  public static OrderItemCompanyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemCompanyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag is false lets LayoutInflater build the root's layout
    // params from the parent without adding the root; adding happens below only on request.
    View root = inflater.inflate(R.layout.order_item_company_detail_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemCompanyDetailHeaderBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still names the view that was not
    // found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after the block, and the return
    // inside runs only when all twenty-one views are found.
    missingId: {
      id = R.id.cl_contact;
      // findChildViewById searches the root's children for the id; the first null stops the scan,
      // so later views are not checked.
      ConstraintLayout clContact = ViewBindings.findChildViewById(rootView, id);
      if (clContact == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_tag;
      ConstraintLayout clTag = ViewBindings.findChildViewById(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.company_cl;
      ConstraintLayout companyCl = ViewBindings.findChildViewById(rootView, id);
      if (companyCl == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_tag_more;
      ImageView ivTagMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTagMore == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.normal_detail_fl;
      OrderTableView normalDetailFl = ViewBindings.findChildViewById(rootView, id);
      if (normalDetailFl == null) {
        break missingId;
      }

      id = R.id.review_detail_fl;
      OrderTableView reviewDetailFl = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailFl == null) {
        break missingId;
      }

      id = R.id.system_detail_fl;
      OrderTableView systemDetailFl = ViewBindings.findChildViewById(rootView, id);
      if (systemDetailFl == null) {
        break missingId;
      }

      id = R.id.tag_rcv;
      RecyclerView tagRcv = ViewBindings.findChildViewById(rootView, id);
      if (tagRcv == null) {
        break missingId;
      }

      id = R.id.tv_company_name_cn;
      TextView tvCompanyNameCn = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameCn == null) {
        break missingId;
      }

      id = R.id.tv_company_name_en;
      TextView tvCompanyNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameEn == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_title;
      TextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout, or this cast raises ClassCastException.
      return new OrderItemCompanyDetailHeaderBinding((ConstraintLayout) rootView, clContact, clInfo,
          clTag, companyCl, ivCountry, ivTagMore, line, normalDetailFl, reviewDetailFl,
          systemDetailFl, tagRcv, tvCompanyNameCn, tvCompanyNameEn, tvCountry, tvInfo, tvInfoTitle,
          tvNumber, tvNumberTitle, tvPerson, tvReview, tvSystem);
    }
    // getResourceName turns the numeric id into its readable resource name; for example, a missing
    // tv_info gives a message ending in id/tv_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
