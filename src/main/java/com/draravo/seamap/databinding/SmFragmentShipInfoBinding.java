/*
 * Gives typed access to the children of the ship-info layout, so that callers can fill its rows
 * and text views without their own findViewById calls. Both inflate overloads end in bind. bind
 * looks up every required child by id, wraps each SmItemShipInfoTypeBinding row in its own
 * binding, and only then calls the private constructor. A binding holds only final references into
 * one view tree, fixed once bind returns. A missing child stops binding with an exception rather
 * than leaving a null field.
 */
package com.draravo.seamap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.seamap.R;

/**
 * Implementing ViewBinding lets code that handles bindings generically reach the root through
 * getRoot without knowing this layout's children.
 */
public final class SmFragmentShipInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its ConstraintLayout type comes from the cast
   * in bind, so a root view of any other class fails there and never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutBeam;

  @NonNull
  public final LinearLayout layoutCallSign;

  /**
   * Row fields of this type are bindings, not views. Their own root and children are reached
   * through them, and each was bound from the child view that carries the matching id.
   */
  @NonNull
  public final SmItemShipInfoTypeBinding layoutCertificateNo;

  @NonNull
  public final LinearLayout layoutDepth;

  @NonNull
  public final LinearLayout layoutDwt;

  @NonNull
  public final LinearLayout layoutFirstClass;

  @NonNull
  public final LinearLayout layoutGross;

  @NonNull
  public final LinearLayout layoutImo;

  @NonNull
  public final SmItemShipInfoTypeBinding layoutInlandVessel;

  @NonNull
  public final SmItemShipInfoTypeBinding layoutInlandVesselIndicate;

  @NonNull
  public final SmItemShipInfoTypeBinding layoutLinerOrTramp;

  @NonNull
  public final LinearLayout layoutLoa;

  @NonNull
  public final LinearLayout layoutMainframePower;

  @NonNull
  public final SmItemShipInfoTypeBinding layoutMinimumSafeManning;

  @NonNull
  public final LinearLayout layoutMmsi;

  @NonNull
  public final LinearLayout layoutNrt;

  @NonNull
  public final SmItemShipInfoTypeBinding layoutRegistrationDate;

  @NonNull
  public final SmItemShipInfoTypeBinding layoutRegistrationLocation;

  @NonNull
  public final SmItemShipInfoTypeBinding layoutRoute;

  /**
   * The ConstraintLayout fields are containers inside the root, distinct from rootView itself, and
   * bind looks them up by id like any other child.
   */
  @NonNull
  public final ConstraintLayout layoutShipDetail;

  @NonNull
  public final ConstraintLayout layoutShipLoa;

  @NonNull
  public final SmItemShipInfoTypeBinding layoutSupervisionType;

  @NonNull
  public final ConstraintLayout layoutSupplement;

  @NonNull
  public final SmItemShipInfoTypeBinding layoutTransportType;

  /**
   * The text views are public final, so callers can set their text and visibility directly but
   * cannot replace the references that bind resolved.
   */
  @NonNull
  public final TextView tvBeam;

  @NonNull
  public final TextView tvCallSign;

  @NonNull
  public final TextView tvCommunicationNumber;

  @NonNull
  public final TextView tvCommunicationNumberContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateContent;

  @NonNull
  public final TextView tvDepth;

  @NonNull
  public final TextView tvDwt;

  @NonNull
  public final TextView tvFirstClass;

  @NonNull
  public final TextView tvGross;

  @NonNull
  public final TextView tvImo;

  @NonNull
  public final TextView tvLoa;

  @NonNull
  public final TextView tvMainframePower;

  @NonNull
  public final TextView tvMmsi;

  @NonNull
  public final TextView tvNrt;

  @NonNull
  public final TextView tvShipType;

  @NonNull
  public final TextView tvShipTypeContent;

  @NonNull
  public final TextView tvVesselType;

  @NonNull
  public final TextView tvVesselTypeContent;

  /**
   * Private, so instances come only from bind, which makes sure every argument is non-null before
   * this runs. The parameter order matches the single call in bind and must be kept in step when a
   * field is added or removed.
   */
  private SmFragmentShipInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutBeam,
      @NonNull LinearLayout layoutCallSign, @NonNull SmItemShipInfoTypeBinding layoutCertificateNo,
      @NonNull LinearLayout layoutDepth, @NonNull LinearLayout layoutDwt,
      @NonNull LinearLayout layoutFirstClass, @NonNull LinearLayout layoutGross,
      @NonNull LinearLayout layoutImo, @NonNull SmItemShipInfoTypeBinding layoutInlandVessel,
      @NonNull SmItemShipInfoTypeBinding layoutInlandVesselIndicate,
      @NonNull SmItemShipInfoTypeBinding layoutLinerOrTramp, @NonNull LinearLayout layoutLoa,
      @NonNull LinearLayout layoutMainframePower,
      @NonNull SmItemShipInfoTypeBinding layoutMinimumSafeManning,
      @NonNull LinearLayout layoutMmsi, @NonNull LinearLayout layoutNrt,
      @NonNull SmItemShipInfoTypeBinding layoutRegistrationDate,
      @NonNull SmItemShipInfoTypeBinding layoutRegistrationLocation,
      @NonNull SmItemShipInfoTypeBinding layoutRoute, @NonNull ConstraintLayout layoutShipDetail,
      @NonNull ConstraintLayout layoutShipLoa,
      @NonNull SmItemShipInfoTypeBinding layoutSupervisionType,
      @NonNull ConstraintLayout layoutSupplement,
      @NonNull SmItemShipInfoTypeBinding layoutTransportType, @NonNull TextView tvBeam,
      @NonNull TextView tvCallSign, @NonNull TextView tvCommunicationNumber,
      @NonNull TextView tvCommunicationNumberContent, @NonNull TextView tvDate,
      @NonNull TextView tvDateContent, @NonNull TextView tvDepth, @NonNull TextView tvDwt,
      @NonNull TextView tvFirstClass, @NonNull TextView tvGross, @NonNull TextView tvImo,
      @NonNull TextView tvLoa, @NonNull TextView tvMainframePower, @NonNull TextView tvMmsi,
      @NonNull TextView tvNrt, @NonNull TextView tvShipType, @NonNull TextView tvShipTypeContent,
      @NonNull TextView tvVesselType, @NonNull TextView tvVesselTypeContent) {
    // These are plain assignments with no checks; the @NonNull markings are upheld by bind's
    // lookups, not by this constructor.
    this.rootView = rootView;
    this.layoutBeam = layoutBeam;
    this.layoutCallSign = layoutCallSign;
    this.layoutCertificateNo = layoutCertificateNo;
    this.layoutDepth = layoutDepth;
    this.layoutDwt = layoutDwt;
    this.layoutFirstClass = layoutFirstClass;
    this.layoutGross = layoutGross;
    this.layoutImo = layoutImo;
    this.layoutInlandVessel = layoutInlandVessel;
    this.layoutInlandVesselIndicate = layoutInlandVesselIndicate;
    this.layoutLinerOrTramp = layoutLinerOrTramp;
    this.layoutLoa = layoutLoa;
    this.layoutMainframePower = layoutMainframePower;
    this.layoutMinimumSafeManning = layoutMinimumSafeManning;
    this.layoutMmsi = layoutMmsi;
    this.layoutNrt = layoutNrt;
    this.layoutRegistrationDate = layoutRegistrationDate;
    this.layoutRegistrationLocation = layoutRegistrationLocation;
    this.layoutRoute = layoutRoute;
    this.layoutShipDetail = layoutShipDetail;
    this.layoutShipLoa = layoutShipLoa;
    this.layoutSupervisionType = layoutSupervisionType;
    this.layoutSupplement = layoutSupplement;
    this.layoutTransportType = layoutTransportType;
    this.tvBeam = tvBeam;
    this.tvCallSign = tvCallSign;
    this.tvCommunicationNumber = tvCommunicationNumber;
    this.tvCommunicationNumberContent = tvCommunicationNumberContent;
    this.tvDate = tvDate;
    this.tvDateContent = tvDateContent;
    this.tvDepth = tvDepth;
    this.tvDwt = tvDwt;
    this.tvFirstClass = tvFirstClass;
    this.tvGross = tvGross;
    this.tvImo = tvImo;
    this.tvLoa = tvLoa;
    this.tvMainframePower = tvMainframePower;
    this.tvMmsi = tvMmsi;
    this.tvNrt = tvNrt;
    this.tvShipType = tvShipType;
    this.tvShipTypeContent = tvShipTypeContent;
    this.tvVesselType = tvVesselType;
    this.tvVesselTypeContent = tvVesselTypeContent;
  }

  /**
   * Returns the same root that bind received, narrowed to ConstraintLayout. This is the view that
   * callers place on screen or add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root's layout_ attributes get no LayoutParams from a
   * container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static SmFragmentShipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies LayoutParams for the inflated root; attachToParent decides
   * whether the root is also added to it.
   */
  @NonNull
  public static SmFragmentShipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here because LayoutInflater.inflate returns the parent, not
    // the new root, when it attaches. bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.sm_fragment_ship_info, parent, false);
    // Attaching requires a non-null parent. With attachToParent true and parent null, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * Resolves every required child of an already inflated root and builds the binding, or throws
   * naming the first id it could not find. ViewBindings.findChildViewById searches the descendants
   * of rootView, so the root's own id is never matched. Lookups run in field order, which decides
   * which id a broken layout reports.
   */
  @NonNull
  public static SmFragmentShipInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A break leaves this block with id still holding the id that failed, and the code after the
    // block turns it into a name. For example, if layout_beam is found but layout_call_sign is
    // not, id equals R.id.layout_call_sign at the break, and that name appears in the message.
    missingId: {
      id = R.id.layout_beam;
      // The returned view is cast to the variable's type on assignment. A child with this id but
      // of another class therefore raises ClassCastException instead of breaking out.
      LinearLayout layoutBeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeam == null) {
        break missingId;
      }

      id = R.id.layout_call_sign;
      LinearLayout layoutCallSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallSign == null) {
        break missingId;
      }

      id = R.id.layout_certificate_no;
      // Rows bound to SmItemShipInfoTypeBinding are fetched as plain View, since only the nested
      // binding needs to know their type.
      View layoutCertificateNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCertificateNo == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining lookups, so its bind call runs
      // even if a later child of this root turns out to be missing.
      SmItemShipInfoTypeBinding binding_layoutCertificateNo = SmItemShipInfoTypeBinding.bind(layoutCertificateNo);

      id = R.id.layout_depth;
      LinearLayout layoutDepth = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepth == null) {
        break missingId;
      }

      id = R.id.layout_dwt;
      LinearLayout layoutDwt = ViewBindings.findChildViewById(rootView, id);
      if (layoutDwt == null) {
        break missingId;
      }

      id = R.id.layout_first_class;
      LinearLayout layoutFirstClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstClass == null) {
        break missingId;
      }

      id = R.id.layout_gross;
      LinearLayout layoutGross = ViewBindings.findChildViewById(rootView, id);
      if (layoutGross == null) {
        break missingId;
      }

      id = R.id.layout_imo;
      LinearLayout layoutImo = ViewBindings.findChildViewById(rootView, id);
      if (layoutImo == null) {
        break missingId;
      }

      id = R.id.layout_inland_vessel;
      View layoutInlandVessel = ViewBindings.findChildViewById(rootView, id);
      if (layoutInlandVessel == null) {
        break missingId;
      }
      SmItemShipInfoTypeBinding binding_layoutInlandVessel = SmItemShipInfoTypeBinding.bind(layoutInlandVessel);

      id = R.id.layout_inland_vessel_indicate;
      View layoutInlandVesselIndicate = ViewBindings.findChildViewById(rootView, id);
      if (layoutInlandVesselIndicate == null) {
        break missingId;
      }
      SmItemShipInfoTypeBinding binding_layoutInlandVesselIndicate = SmItemShipInfoTypeBinding.bind(layoutInlandVesselIndicate);

      id = R.id.layout_liner_or_tramp;
      View layoutLinerOrTramp = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinerOrTramp == null) {
        break missingId;
      }
      SmItemShipInfoTypeBinding binding_layoutLinerOrTramp = SmItemShipInfoTypeBinding.bind(layoutLinerOrTramp);

      id = R.id.layout_loa;
      LinearLayout layoutLoa = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoa == null) {
        break missingId;
      }

      id = R.id.layout_mainframe_power;
      LinearLayout layoutMainframePower = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainframePower == null) {
        break missingId;
      }

      id = R.id.layout_minimum_safe_manning;
      View layoutMinimumSafeManning = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinimumSafeManning == null) {
        break missingId;
      }
      SmItemShipInfoTypeBinding binding_layoutMinimumSafeManning = SmItemShipInfoTypeBinding.bind(layoutMinimumSafeManning);

      id = R.id.layout_mmsi;
      LinearLayout layoutMmsi = ViewBindings.findChildViewById(rootView, id);
      if (layoutMmsi == null) {
        break missingId;
      }

      id = R.id.layout_nrt;
      LinearLayout layoutNrt = ViewBindings.findChildViewById(rootView, id);
      if (layoutNrt == null) {
        break missingId;
      }

      id = R.id.layout_registration_date;
      View layoutRegistrationDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegistrationDate == null) {
        break missingId;
      }
      SmItemShipInfoTypeBinding binding_layoutRegistrationDate = SmItemShipInfoTypeBinding.bind(layoutRegistrationDate);

      id = R.id.layout_registration_location;
      View layoutRegistrationLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegistrationLocation == null) {
        break missingId;
      }
      SmItemShipInfoTypeBinding binding_layoutRegistrationLocation = SmItemShipInfoTypeBinding.bind(layoutRegistrationLocation);

      id = R.id.layout_route;
      View layoutRoute = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoute == null) {
        break missingId;
      }
      SmItemShipInfoTypeBinding binding_layoutRoute = SmItemShipInfoTypeBinding.bind(layoutRoute);

      id = R.id.layout_ship_detail;
      // ConstraintLayout containers follow the same pattern. findChildViewById searches each
      // child's whole subtree, so views nested inside these containers are still found through
      // rootView at any depth.
      ConstraintLayout layoutShipDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutShipDetail == null) {
        break missingId;
      }

      id = R.id.layout_ship_loa;
      ConstraintLayout layoutShipLoa = ViewBindings.findChildViewById(rootView, id);
      if (layoutShipLoa == null) {
        break missingId;
      }

      id = R.id.layout_supervision_type;
      View layoutSupervisionType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupervisionType == null) {
        break missingId;
      }
      SmItemShipInfoTypeBinding binding_layoutSupervisionType = SmItemShipInfoTypeBinding.bind(layoutSupervisionType);

      id = R.id.layout_supplement;
      ConstraintLayout layoutSupplement = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupplement == null) {
        break missingId;
      }

      id = R.id.layout_transport_type;
      View layoutTransportType = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransportType == null) {
        break missingId;
      }
      SmItemShipInfoTypeBinding binding_layoutTransportType = SmItemShipInfoTypeBinding.bind(layoutTransportType);

      // From here on the lookups are text views. A layout that renames or removes any of them
      // breaks binding at that id, whether or not any caller uses the field.
      id = R.id.tv_beam;
      TextView tvBeam = ViewBindings.findChildViewById(rootView, id);
      if (tvBeam == null) {
        break missingId;
      }

      id = R.id.tv_call_sign;
      TextView tvCallSign = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSign == null) {
        break missingId;
      }

      id = R.id.tv_communication_number;
      TextView tvCommunicationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationNumber == null) {
        break missingId;
      }

      id = R.id.tv_communication_number_content;
      TextView tvCommunicationNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationNumberContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_content;
      TextView tvDateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDateContent == null) {
        break missingId;
      }

      id = R.id.tv_depth;
      TextView tvDepth = ViewBindings.findChildViewById(rootView, id);
      if (tvDepth == null) {
        break missingId;
      }

      id = R.id.tv_dwt;
      TextView tvDwt = ViewBindings.findChildViewById(rootView, id);
      if (tvDwt == null) {
        break missingId;
      }

      id = R.id.tv_first_class;
      TextView tvFirstClass = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstClass == null) {
        break missingId;
      }

      id = R.id.tv_gross;
      TextView tvGross = ViewBindings.findChildViewById(rootView, id);
      if (tvGross == null) {
        break missingId;
      }

      id = R.id.tv_imo;
      TextView tvImo = ViewBindings.findChildViewById(rootView, id);
      if (tvImo == null) {
        break missingId;
      }

      id = R.id.tv_loa;
      TextView tvLoa = ViewBindings.findChildViewById(rootView, id);
      if (tvLoa == null) {
        break missingId;
      }

      id = R.id.tv_mainframe_power;
      TextView tvMainframePower = ViewBindings.findChildViewById(rootView, id);
      if (tvMainframePower == null) {
        break missingId;
      }

      id = R.id.tv_mmsi;
      TextView tvMmsi = ViewBindings.findChildViewById(rootView, id);
      if (tvMmsi == null) {
        break missingId;
      }

      id = R.id.tv_nrt;
      TextView tvNrt = ViewBindings.findChildViewById(rootView, id);
      if (tvNrt == null) {
        break missingId;
      }

      id = R.id.tv_ship_type;
      TextView tvShipType = ViewBindings.findChildViewById(rootView, id);
      if (tvShipType == null) {
        break missingId;
      }

      id = R.id.tv_ship_type_content;
      TextView tvShipTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShipTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_vessel_type;
      TextView tvVesselType = ViewBindings.findChildViewById(rootView, id);
      if (tvVesselType == null) {
        break missingId;
      }

      id = R.id.tv_vessel_type_content;
      TextView tvVesselTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVesselTypeContent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView happens here, last, so a
      // root that is not a ConstraintLayout throws ClassCastException only after all children were
      // found.
      return new SmFragmentShipInfoBinding((ConstraintLayout) rootView, layoutBeam, layoutCallSign,
          binding_layoutCertificateNo, layoutDepth, layoutDwt, layoutFirstClass, layoutGross,
          layoutImo, binding_layoutInlandVessel, binding_layoutInlandVesselIndicate,
          binding_layoutLinerOrTramp, layoutLoa, layoutMainframePower,
          binding_layoutMinimumSafeManning, layoutMmsi, layoutNrt, binding_layoutRegistrationDate,
          binding_layoutRegistrationLocation, binding_layoutRoute, layoutShipDetail, layoutShipLoa,
          binding_layoutSupervisionType, layoutSupplement, binding_layoutTransportType, tvBeam,
          tvCallSign, tvCommunicationNumber, tvCommunicationNumberContent, tvDate, tvDateContent,
          tvDepth, tvDwt, tvFirstClass, tvGross, tvImo, tvLoa, tvMainframePower, tvMmsi, tvNrt,
          tvShipType, tvShipTypeContent, tvVesselType, tvVesselTypeContent);
    }
    // getResourceName turns the numeric id into its package:type/entry form, giving a readable
    // message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the non-null contract that the fields promise, and it also
    // escapes to the caller of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
