/*
 * Binds the order_activity_preview_final_offer layout, whose root is a ConstraintLayout, to typed
 * fields for a cancel-preview section, a title bar, a button, two plain views and two included
 * sections. inflate builds the tree and calls bind. bind finds each ID, wraps each included
 * section's view in that section's own binding, then passes everything to the private constructor.
 * A missing ID, in this tree or inside an included section, ends in an exception instead of a
 * binding.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;

import com.obvinor.lib_common.widget.AndroidTitleBar;

public final class OrderActivityPreviewFinalOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutCancelPreview;

  /**
   * Holds a nested binding object rather than a view; its own fields reach the views inside the
   * included section.
   */
  @NonNull
  public final OrderItemPreviewFinalOfferDetailBinding layoutQuoteDetail;

  @NonNull
  public final OrderItemQuoteServiceItemBinding layoutServiceItem;

  @NonNull
  public final AndroidTitleBar layoutTitle;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTitleLine;

  private OrderActivityPreviewFinalOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutCancelPreview,
      @NonNull OrderItemPreviewFinalOfferDetailBinding layoutQuoteDetail,
      @NonNull OrderItemQuoteServiceItemBinding layoutServiceItem,
      @NonNull AndroidTitleBar layoutTitle, @NonNull TextView tvBtn, @NonNull View viewLine,
      @NonNull View viewTitleLine) {
    this.rootView = rootView;
    this.layoutCancelPreview = layoutCancelPreview;
    this.layoutQuoteDetail = layoutQuoteDetail;
    this.layoutServiceItem = layoutServiceItem;
    this.layoutTitle = layoutTitle;
    this.tvBtn = tvBtn;
    this.viewLine = viewLine;
    this.viewTitleLine = viewTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityPreviewFinalOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root by hand only when attachToParent is true, so bind always
   * gets the layout's own root; a null parent combined with attachToParent true fails at addView.
   */
  @NonNull
  public static OrderActivityPreviewFinalOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_activity_preview_final_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityPreviewFinalOfferBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.layout_cancel_preview;
      ConstraintLayout layoutCancelPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelPreview == null) {
        break missingId;
      }

      id = R.id.layout_quote_detail;
      // Found as a plain View, because only its ID is checked here; the bind call after the null
      // check validates the included section's contents.
      View layoutQuoteDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuoteDetail == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a view missing inside this section
      // is reported by that bind with its own ID, before any later ID in this method is checked.
      OrderItemPreviewFinalOfferDetailBinding binding_layoutQuoteDetail = OrderItemPreviewFinalOfferDetailBinding.bind(layoutQuoteDetail);

      id = R.id.layout_service_item;
      View layoutServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceItem == null) {
        break missingId;
      }
      OrderItemQuoteServiceItemBinding binding_layoutServiceItem = OrderItemQuoteServiceItemBinding.bind(layoutServiceItem);

      id = R.id.layout_title;
      AndroidTitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_title_line;
      View viewTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups and both nested binds
      // have succeeded; any other root type causes a ClassCastException here.
      return new OrderActivityPreviewFinalOfferBinding((ConstraintLayout) rootView,
          layoutCancelPreview, binding_layoutQuoteDetail, binding_layoutServiceItem, layoutTitle,
          tvBtn, viewLine, viewTitleLine);
    }
    // On a break, id holds the last ID tried, and its resource name goes into the exception
    // message, as in the error path of the nested binds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
