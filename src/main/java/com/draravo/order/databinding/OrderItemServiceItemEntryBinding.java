/*
 * Holds typed references to the views of the order_item_service_item_entry layout, including a
 * nested OrderItemTotalPriceDetailBinding for the part with id layout_price. Creation runs
 * inflate, then bind, then the private constructor. bind resolves each required id in turn, wraps
 * the layout_price view in its own binding, and casts the root to ConstraintLayout. Every field is
 * final and non-null once built. The first id that cannot be found aborts with a
 * NullPointerException naming it, and no partial binding is returned.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.order.R;

public final class OrderItemServiceItemEntryBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind requires the inflated root to be a ConstraintLayout, or
   * its cast fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * Unlike the other fields, this holds a binding object rather than a view; reach its inner views
   * through that binding's own fields.
   */
  @NonNull
  public final OrderItemTotalPriceDetailBinding layoutPrice;

  @NonNull
  public final ConstraintLayout layoutSheet;

  @NonNull
  public final LinearLayout layoutSheetCurrencyPrice;

  @NonNull
  public final LinearLayout layoutSheetLocalAmount;

  @NonNull
  public final LinearLayout layoutSheetLocalCurrencyAmount;

  @NonNull
  public final LinearLayout layoutSheetLocalPrice;

  @NonNull
  public final ConstraintLayout layoutSheetPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvAmountValueUnit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurrencyPriceUnit;

  @NonNull
  public final TextView tvLocalAmountValue;

  @NonNull
  public final TextView tvLocalAmountValueUnit;

  @NonNull
  public final TextView tvLocalPriceUnit;

  @NonNull
  public final TextView tvLocalPriceValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvServiceItemEntry;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitValue;

  @NonNull
  public final View viewLienColumn3;

  @NonNull
  public final View viewLienRow3;

  @NonNull
  public final View viewLienSpace;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineRow2;

  /**
   * Private, so instances come only from bind; callers there must pass the arguments in exactly
   * this order.
   */
  private OrderItemServiceItemEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAmount, @NonNull RelativeLayout layoutContent,
      @NonNull OrderItemTotalPriceDetailBinding layoutPrice,
      @NonNull ConstraintLayout layoutSheet, @NonNull LinearLayout layoutSheetCurrencyPrice,
      @NonNull LinearLayout layoutSheetLocalAmount,
      @NonNull LinearLayout layoutSheetLocalCurrencyAmount,
      @NonNull LinearLayout layoutSheetLocalPrice, @NonNull ConstraintLayout layoutSheetPrice,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountValue,
      @NonNull TextView tvAmountValueUnit, @NonNull TextView tvContent,
      @NonNull TextView tvCurrencyPriceUnit, @NonNull TextView tvLocalAmountValue,
      @NonNull TextView tvLocalAmountValueUnit, @NonNull TextView tvLocalPriceUnit,
      @NonNull TextView tvLocalPriceValue, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceValue, @NonNull TextView tvServiceItemEntry,
      @NonNull TextView tvUnit, @NonNull TextView tvUnitValue, @NonNull View viewLienColumn3,
      @NonNull View viewLienRow3, @NonNull View viewLienSpace, @NonNull View viewLine,
      @NonNull View viewLineRow2) {
    this.rootView = rootView;
    this.layoutAmount = layoutAmount;
    this.layoutContent = layoutContent;
    this.layoutPrice = layoutPrice;
    this.layoutSheet = layoutSheet;
    this.layoutSheetCurrencyPrice = layoutSheetCurrencyPrice;
    this.layoutSheetLocalAmount = layoutSheetLocalAmount;
    this.layoutSheetLocalCurrencyAmount = layoutSheetLocalCurrencyAmount;
    this.layoutSheetLocalPrice = layoutSheetLocalPrice;
    this.layoutSheetPrice = layoutSheetPrice;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvAmountValueUnit = tvAmountValueUnit;
    this.tvContent = tvContent;
    this.tvCurrencyPriceUnit = tvCurrencyPriceUnit;
    this.tvLocalAmountValue = tvLocalAmountValue;
    this.tvLocalAmountValueUnit = tvLocalAmountValueUnit;
    this.tvLocalPriceUnit = tvLocalPriceUnit;
    this.tvLocalPriceValue = tvLocalPriceValue;
    this.tvPrice = tvPrice;
    this.tvPriceValue = tvPriceValue;
    this.tvServiceItemEntry = tvServiceItemEntry;
    this.tvUnit = tvUnit;
    this.tvUnitValue = tvUnitValue;
    this.viewLienColumn3 = viewLienColumn3;
    this.viewLienRow3 = viewLienRow3;
    this.viewLienSpace = viewLienSpace;
    this.viewLine = viewLine;
    this.viewLineRow2 = viewLineRow2;
  }

  /**
   * Returns the same root that bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemServiceItemEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, so the root's layout params are not taken from any
    // container and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemServiceItemEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to resolve the root's layout params; the false flag
    // keeps inflate from attaching it.
    View root = inflater.inflate(R.layout.order_item_service_item_entry, parent, false);
    // Attachment is done here instead of by inflate; a true flag with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemServiceItemEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id still holding the id that failed. For example, if layout_sheet is missing,
    // layout_amount, layout_content and layout_price have been found and the nested price binding
    // built, but id is left at R.id.layout_sheet, and nothing after it is looked up.
    missingId: {
      id = R.id.layout_amount;
      ConstraintLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_price;
      // Found as a plain View, because its typed form is the nested binding built from it on the
      // next step.
      View layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }
      // The found view is handed to OrderItemTotalPriceDetailBinding.bind, and the field keeps the
      // resulting binding. If that call throws, the remaining lookups here are skipped, and its
      // exception reaches the caller instead of the missing-id message below.
      OrderItemTotalPriceDetailBinding binding_layoutPrice = OrderItemTotalPriceDetailBinding.bind(layoutPrice);

      id = R.id.layout_sheet;
      ConstraintLayout layoutSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheet == null) {
        break missingId;
      }

      id = R.id.layout_sheet_currency_price;
      LinearLayout layoutSheetCurrencyPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetCurrencyPrice == null) {
        break missingId;
      }

      id = R.id.layout_sheet_local_amount;
      LinearLayout layoutSheetLocalAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetLocalAmount == null) {
        break missingId;
      }

      id = R.id.layout_sheet_local_currency_amount;
      LinearLayout layoutSheetLocalCurrencyAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetLocalCurrencyAmount == null) {
        break missingId;
      }

      id = R.id.layout_sheet_local_price;
      LinearLayout layoutSheetLocalPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetLocalPrice == null) {
        break missingId;
      }

      id = R.id.layout_sheet_price;
      ConstraintLayout layoutSheetPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetPrice == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_amount_value_unit;
      TextView tvAmountValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_currency_price_unit;
      TextView tvCurrencyPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_local_amount_value;
      TextView tvLocalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_local_amount_value_unit;
      TextView tvLocalAmountValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalAmountValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_local_price_unit;
      TextView tvLocalPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_local_price_value;
      TextView tvLocalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_service_item_entry;
      TextView tvServiceItemEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItemEntry == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_value;
      TextView tvUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitValue == null) {
        break missingId;
      }

      // The id must match the layout's id exactly, with the lien spelling as it stands; a mismatch
      // makes the lookup return null and lands in the throw below.
      id = R.id.view_lien_column_3;
      View viewLienColumn3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLienColumn3 == null) {
        break missingId;
      }

      id = R.id.view_lien_row_3;
      View viewLienRow3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLienRow3 == null) {
        break missingId;
      }

      id = R.id.view_lien_space;
      View viewLienSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewLienSpace == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_row_2;
      View viewLineRow2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRow2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root class throws ClassCastException
      // here even after all lookups succeed. Many neighbouring arguments share the TextView or
      // View type, so swapping two of them still compiles but binds the wrong view to a field.
      return new OrderItemServiceItemEntryBinding((ConstraintLayout) rootView, layoutAmount,
          layoutContent, binding_layoutPrice, layoutSheet, layoutSheetCurrencyPrice,
          layoutSheetLocalAmount, layoutSheetLocalCurrencyAmount, layoutSheetLocalPrice,
          layoutSheetPrice, recyclerView, scrollView, tvAmount, tvAmountValue, tvAmountValueUnit,
          tvContent, tvCurrencyPriceUnit, tvLocalAmountValue, tvLocalAmountValueUnit,
          tvLocalPriceUnit, tvLocalPriceValue, tvPrice, tvPriceValue, tvServiceItemEntry, tvUnit,
          tvUnitValue, viewLienColumn3, viewLienRow3, viewLienSpace, viewLine, viewLineRow2);
    }
    // id still holds the value from the last lookup tried, which is the one that failed; it is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch exceptions from
    // bind or inflate must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
