/*
 * Binds the views of the order_fragment_monery_transfer layout to typed fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up seven child views by ID in a fixed order and passes them with the root to
 * the private constructor only when all are found. A missing view stops construction with an
 * exception naming the absent ID, so an instance never holds a null view.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;


public final class OrderFragmentMoneryTransferBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ConstraintLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout layoutAddCertificate;

  @NonNull
  public final RecyclerView rvUploadFile;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignPoint;

  @NonNull
  public final TextView tvUploadHint;

  /**
   * Private, so instances come only from bind, which supplies the arguments only after finding
   * every child view.
   */
  private OrderFragmentMoneryTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRemark, @NonNull LinearLayout layoutAddCertificate,
      @NonNull RecyclerView rvUploadFile, @NonNull TextView tvRemark, @NonNull TextView tvSign,
      @NonNull TextView tvSignPoint, @NonNull TextView tvUploadHint) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.layoutAddCertificate = layoutAddCertificate;
    this.rvUploadFile = rvUploadFile;
    this.tvRemark = tvRemark;
    this.tvSign = tvSign;
    this.tvSignPoint = tvSignPoint;
    this.tvUploadHint = tvUploadHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentMoneryTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root takes no layout parameters from a
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentMoneryTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent supplies layout parameters without the
    // inflater adding the view; the addView below attaches it exactly once. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.order_fragment_monery_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentMoneryTransferBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the first view
    // not found, and the later lookups are skipped.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.layout_add_certificate;
      LinearLayout layoutAddCertificate = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCertificate == null) {
        break missingId;
      }

      id = R.id.rv_upload_file;
      RecyclerView rvUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadFile == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_point;
      TextView tvSignPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSignPoint == null) {
        break missingId;
      }

      id = R.id.tv_upload_hint;
      TextView tvUploadHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadHint == null) {
        break missingId;
      }

      return new OrderFragmentMoneryTransferBinding((ConstraintLayout) rootView, etRemark,
          layoutAddCertificate, rvUploadFile, tvRemark, tvSign, tvSignPoint, tvUploadHint);
    }
    // Example: if tv_sign is absent, id still holds R.id.tv_sign, so the message ends with a
    // resource name of the form package:id/tv_sign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
