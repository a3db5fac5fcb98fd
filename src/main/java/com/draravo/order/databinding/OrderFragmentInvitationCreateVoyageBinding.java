/*
 * Binds the order_fragment_invitation_create_voyage layout to eleven typed view fields. Among them
 * are five OrderLabelView fields, one OrderInputView and a CommonSwitchView. inflate builds the
 * tree and delegates to bind, which finds each id in a fixed order. bind returns a fully populated
 * instance when all ids are present and otherwise throws, naming the first id that could not be
 * found.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.CommonSwitchView;
import com.draravo.order.R;
import com.draravo.order.widget.OrderInputView;
import com.draravo.order.widget.OrderLabelView;

public final class OrderFragmentInvitationCreateVoyageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnCl;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final OrderLabelView etaLabel;

  @NonNull
  public final OrderLabelView lastPortLabel;

  @NonNull
  public final OrderLabelView portLabel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final OrderInputView segmentCodeInput;

  @NonNull
  public final OrderLabelView serviceTypeLabel;

  /**
   * Its class comes from a different package than the other custom widgets bound here, so bind
   * needs that class available at runtime.
   */
  @NonNull
  public final CommonSwitchView shipImoCs;

  @NonNull
  public final OrderLabelView shipLabel;

  @NonNull
  public final TextView titleTv;

  private OrderFragmentInvitationCreateVoyageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCl, @NonNull TextView btnTv, @NonNull OrderLabelView etaLabel,
      @NonNull OrderLabelView lastPortLabel, @NonNull OrderLabelView portLabel,
      @NonNull NestedScrollView scrollView, @NonNull OrderInputView segmentCodeInput,
      @NonNull OrderLabelView serviceTypeLabel, @NonNull CommonSwitchView shipImoCs,
      @NonNull OrderLabelView shipLabel, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnCl = btnCl;
    this.btnTv = btnTv;
    this.etaLabel = etaLabel;
    this.lastPortLabel = lastPortLabel;
    this.portLabel = portLabel;
    this.scrollView = scrollView;
    this.segmentCodeInput = segmentCodeInput;
    this.serviceTypeLabel = serviceTypeLabel;
    this.shipImoCs = shipImoCs;
    this.shipLabel = shipLabel;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentInvitationCreateVoyageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentInvitationCreateVoyageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is always returned here because attachment is not left to the inflater.
    View root = inflater.inflate(R.layout.order_fragment_invitation_create_voyage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentInvitationCreateVoyageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below follows the same pattern: set id, search rootView's descendants, and
    // break to the error path on null.
    missingId: {
      id = R.id.btn_cl;
      ConstraintLayout btnCl = ViewBindings.findChildViewById(rootView, id);
      if (btnCl == null) {
        break missingId;
      }

      id = R.id.btn_tv;
      TextView btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.eta_label;
      OrderLabelView etaLabel = ViewBindings.findChildViewById(rootView, id);
      if (etaLabel == null) {
        break missingId;
      }

      id = R.id.last_port_label;
      OrderLabelView lastPortLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastPortLabel == null) {
        break missingId;
      }

      id = R.id.port_label;
      OrderLabelView portLabel = ViewBindings.findChildViewById(rootView, id);
      if (portLabel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.segment_code_input;
      OrderInputView segmentCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (segmentCodeInput == null) {
        break missingId;
      }

      id = R.id.service_type_label;
      OrderLabelView serviceTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeLabel == null) {
        break missingId;
      }

      id = R.id.ship_imo_cs;
      // ship_imo_cs must be declared as a CommonSwitchView from com.obvinor.lib_common. Any
      // other class throws ClassCastException here rather than the missing-id exception.
      CommonSwitchView shipImoCs = ViewBindings.findChildViewById(rootView, id);
      if (shipImoCs == null) {
        break missingId;
      }

      id = R.id.ship_label;
      OrderLabelView shipLabel = ViewBindings.findChildViewById(rootView, id);
      if (shipLabel == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // If every view was found, the root is cast to ConstraintLayout; a layout whose root has
      // another type fails here with ClassCastException.
      return new OrderFragmentInvitationCreateVoyageBinding((ConstraintLayout) rootView, btnCl,
          btnTv, etaLabel, lastPortLabel, portLabel, scrollView, segmentCodeInput, serviceTypeLabel,
          shipImoCs, shipLabel, titleTv);
    }
    // id was set just before the failing lookup, so a missing ship_label, for instance, yields a
    // message ending in :id/ship_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
