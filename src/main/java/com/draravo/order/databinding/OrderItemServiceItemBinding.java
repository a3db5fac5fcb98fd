/*
 * Holds typed references to the views of the order_item_service_item layout: a ConstraintLayout
 * root with a RecyclerView, a Group, five TextViews and two plain Views. The inflate overloads
 * build the layout with a LayoutInflater and pass its root to bind. bind looks up each child by id
 * in a fixed order and creates the instance through the private constructor. If a child is
 * missing, the lookup stops and a NullPointerException naming that id is thrown, so a caller gets
 * either every field set or no binding at all.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.order.R;

public final class OrderItemServiceItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fileRcv;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView tvAppendix;

  @NonNull
  public final TextView tvConfigInfo;

  @NonNull
  public final TextView tvConfigInfoContent;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private OrderItemServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fileRcv, @NonNull Group group, @NonNull TextView tvAppendix,
      @NonNull TextView tvConfigInfo, @NonNull TextView tvConfigInfoContent,
      @NonNull TextView tvServiceName, @NonNull TextView tvServiceType, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.fileRcv = fileRcv;
    this.group = group;
    this.tvAppendix = tvAppendix;
    this.tvConfigInfo = tvConfigInfo;
    this.tvConfigInfoContent = tvConfigInfoContent;
    this.tvServiceName = tvServiceName;
    this.tvServiceType = tvServiceType;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attachment is
    // left as false here and done by hand below.
    View root = inflater.inflate(R.layout.order_item_service_item, parent, false);
    // attachToParent set to true needs a non-null parent, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemServiceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below with id still holding the id that failed. For example, if tv_appendix is absent,
    // fileRcv and group are found, id is left at R.id.tv_appendix, and the later ids are never
    // looked up.
    missingId: {
      id = R.id.file_rcv;
      RecyclerView fileRcv = ViewBindings.findChildViewById(rootView, id);
      if (fileRcv == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.tv_appendix;
      TextView tvAppendix = ViewBindings.findChildViewById(rootView, id);
      if (tvAppendix == null) {
        break missingId;
      }

      id = R.id.tv_config_info;
      TextView tvConfigInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigInfo == null) {
        break missingId;
      }

      id = R.id.tv_config_info_content;
      TextView tvConfigInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigInfoContent == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new OrderItemServiceItemBinding((ConstraintLayout) rootView, fileRcv, group,
          tvAppendix, tvConfigInfo, tvConfigInfoContent, tvServiceName, tvServiceType, viewLine1,
          viewLine2);
    }
    // Turns the numeric id that failed into its resource name, so the exception message can name
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
