/*
 * Binds the order_item_service_item_entry_detail layout to typed view references, so callers reach
 * its views through fields instead of repeated ID lookups. Both inflate overloads create the root
 * view and pass it to bind; bind can also be called directly on a root that has already been
 * inflated. bind looks up twenty-six required descendants by resource ID, in a fixed order, and
 * passes them to the private constructor. If any lookup fails, bind throws instead of returning,
 * so every instance has all of its fields set.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;


public final class OrderItemServiceItemEntryDetailBinding implements ViewBinding {
  /**
   * The root of the inflated layout, exposed only through getRoot. bind casts the root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once, in the constructor, from a lookup that bind has
   * already checked for null. Instances come only from bind, so callers can use these fields
   * without null checks.
   */
  @NonNull
  public final ConstraintLayout layoutAmount;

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

  /**
   * scrollView is a descendant of the root, not the root itself, so it is found by ID like the
   * other views.
   */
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
  public final TextView tvEntryDetail;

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
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitValue;

  /**
   * viewLienColumn3 and viewLienRow3 take their spelling from the IDs view_lien_column_3 and
   * view_lien_row_3. Renaming either ID in the layout renames the field, and every caller that
   * uses it must change too.
   */
  @NonNull
  public final View viewLienColumn3;

  @NonNull
  public final View viewLienRow3;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineRow2;

  /**
   * Private, so the only way to get an instance is through bind, which passes in views it has
   * already found. The parameter order must match the call at the end of bind: many parameters
   * share a type, so a swapped pair would still compile and bind the wrong views.
   */
  private OrderItemServiceItemEntryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAmount, @NonNull ConstraintLayout layoutSheet,
      @NonNull LinearLayout layoutSheetCurrencyPrice,
      @NonNull LinearLayout layoutSheetLocalAmount,
      @NonNull LinearLayout layoutSheetLocalCurrencyAmount,
      @NonNull LinearLayout layoutSheetLocalPrice, @NonNull ConstraintLayout layoutSheetPrice,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountValue, @NonNull TextView tvAmountValueUnit,
      @NonNull TextView tvContent, @NonNull TextView tvCurrencyPriceUnit,
      @NonNull TextView tvEntryDetail, @NonNull TextView tvLocalAmountValue,
      @NonNull TextView tvLocalAmountValueUnit, @NonNull TextView tvLocalPriceUnit,
      @NonNull TextView tvLocalPriceValue, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceValue, @NonNull TextView tvUnit, @NonNull TextView tvUnitValue,
      @NonNull View viewLienColumn3, @NonNull View viewLienRow3, @NonNull View viewLine,
      @NonNull View viewLineRow2) {
    this.rootView = rootView;
    this.layoutAmount = layoutAmount;
    this.layoutSheet = layoutSheet;
    this.layoutSheetCurrencyPrice = layoutSheetCurrencyPrice;
    this.layoutSheetLocalAmount = layoutSheetLocalAmount;
    this.layoutSheetLocalCurrencyAmount = layoutSheetLocalCurrencyAmount;
    this.layoutSheetLocalPrice = layoutSheetLocalPrice;
    this.layoutSheetPrice = layoutSheetPrice;
    this.scrollView = scrollView;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvAmountValueUnit = tvAmountValueUnit;
    this.tvContent = tvContent;
    this.tvCurrencyPriceUnit = tvCurrencyPriceUnit;
    this.tvEntryDetail = tvEntryDetail;
    this.tvLocalAmountValue = tvLocalAmountValue;
    this.tvLocalAmountValueUnit = tvLocalAmountValueUnit;
    this.tvLocalPriceUnit = tvLocalPriceUnit;
    this.tvLocalPriceValue = tvLocalPriceValue;
    this.tvPrice = tvPrice;
    this.tvPriceValue = tvPriceValue;
    this.tvUnit = tvUnit;
    this.tvUnitValue = tvUnitValue;
    this.viewLienColumn3 = viewLienColumn3;
    this.viewLienRow3 = viewLienRow3;
    this.viewLine = viewLine;
    this.viewLineRow2 = viewLineRow2;
  }

  /**
   * Returns the same root that was passed to bind. The return type narrows ViewBinding's View to
   * ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a
   * container. The caller must add getRoot to a parent itself.
   */
  @NonNull
  public static OrderItemServiceItemEntryDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root gets LayoutParams that match that container;
   * attachToRoot is always false. The root is added here only when attachToParent is true, and
   * then parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static OrderItemServiceItemEntryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_service_item_entry_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemServiceItemEntryDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the
    // resource ID of the lookup that failed.
    int id;
    // Each break leaves this block and falls through to the error path. Reaching the return at the
    // end of the block means all twenty-six lookups succeeded.
    missingId: {
      id = R.id.layout_amount;
      // findChildViewById searches only the root's descendants, so an ID placed on the root itself
      // would not be found here.
      ConstraintLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. For example, if both layout_sheet
      // and tv_price were absent, the error would name only layout_sheet, because it is checked
      // first.
      id = R.id.layout_sheet;
      ConstraintLayout layoutSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheet == null) {
        break missingId;
      }

      id = R.id.layout_sheet_currency_price;
      // The lookup is generic and does not check the view's type. A view of the wrong class would
      // therefore surface as a ClassCastException at this assignment, not as a null.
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

      id = R.id.tv_entry_detail;
      TextView tvEntryDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryDetail == null) {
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

      // None of the lookups above check this cast. Binding a root that is not a ConstraintLayout
      // throws a ClassCastException here, even when every child is present.
      return new OrderItemServiceItemEntryDetailBinding((ConstraintLayout) rootView, layoutAmount,
          layoutSheet, layoutSheetCurrencyPrice, layoutSheetLocalAmount,
          layoutSheetLocalCurrencyAmount, layoutSheetLocalPrice, layoutSheetPrice, scrollView,
          tvAmount, tvAmountValue, tvAmountValueUnit, tvContent, tvCurrencyPriceUnit, tvEntryDetail,
          tvLocalAmountValue, tvLocalAmountValueUnit, tvLocalPriceUnit, tvLocalPriceValue, tvPrice,
          tvPriceValue, tvUnit, tvUnitValue, viewLienColumn3, viewLienRow3, viewLine,
          viewLineRow2);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view. For example, the message ends in id/tv_unit when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it. A layout missing any bound view fails the first time it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
