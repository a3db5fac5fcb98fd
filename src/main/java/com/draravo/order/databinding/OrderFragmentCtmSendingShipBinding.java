/*
 * Holds one inflated order_fragment_ctm_sending_ship layout: its ConstraintLayout root and twelve
 * child views, including an EditText, an OrderLabelView, a LinearLayout, a Switch, a RecyclerView,
 * six TextViews and a plain View. The inflate overloads create the view tree and delegate to bind,
 * which can also wrap a tree inflated elsewhere. bind searches under the root for each child in
 * field order. It builds the instance only if all twelve are present, and otherwise throws an
 * exception naming the first one missing. Callers use getRoot as the screen content and the public
 * fields to reach individual views.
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

public final class OrderFragmentCtmSendingShipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 备注
   */
  @NonNull
  public final EditText etRemark;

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
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignPoint;

  @NonNull
  public final TextView tvUploadHint;

  @NonNull
  public final View viewLineSwitch;

  /**
   * Private and reached only from bind, so the twelve view arguments have already been checked for
   * null.
   */
  private OrderFragmentCtmSendingShipBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRemark, @NonNull OrderLabelView labelTime,
      @NonNull LinearLayout layoutAddCertificate, @NonNull Switch msgSw,
      @NonNull RecyclerView rvUploadFile, @NonNull TextView tvRemark, @NonNull TextView tvService,
      @NonNull TextView tvServiceStatus, @NonNull TextView tvSign, @NonNull TextView tvSignPoint,
      @NonNull TextView tvUploadHint, @NonNull View viewLineSwitch) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.labelTime = labelTime;
    this.layoutAddCertificate = layoutAddCertificate;
    this.msgSw = msgSw;
    this.rvUploadFile = rvUploadFile;
    this.tvRemark = tvRemark;
    this.tvService = tvService;
    this.tvServiceStatus = tvServiceStatus;
    this.tvSign = tvSign;
    this.tvSignPoint = tvSignPoint;
    this.tvUploadHint = tvUploadHint;
    this.viewLineSwitch = viewLineSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static OrderFragmentCtmSendingShipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentCtmSendingShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than the parent, which bind needs; a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.order_fragment_ctm_sending_ship, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentCtmSendingShipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each null result breaks out of this block past the return, so control reaches the throw with
    // id holding the ID that was not found.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.label_time;
      OrderLabelView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.layout_add_certificate;
      // The found view is cast to the declared type on assignment, so a view with this ID of
      // another class throws ClassCastException instead of the missing-view error.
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

      id = R.id.view_line_switch;
      // Typed as plain View, so any view class with this ID is accepted.
      View viewLineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSwitch == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OrderFragmentCtmSendingShipBinding((ConstraintLayout) rootView, etRemark, labelTime,
          layoutAddCertificate, msgSw, rvUploadFile, tvRemark, tvService, tvServiceStatus, tvSign,
          tvSignPoint, tvUploadHint, viewLineSwitch);
    }
    // Reports only the first absent view. For example, with the first four found but
    // rv_upload_file missing, id is R.id.rv_upload_file and the message ends in
    // "id/rv_upload_file", even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
