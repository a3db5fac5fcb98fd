/*
 * Holds one inflated order_fragment_fresh_water_finish layout: its ConstraintLayout root and
 * twelve child views, including three OrderLabelViews, an EditText, a LinearLayout, a Switch, a
 * RecyclerView, four TextViews and a plain View. The inflate overloads build the view tree and
 * delegate to bind. bind searches under the root for each child in field order. It builds the
 * instance only if all twelve are found, so no public field of a returned object is null. Callers
 * take getRoot as the content view and use the fields to reach the individual views.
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

public final class OrderFragmentFreshWaterFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 备注
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final OrderLabelView labelEstimatedTime;

  @NonNull
  public final OrderLabelView labelFinishTime;

  @NonNull
  public final OrderLabelView labelTime;

  /**
   * 点击添加资料
   */
  @NonNull
  public final LinearLayout layoutAddCertificate;

  /**
   * 开启消息提醒
   */
  @NonNull
  public final Switch msgSw;

  /**
   * 上传文件列表
   */
  @NonNull
  public final RecyclerView rvUploadFile;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceStatus;

  @NonNull
  public final TextView tvUploadHint;

  @NonNull
  public final View viewLineSwitch;

  /**
   * Private and called only from bind, after each argument has been checked for null.
   */
  private OrderFragmentFreshWaterFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRemark, @NonNull OrderLabelView labelEstimatedTime,
      @NonNull OrderLabelView labelFinishTime, @NonNull OrderLabelView labelTime,
      @NonNull LinearLayout layoutAddCertificate, @NonNull Switch msgSw,
      @NonNull RecyclerView rvUploadFile, @NonNull TextView tvRemark, @NonNull TextView tvService,
      @NonNull TextView tvServiceStatus, @NonNull TextView tvUploadHint,
      @NonNull View viewLineSwitch) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.labelEstimatedTime = labelEstimatedTime;
    this.labelFinishTime = labelFinishTime;
    this.labelTime = labelTime;
    this.layoutAddCertificate = layoutAddCertificate;
    this.msgSw = msgSw;
    this.rvUploadFile = rvUploadFile;
    this.tvRemark = tvRemark;
    this.tvService = tvService;
    this.tvServiceStatus = tvServiceStatus;
    this.tvUploadHint = tvUploadHint;
    this.viewLineSwitch = viewLineSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static OrderFragmentFreshWaterFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentFreshWaterFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's own root, which bind needs; a non-null
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.order_fragment_fresh_water_finish, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentFreshWaterFinishBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks past the return to the throw below, with id still set to the ID that
    // was not found.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.label_estimated_time;
      // The three OrderLabelView lookups differ only by ID. The result is cast on assignment, so a
      // view with this ID of another class throws ClassCastException rather than the missing-view
      // error.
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
      // Declared as plain View, so any class of view with this ID satisfies the check.
      View viewLineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSwitch == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OrderFragmentFreshWaterFinishBinding((ConstraintLayout) rootView, etRemark,
          labelEstimatedTime, labelFinishTime, labelTime, layoutAddCertificate, msgSw, rvUploadFile,
          tvRemark, tvService, tvServiceStatus, tvUploadHint, viewLineSwitch);
    }
    // Only the first absent view is named. For example, if et_remark and label_estimated_time are
    // found but label_finish_time is not, the message ends in "id/label_finish_time", whatever
    // else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
