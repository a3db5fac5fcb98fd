/*
 * Binds the layout task_activity_service_list to fourteen child views, including a RecyclerView
 * inside a SmartRefreshLayout and a plain View named vLine. The inflate overloads create and
 * optionally attach the root, then defer to bind. bind resolves every id before any object is
 * built, and the private constructor just copies the references into final fields. No binding is
 * returned unless all fourteen views exist; the first absent one is reported in a
 * NullPointerException.
 */
package com.draravo.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.lib_common.widget.ShipStatusTextView;
import com.draravo.task.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Exposes each looked-up view as a final non-null field, so consumers read them directly and the
 * binding can only ever refer to one inflated tree.
 */
public final class TaskActivityServiceListBinding implements ViewBinding {
  /**
   * Private so the root is obtained through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although its name suggests another type, this field is declared as a LinearLayout, and the
   * layout's content_cl element must be one for bind to succeed.
   */
  @NonNull
  public final LinearLayout contentCl;

  @NonNull
  public final AndroidTitleBar detailTitleBar;

  @NonNull
  public final ImageView ivChangePort;

  @NonNull
  public final ConstraintLayout layoutDailyManagement;

  @NonNull
  public final TextView portsNameMsgTv;

  @NonNull
  public final TextView portsNameTv;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShipStatusTextView shipArriveStateTv;

  @NonNull
  public final TextView shipEtaMsgTv;

  @NonNull
  public final TextView shipEtaTitleTv;

  @NonNull
  public final ConstraintLayout shipInfoCl;

  @NonNull
  public final TextView shipNameTv;

  @NonNull
  public final View vLine;

  private TaskActivityServiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentCl, @NonNull AndroidTitleBar detailTitleBar,
      @NonNull ImageView ivChangePort, @NonNull ConstraintLayout layoutDailyManagement,
      @NonNull TextView portsNameMsgTv, @NonNull TextView portsNameTv,
      @NonNull RecyclerView rcvList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShipStatusTextView shipArriveStateTv, @NonNull TextView shipEtaMsgTv,
      @NonNull TextView shipEtaTitleTv, @NonNull ConstraintLayout shipInfoCl,
      @NonNull TextView shipNameTv, @NonNull View vLine) {
    // Only assigns; all null checks were already done in bind before this runs.
    this.rootView = rootView;
    this.contentCl = contentCl;
    this.detailTitleBar = detailTitleBar;
    this.ivChangePort = ivChangePort;
    this.layoutDailyManagement = layoutDailyManagement;
    this.portsNameMsgTv = portsNameMsgTv;
    this.portsNameTv = portsNameTv;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.shipArriveStateTv = shipArriveStateTv;
    this.shipEtaMsgTv = shipEtaMsgTv;
    this.shipEtaTitleTv = shipEtaTitleTv;
    this.shipInfoCl = shipInfoCl;
    this.shipNameTv = shipNameTv;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskActivityServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params; the caller is responsible for
    // placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActivityServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false so the inflater returns the new root rather than the parent; the
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.task_activity_service_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskActivityServiceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks to the code after this block. Because id is assigned before each
    // search, it always holds the first id that could not be found.
    missingId: {
      // Lookups run in field-name order and halt at the first miss. If rcv_list and v_line are
      // both absent, the error names rcv_list only.
      id = R.id.content_cl;
      LinearLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.detail_title_bar;
      AndroidTitleBar detailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_change_port;
      ImageView ivChangePort = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePort == null) {
        break missingId;
      }

      id = R.id.layout_daily_management;
      ConstraintLayout layoutDailyManagement = ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyManagement == null) {
        break missingId;
      }

      id = R.id.ports_name_msg_tv;
      TextView portsNameMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (portsNameMsgTv == null) {
        break missingId;
      }

      id = R.id.ports_name_tv;
      TextView portsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (portsNameTv == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it, so any rename must match the
      // layout's exact spelling.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ship_arrive_state_tv;
      ShipStatusTextView shipArriveStateTv = ViewBindings.findChildViewById(rootView, id);
      if (shipArriveStateTv == null) {
        break missingId;
      }

      id = R.id.ship_eta_msg_tv;
      TextView shipEtaMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (shipEtaMsgTv == null) {
        break missingId;
      }

      id = R.id.ship_eta_title_tv;
      TextView shipEtaTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shipEtaTitleTv == null) {
        break missingId;
      }

      id = R.id.ship_info_cl;
      ConstraintLayout shipInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (shipInfoCl == null) {
        break missingId;
      }

      id = R.id.ship_name_tv;
      TextView shipNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shipNameTv == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Declared as plain View, so any view type under v_line satisfies this lookup; only its
      // absence fails.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a ConstraintLayout, even after
      // every child was found.
      return new TaskActivityServiceListBinding((ConstraintLayout) rootView, contentCl,
          detailTitleBar, ivChangePort, layoutDailyManagement, portsNameMsgTv, portsNameTv, rcvList,
          refreshLayout, shipArriveStateTv, shipEtaMsgTv, shipEtaTitleTv, shipInfoCl, shipNameTv,
          vLine);
    }
    // Converts the failing numeric id into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
