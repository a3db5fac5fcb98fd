/*
 * Holds typed references to the thirteen named child views of the garbage-disposal in-service
 * layout, including a RecyclerView and a LinearLayout, plus its ConstraintLayout root. Both
 * inflate overloads build the tree from R.layout.order_fragment_garbage_disposal_in_service and
 * pass it to bind, which can also wrap a tree the caller already has. bind returns a binding only
 * when all thirteen views are found and otherwise throws. So every public field of an existing
 * instance is non-null and points into the tree that getRoot returns.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.order.R;
import com.draravo.order.widget.OrderLabelView;

public final class OrderFragmentGarbageDisposalInServiceBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout to match the cast in bind. Callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final OrderLabelView labelEstimatedTime;

  @NonNull
  public final OrderLabelView labelFinishTime;

  @NonNull
  public final OrderLabelView labelTime;

  @NonNull
  public final LinearLayout layoutAddCertificate;

  @NonNull
  public final Switch msgSw;

  @NonNull
  public final RecyclerView rvUploadFile;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceStatus;

  @NonNull
  public final TextView tvUploadHint;

  @NonNull
  public final View viewLineSwitch;

  /**
   * Private and called only from bind, with arguments in the same order as the lookups. Each
   * argument has already been null-checked.
   */
  private OrderFragmentGarbageDisposalInServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRemark, @NonNull OrderLabelView labelEstimatedTime,
      @NonNull OrderLabelView labelFinishTime, @NonNull OrderLabelView labelTime,
      @NonNull LinearLayout layoutAddCertificate, @NonNull Switch msgSw,
      @NonNull RecyclerView rvUploadFile, @NonNull TextView tvRemark,
      @NonNull TextView tvRemarkCount, @NonNull TextView tvService, @NonNull TextView tvServiceStatus,
      @NonNull TextView tvUploadHint, @NonNull View viewLineSwitch) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.labelEstimatedTime = labelEstimatedTime;
    this.labelFinishTime = labelFinishTime;
    this.labelTime = labelTime;
    this.layoutAddCertificate = layoutAddCertificate;
    this.msgSw = msgSw;
    this.rvUploadFile = rvUploadFile;
    this.tvRemark = tvRemark;
    this.tvRemarkCount = tvRemarkCount;
    this.tvService = tvService;
    this.tvServiceStatus = tvServiceStatus;
    this.tvUploadHint = tvUploadHint;
    this.viewLineSwitch = viewLineSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so no container-derived layout params are applied to the
   * root.
   */
  @NonNull
  public static OrderFragmentGarbageDisposalInServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here, so parent only shapes the root's layout params, and addView
   * attaches it when attachToParent is true. A true flag with a null parent fails at addView, so
   * callers that attach must supply a parent.
   */
  @NonNull
  public static OrderFragmentGarbageDisposalInServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment_garbage_disposal_in_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs thirteen lookups in a fixed order and stops at the first that returns null. For example,
   * if the layout lacks rv_upload_file, the first six lookups succeed and the seventh breaks out
   * with id set to R.id.rv_upload_file. Later views such as tv_upload_hint are then never
   * searched.
   */
  @NonNull
  public static OrderFragmentGarbageDisposalInServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.label_estimated_time;
      OrderLabelView labelEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (labelEstimatedTime == null) {
        break missingId;
      }

      id = R.id.label_finish_time;
      OrderLabelView labelFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (labelFinishTime == null) {
        break missingId;
      }

      id = R.id.label_time;
      OrderLabelView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.layout_add_certificate;
      LinearLayout layoutAddCertificate = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCertificate == null) {
        break missingId;
      }

      id = R.id.msg_sw;
      Switch msgSw = ViewBindings.findChildViewById(rootView, id);
      if (msgSw == null) {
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

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_status;
      TextView tvServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_upload_hint;
      TextView tvUploadHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadHint == null) {
        break missingId;
      }

      id = R.id.view_line_switch;
      View viewLineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSwitch == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new OrderFragmentGarbageDisposalInServiceBinding((ConstraintLayout) rootView, etRemark,
          labelEstimatedTime, labelFinishTime, labelTime, layoutAddCertificate, msgSw, rvUploadFile,
          tvRemark, tvRemarkCount, tvService, tvServiceStatus, tvUploadHint, viewLineSwitch);
    }
    // Only a break gets here, so id is the id of the view that was not found. Its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
