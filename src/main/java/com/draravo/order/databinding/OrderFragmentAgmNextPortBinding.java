/*
 * Binds a layout resource with a ConstraintLayout root to typed fields for seven required
 * children, including an EditText, a LinearLayout, an OrderInputView, a RecyclerView and three
 * TextViews. Both inflate overloads funnel into bind, which finds each child by id beneath the
 * root. bind stops at the first absent child and reports it; otherwise it passes all seven to the
 * private constructor. The fields are public and final, so callers read the views directly but
 * cannot replace them.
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
import com.draravo.order.widget.OrderInputView;

public final class OrderFragmentAgmNextPortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemark;

  /**
   * Typed as LinearLayout, so the child with id layout_add_certificate must be a LinearLayout or
   * subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout layoutAddCertificate;

  @NonNull
  public final OrderInputView orderInputPort;

  /**
   * Only located by bind; the caller must give it an adapter and a layout manager before it shows
   * any items.
   */
  @NonNull
  public final RecyclerView rvUploadFile;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvUploadHint;

  private OrderFragmentAgmNextPortBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRemark, @NonNull LinearLayout layoutAddCertificate,
      @NonNull OrderInputView orderInputPort, @NonNull RecyclerView rvUploadFile,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarkCount, @NonNull TextView tvUploadHint) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.layoutAddCertificate = layoutAddCertificate;
    this.orderInputPort = orderInputPort;
    this.rvUploadFile = rvUploadFile;
    this.tvRemark = tvRemark;
    this.tvRemarkCount = tvRemarkCount;
    this.tvUploadHint = tvUploadHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentAgmNextPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentAgmNextPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the layout's own top view, which bind
    // later casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.order_fragment_agm_next_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentAgmNextPortBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the id that failed;
    // with rv_upload_file missing, the message names rv_upload_file even if the later views exist.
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

      id = R.id.order_input_port;
      OrderInputView orderInputPort = ViewBindings.findChildViewById(rootView, id);
      if (orderInputPort == null) {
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

      id = R.id.tv_remark_count;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = R.id.tv_upload_hint;
      TextView tvUploadHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadHint == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, matching the NonNull markers
      // on the constructor parameters.
      return new OrderFragmentAgmNextPortBinding((ConstraintLayout) rootView, etRemark,
          layoutAddCertificate, orderInputPort, rvUploadFile, tvRemark, tvRemarkCount,
          tvUploadHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
