/*
 * Gives typed access to the views of the order_activity_my_quote layout. Both inflate overloads
 * inflate that layout and hand its root to bind. bind looks up each required child by ID, wraps
 * two included sub-layouts in their own binding classes, and passes everything to the private
 * constructor. Every field is final and set only there, so an instance exists only after every
 * lookup has succeeded. A missing view makes bind throw a NullPointerException that names the
 * resource, and no partial binding is returned.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;


/**
 * Each public field points straight at a view inside the inflated hierarchy, so changes made
 * through it, such as text or visibility, show on screen at once.
 */
public final class OrderActivityMyQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOrderTag;

  @NonNull
  public final ImageView ivShare;

  /**
   * These are ConstraintLayout Group helpers rather than containers, so setting a Group's
   * visibility applies to all the views it references in the layout.
   */
  @NonNull
  public final Group layoutConfigurationInfo;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final Group layoutNotQuote;

  @NonNull
  public final ConstraintLayout layoutQuote;

  @NonNull
  public final Group layoutQuoteDetail;

  @NonNull
  public final LinearLayout layoutReasonRejection;

  /**
   * This holds a nested binding, not a view: its root is the child found under
   * layout_rejection_content, and its own fields give access to that sub-layout's views.
   */
  @NonNull
  public final OrderItemServicePrecautionsBinding layoutRejectionContent;

  @NonNull
  public final RelativeLayout layoutSettlementCurrency;

  /**
   * Like layoutRejectionContent, this is a nested binding whose root is the child with ID
   * layout_ship_info.
   */
  @NonNull
  public final OrderItemShipVoyageInfoBinding layoutShipInfo;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUploadFile;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvConfigInfoMore;

  @NonNull
  public final TextView tvConfigurationItemInfo;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvGoInquiry;

  @NonNull
  public final TextView tvGoToOrder;

  @NonNull
  public final TextView tvGoToQuote;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvQuoteDetail;

  @NonNull
  public final TextView tvServiceItemCount;

  @NonNull
  public final TextView tvShipFile;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewShipFile;

  @NonNull
  public final View viewTitleLine;

  /**
   * Only bind calls this constructor, and the argument order must match the parameter list
   * exactly. Many parameters share a type (a dozen TextViews, five Views), so swapping two of them
   * would still compile but would wire fields to the wrong views.
   */
  private OrderActivityMyQuoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivOrderTag, @NonNull ImageView ivShare,
      @NonNull Group layoutConfigurationInfo, @NonNull FrameLayout layoutFrame,
      @NonNull Group layoutNotQuote, @NonNull ConstraintLayout layoutQuote,
      @NonNull Group layoutQuoteDetail, @NonNull LinearLayout layoutReasonRejection,
      @NonNull OrderItemServicePrecautionsBinding layoutRejectionContent,
      @NonNull RelativeLayout layoutSettlementCurrency,
      @NonNull OrderItemShipVoyageInfoBinding layoutShipInfo, @NonNull ConstraintLayout layoutTitle,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvUploadFile,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvConfigInfoMore,
      @NonNull TextView tvConfigurationItemInfo, @NonNull TextView tvCurrency,
      @NonNull TextView tvGoInquiry, @NonNull TextView tvGoToOrder, @NonNull TextView tvGoToQuote,
      @NonNull TextView tvQuote, @NonNull TextView tvQuoteDetail, @NonNull TextView tvServiceItemCount,
      @NonNull TextView tvShipFile, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull View viewLine1, @NonNull View viewLineBottom, @NonNull View viewShipFile,
      @NonNull View viewTitleLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivOrderTag = ivOrderTag;
    this.ivShare = ivShare;
    this.layoutConfigurationInfo = layoutConfigurationInfo;
    this.layoutFrame = layoutFrame;
    this.layoutNotQuote = layoutNotQuote;
    this.layoutQuote = layoutQuote;
    this.layoutQuoteDetail = layoutQuoteDetail;
    this.layoutReasonRejection = layoutReasonRejection;
    this.layoutRejectionContent = layoutRejectionContent;
    this.layoutSettlementCurrency = layoutSettlementCurrency;
    this.layoutShipInfo = layoutShipInfo;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvUploadFile = rvUploadFile;
    this.scrollView = scrollView;
    this.tvConfigInfoMore = tvConfigInfoMore;
    this.tvConfigurationItemInfo = tvConfigurationItemInfo;
    this.tvCurrency = tvCurrency;
    this.tvGoInquiry = tvGoInquiry;
    this.tvGoToOrder = tvGoToOrder;
    this.tvGoToQuote = tvGoToQuote;
    this.tvQuote = tvQuote;
    this.tvQuoteDetail = tvQuoteDetail;
    this.tvServiceItemCount = tvServiceItemCount;
    this.tvShipFile = tvShipFile;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLineBottom = viewLineBottom;
    this.viewShipFile = viewShipFile;
    this.viewTitleLine = viewTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // No lookup happens here, so each call returns the same root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static OrderActivityMyQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflated root gets no layout params from a parent,
    // so the caller must set them or add the view to a container before use.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityMyQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent instead of the
    // layout's own root when it attaches. bind needs the real root, so attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.order_activity_my_quote, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because a null parent here throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind checks the hierarchy, so an inflated layout that lacks a required ID fails here with
    // the error described in bind.
    return bind(root);
  }

  @NonNull
  public static OrderActivityMyQuoteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed check breaks out of this labeled block, which skips the return and falls
    // through to the error path below. Because id is reassigned just before each lookup, it still
    // holds the ID that failed. For example, if iv_back is found but iv_order_tag is not, id
    // equals R.id.iv_order_tag at the break.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_order_tag;
      ImageView ivOrderTag = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderTag == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_configuration_info;
      Group layoutConfigurationInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfigurationInfo == null) {
        break missingId;
      }

      id = R.id.layout_frame;
      FrameLayout layoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.layout_not_quote;
      Group layoutNotQuote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotQuote == null) {
        break missingId;
      }

      id = R.id.layout_quote;
      ConstraintLayout layoutQuote = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuote == null) {
        break missingId;
      }

      id = R.id.layout_quote_detail;
      Group layoutQuoteDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuoteDetail == null) {
        break missingId;
      }

      id = R.id.layout_reason_rejection;
      LinearLayout layoutReasonRejection = ViewBindings.findChildViewById(rootView, id);
      if (layoutReasonRejection == null) {
        break missingId;
      }

      id = R.id.layout_rejection_content;
      // The included layout's root is fetched as a plain View because the nested binding's bind
      // does its own typed lookups on its children.
      View layoutRejectionContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRejectionContent == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required views, the nested bind throws its own
      // exception. That exception propagates straight out and never reaches the missingId path, so
      // the message names the inner ID.
      OrderItemServicePrecautionsBinding binding_layoutRejectionContent = OrderItemServicePrecautionsBinding.bind(layoutRejectionContent);

      id = R.id.layout_settlement_currency;
      RelativeLayout layoutSettlementCurrency = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettlementCurrency == null) {
        break missingId;
      }

      id = R.id.layout_ship_info;
      View layoutShipInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutShipInfo == null) {
        break missingId;
      }
      // The same nesting rule applies: failures inside the ship info sub-layout surface from
      // OrderItemShipVoyageInfoBinding.bind, not from this method's error path.
      OrderItemShipVoyageInfoBinding binding_layoutShipInfo = OrderItemShipVoyageInfoBinding.bind(layoutShipInfo);

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_upload_file;
      RecyclerView rvUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadFile == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_config_info_more;
      TextView tvConfigInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigInfoMore == null) {
        break missingId;
      }

      id = R.id.tv_configuration_item_info;
      TextView tvConfigurationItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigurationItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_go_inquiry;
      TextView tvGoInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvGoInquiry == null) {
        break missingId;
      }

      id = R.id.tv_go_to_order;
      TextView tvGoToOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToOrder == null) {
        break missingId;
      }

      id = R.id.tv_go_to_quote;
      TextView tvGoToQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToQuote == null) {
        break missingId;
      }

      id = R.id.tv_quote;
      TextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      id = R.id.tv_quote_detail;
      TextView tvQuoteDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteDetail == null) {
        break missingId;
      }

      id = R.id.tv_service_item_count;
      TextView tvServiceItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItemCount == null) {
        break missingId;
      }

      id = R.id.tv_ship_file;
      TextView tvShipFile = ViewBindings.findChildViewById(rootView, id);
      if (tvShipFile == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_ship_file;
      View viewShipFile = ViewBindings.findChildViewById(rootView, id);
      if (viewShipFile == null) {
        break missingId;
      }

      id = R.id.view_title_line;
      View viewTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleLine == null) {
        break missingId;
      }

      // Execution gets here only when every lookup returned non-null, which is what lets each
      // constructor parameter keep its @NonNull promise.
      return new OrderActivityMyQuoteBinding((ConstraintLayout) rootView, ivBack, ivOrderTag,
          ivShare, layoutConfigurationInfo, layoutFrame, layoutNotQuote, layoutQuote,
          layoutQuoteDetail, layoutReasonRejection, binding_layoutRejectionContent,
          layoutSettlementCurrency, binding_layoutShipInfo, layoutTitle, refreshLayout, rvUploadFile,
          scrollView, tvConfigInfoMore, tvConfigurationItemInfo, tvCurrency, tvGoInquiry,
          tvGoToOrder, tvGoToQuote, tvQuote, tvQuoteDetail, tvServiceItemCount, tvShipFile,
          tvTitle, viewLine, viewLine1, viewLineBottom, viewShipFile, viewTitleLine);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows the
    // layout ID as written rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind or inflate
    // never receive a binding with missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
