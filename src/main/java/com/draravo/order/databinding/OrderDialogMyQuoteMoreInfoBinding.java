/*
 * Binds a layout resource with a ConstraintLayout root to typed fields for seven required
 * children, two of which are included sections wrapped in their own binding types. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks each child up by id and
 * hands the results to the private constructor. Because bind is the only way to create an
 * instance, every field is assigned once and refers into the same tree that getRoot returns.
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

public final class OrderDialogMyQuoteMoreInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to ConstraintLayout, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShip;

  /**
   * Holds the included section's binding rather than its raw view, so callers reach that section's
   * children through the nested fields.
   */
  @NonNull
  public final OrderItemOrderContactInformationBinding layoutInquiry;

  @NonNull
  public final OrderItemShipMoreInfoBinding layoutMoreInfo;

  @NonNull
  public final TextView tvShipName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private OrderDialogMyQuoteMoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivShip,
      @NonNull OrderItemOrderContactInformationBinding layoutInquiry,
      @NonNull OrderItemShipMoreInfoBinding layoutMoreInfo, @NonNull TextView tvShipName,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivShip = ivShip;
    this.layoutInquiry = layoutInquiry;
    this.layoutMoreInfo = layoutMoreInfo;
    this.tvShipName = tvShipName;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogMyQuoteMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogMyQuoteMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to attach, because an attaching inflate returns
    // the parent instead of the layout's own root, which bind must receive.
    View root = inflater.inflate(R.layout.order_dialog_my_quote_more_info, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogMyQuoteMoreInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves id holding the lookup that returned null; if both tv_title and view_line
    // were absent, tv_title is reported because it is checked first.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_ship;
      ImageView ivShip = ViewBindings.findChildViewById(rootView, id);
      if (ivShip == null) {
        break missingId;
      }

      id = R.id.layout_inquiry;
      View layoutInquiry = ViewBindings.findChildViewById(rootView, id);
      if (layoutInquiry == null) {
        break missingId;
      }
      // Runs only after the included root was found, so the nested bind never receives null.
      OrderItemOrderContactInformationBinding binding_layoutInquiry = OrderItemOrderContactInformationBinding.bind(layoutInquiry);

      id = R.id.layout_more_info;
      View layoutMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreInfo == null) {
        break missingId;
      }
      OrderItemShipMoreInfoBinding binding_layoutMoreInfo = OrderItemShipMoreInfoBinding.bind(layoutMoreInfo);

      id = R.id.tv_ship_name;
      TextView tvShipName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipName == null) {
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

      return new OrderDialogMyQuoteMoreInfoBinding((ConstraintLayout) rootView, ivClose, ivShip,
          binding_layoutInquiry, binding_layoutMoreInfo, tvShipName, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
