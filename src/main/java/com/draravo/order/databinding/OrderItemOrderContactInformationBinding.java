/*
 * Holds typed references to the order_item_order_contact_information layout: a Barrier plus eleven
 * text views, which by their ids pair a label with a value. inflate builds the tree, adds it to a
 * parent only on request, and passes the root to bind. bind checks all twelve children one by one
 * in a fixed order and builds the object only when every one is present. Otherwise it throws
 * NullPointerException naming the first id it could not find.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;


public final class OrderItemOrderContactInformationBinding implements ViewBinding {
  /**
   * Cast from the view given to bind. A root of any other type throws ClassCastException before
   * the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper, found by id like the text views. Because the lookup is required, a
   * layout without it cannot be bound.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Label views such as this one and value views such as tvContactValue are separate fields.
   * Callers set the value views' text themselves.
   */
  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactValue;

  @NonNull
  public final TextView tvInquiryName;

  @NonNull
  public final TextView tvInquiryValue;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberValue;

  @NonNull
  public final TextView tvProxyMethod;

  @NonNull
  public final TextView tvProxyMethodValue;

  @NonNull
  public final TextView tvShipowner;

  @NonNull
  public final TextView tvShipownerDetail;

  @NonNull
  public final TextView tvShipownerName;

  private OrderItemOrderContactInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView tvContact, @NonNull TextView tvContactValue,
      @NonNull TextView tvInquiryName, @NonNull TextView tvInquiryValue, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberValue, @NonNull TextView tvProxyMethod,
      @NonNull TextView tvProxyMethodValue, @NonNull TextView tvShipowner,
      @NonNull TextView tvShipownerDetail, @NonNull TextView tvShipownerName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.tvContact = tvContact;
    this.tvContactValue = tvContactValue;
    this.tvInquiryName = tvInquiryName;
    this.tvInquiryValue = tvInquiryValue;
    this.tvNumber = tvNumber;
    this.tvNumberValue = tvNumberValue;
    this.tvProxyMethod = tvProxyMethod;
    this.tvProxyMethodValue = tvProxyMethodValue;
    this.tvShipowner = tvShipowner;
    this.tvShipownerDetail = tvShipownerDetail;
    this.tvShipownerName = tvShipownerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflater does not attach the root or apply parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means the inflater never attaches the view itself. Attaching happens once,
    // through addView, and only if attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.order_item_order_contact_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderContactInformationBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The twelve lookups run from barrier through tv_shipowner_name. The block exits on the first
    // null, so later children are not looked up after a failure.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_value;
      TextView tvContactValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContactValue == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_name;
      TextView tvInquiryName = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryName == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_value;
      TextView tvInquiryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryValue == null) {
        break missingId;
      }

      // tv_number and tv_number_value are separate required ids. Finding one says nothing about
      // the other, and each is checked on its own.
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_value;
      TextView tvNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_proxy_method;
      TextView tvProxyMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvProxyMethod == null) {
        break missingId;
      }

      id = R.id.tv_proxy_method_value;
      TextView tvProxyMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProxyMethodValue == null) {
        break missingId;
      }

      // tv_shipowner, tv_shipowner_detail and tv_shipowner_name are three distinct required views.
      // Each must be present for binding to succeed.
      id = R.id.tv_shipowner;
      TextView tvShipowner = ViewBindings.findChildViewById(rootView, id);
      if (tvShipowner == null) {
        break missingId;
      }

      id = R.id.tv_shipowner_detail;
      TextView tvShipownerDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShipownerDetail == null) {
        break missingId;
      }

      id = R.id.tv_shipowner_name;
      TextView tvShipownerName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipownerName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null, so every @NonNull field is
      // filled.
      return new OrderItemOrderContactInformationBinding((ConstraintLayout) rootView, barrier,
          tvContact, tvContactValue, tvInquiryName, tvInquiryValue, tvNumber, tvNumberValue,
          tvProxyMethod, tvProxyMethodValue, tvShipowner, tvShipownerDetail, tvShipownerName);
    }
    // For example, if every view up to tv_proxy_method_value exists but tv_shipowner does not, id
    // is R.id.tv_shipowner here. The message then ends with its package:id/tv_shipowner style
    // name. getResourceName throws Resources.NotFoundException if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
