/*
 * Binds the order_fragment_upload_authorization_letter layout, exposing six child views as typed
 * final fields. inflate creates the tree and passes the root to bind. bind looks up et_remark,
 * layout_add_certificate, rv_upload_file, tv_remark, tv_remark_count and tv_upload_hint in that
 * order. Only when all six are found does it call the private constructor, so every field of a
 * built instance refers to a view in this tree. The first missing view ends the lookups and raises
 * NullPointerException naming its ID.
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


public final class OrderFragmentUploadAuthorizationLetterBinding implements ViewBinding {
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
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvUploadHint;

  /**
   * Private, so bind is the only path that creates an instance, and it checks each view first.
   */
  private OrderFragmentUploadAuthorizationLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRemark, @NonNull LinearLayout layoutAddCertificate,
      @NonNull RecyclerView rvUploadFile, @NonNull TextView tvRemark,
      @NonNull TextView tvRemarkCount, @NonNull TextView tvUploadHint) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.layoutAddCertificate = layoutAddCertificate;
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
  public static OrderFragmentUploadAuthorizationLetterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentUploadAuthorizationLetterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. addView below attaches it once when requested, and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.order_fragment_upload_authorization_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentUploadAuthorizationLetterBinding bind(@NonNull View rootView) {
    int id;
    // The ID is stored before each lookup so that, after a break, id points at the view that was
    // missing.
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

      return new OrderFragmentUploadAuthorizationLetterBinding((ConstraintLayout) rootView, etRemark,
          layoutAddCertificate, rvUploadFile, tvRemark, tvRemarkCount, tvUploadHint);
    }
    // Example: with tv_remark_count missing, the first four lookups pass and the fifth breaks with
    // id equal to R.id.tv_remark_count. tv_upload_hint is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
