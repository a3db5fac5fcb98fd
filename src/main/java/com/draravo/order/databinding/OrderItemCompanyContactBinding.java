/*
 * Binds the order_item_company_contact layout to typed references. The root is a LinearLayout
 * holding fourteen required views: TextViews, FrameLayouts, LinearLayouts, ImageViews and a
 * ScrollTextView. The inflate methods build the tree and pass its root to bind. bind looks up each
 * view by id in a fixed order and either returns a holder in which every field is non-null, or
 * throws naming the first id it could not find. The holder is immutable, so a view that is later
 * replaced in the tree is not reflected in these fields.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;

import com.obvinor.lib_common.widget.ScrollTextView;

public final class OrderItemCompanyContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMsgV1Tv;

  @NonNull
  public final TextView itemMsgV2Tv;

  @NonNull
  public final TextView itemMsgV3Tv;

  @NonNull
  public final TextView itemMsgV4Tv;

  @NonNull
  public final TextView itemMsgV5Tv;

  @NonNull
  public final FrameLayout itemMsgV6Fl;

  @NonNull
  public final LinearLayout itemMsgV6Ll;

  @NonNull
  public final TextView itemMsgV6Tv;

  @NonNull
  public final FrameLayout itemMsgV7Fl;

  @NonNull
  public final LinearLayout itemMsgV7Ll;

  @NonNull
  public final TextView itemMsgV7Tv;

  @NonNull
  public final ScrollTextView itemMsgV8Tv;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final ImageView ivShowPhone;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private OrderItemCompanyContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMsgV1Tv, @NonNull TextView itemMsgV2Tv, @NonNull TextView itemMsgV3Tv,
      @NonNull TextView itemMsgV4Tv, @NonNull TextView itemMsgV5Tv,
      @NonNull FrameLayout itemMsgV6Fl, @NonNull LinearLayout itemMsgV6Ll,
      @NonNull TextView itemMsgV6Tv, @NonNull FrameLayout itemMsgV7Fl,
      @NonNull LinearLayout itemMsgV7Ll, @NonNull TextView itemMsgV7Tv,
      @NonNull ScrollTextView itemMsgV8Tv, @NonNull ImageView ivShow,
      @NonNull ImageView ivShowPhone) {
    this.rootView = rootView;
    this.itemMsgV1Tv = itemMsgV1Tv;
    this.itemMsgV2Tv = itemMsgV2Tv;
    this.itemMsgV3Tv = itemMsgV3Tv;
    this.itemMsgV4Tv = itemMsgV4Tv;
    this.itemMsgV5Tv = itemMsgV5Tv;
    this.itemMsgV6Fl = itemMsgV6Fl;
    this.itemMsgV6Ll = itemMsgV6Ll;
    this.itemMsgV6Tv = itemMsgV6Tv;
    this.itemMsgV7Fl = itemMsgV7Fl;
    this.itemMsgV7Ll = itemMsgV7Ll;
    this.itemMsgV7Tv = itemMsgV7Tv;
    this.itemMsgV8Tv = itemMsgV8Tv;
    this.ivShow = ivShow;
    this.ivShowPhone = ivShowPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemCompanyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemCompanyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params at inflation while attachment is left to addView below, so
    // the root is added at most once.
    View root = inflater.inflate(R.layout.order_item_company_contact, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemCompanyContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_msg_v1_tv;
      // findChildViewById searches under rootView, not the root itself. Its return type is
      // inferred from the assignment, so an id on a view of another type throws ClassCastException
      // instead of breaking.
      TextView itemMsgV1Tv = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgV1Tv == null) {
        break missingId;
      }

      id = R.id.item_msg_v2_tv;
      TextView itemMsgV2Tv = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgV2Tv == null) {
        break missingId;
      }

      id = R.id.item_msg_v3_tv;
      TextView itemMsgV3Tv = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgV3Tv == null) {
        break missingId;
      }

      id = R.id.item_msg_v4_tv;
      TextView itemMsgV4Tv = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgV4Tv == null) {
        break missingId;
      }

      id = R.id.item_msg_v5_tv;
      TextView itemMsgV5Tv = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgV5Tv == null) {
        break missingId;
      }

      id = R.id.item_msg_v6_fl;
      // The FrameLayout, LinearLayout and TextView under each v6 and v7 id are looked up
      // separately. Each is checked by its own id rather than through its container, so all three
      // must exist.
      FrameLayout itemMsgV6Fl = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgV6Fl == null) {
        break missingId;
      }

      id = R.id.item_msg_v6_ll;
      LinearLayout itemMsgV6Ll = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgV6Ll == null) {
        break missingId;
      }

      id = R.id.item_msg_v6_tv;
      TextView itemMsgV6Tv = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgV6Tv == null) {
        break missingId;
      }

      id = R.id.item_msg_v7_fl;
      FrameLayout itemMsgV7Fl = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgV7Fl == null) {
        break missingId;
      }

      id = R.id.item_msg_v7_ll;
      LinearLayout itemMsgV7Ll = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgV7Ll == null) {
        break missingId;
      }

      id = R.id.item_msg_v7_tv;
      TextView itemMsgV7Tv = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgV7Tv == null) {
        break missingId;
      }

      id = R.id.item_msg_v8_tv;
      // Must be the ScrollTextView widget class in the layout. A plain TextView with this id would
      // fail the inferred cast.
      ScrollTextView itemMsgV8Tv = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgV8Tv == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.iv_show_phone;
      ImageView ivShowPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPhone == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast requires the layout's top
      // element to be a LinearLayout.
      return new OrderItemCompanyContactBinding((LinearLayout) rootView, itemMsgV1Tv, itemMsgV2Tv,
          itemMsgV3Tv, itemMsgV4Tv, itemMsgV5Tv, itemMsgV6Fl, itemMsgV6Ll, itemMsgV6Tv, itemMsgV7Fl,
          itemMsgV7Ll, itemMsgV7Tv, itemMsgV8Tv, ivShow, ivShowPhone);
    }
    // Because lookups stop at the first failure, a layout missing both item_msg_v6_ll and iv_show
    // reports only item_msg_v6_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
