/*
 * Wraps the task_detail_item_ports layout, whose ConstraintLayout root holds ten required
 * TextViews, in a binding with one public final field per view. inflate creates the view tree,
 * optionally adds it to a parent, and hands it to bind. bind looks up each child by id and builds
 * the binding only when all ten resolve; otherwise it throws with the missing view's resource
 * name. Because the fields are final and set once in the private constructor, a binding always
 * refers to the one view tree it was bound to.
 */
package com.draravo.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.task.R;

public final class TaskDetailItemPortsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields come in title/msg pairs by name, but bind fills each from its own id, so nothing
   * here ties a pair together beyond the naming.
   */
  @NonNull
  public final TextView portsMsgTv;

  @NonNull
  public final TextView portsTitleTv;

  @NonNull
  public final TextView shipEtaMsgTv;

  @NonNull
  public final TextView shipEtaTitleTv;

  @NonNull
  public final TextView shipEtbMsgTv;

  @NonNull
  public final TextView shipEtbTitleTv;

  @NonNull
  public final TextView shipEtdMsgTv;

  @NonNull
  public final TextView shipEtdTitleTv;

  @NonNull
  public final TextView shipMsgTv;

  @NonNull
  public final TextView shipTitleTv;

  private TaskDetailItemPortsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView portsMsgTv, @NonNull TextView portsTitleTv, @NonNull TextView shipEtaMsgTv,
      @NonNull TextView shipEtaTitleTv, @NonNull TextView shipEtbMsgTv,
      @NonNull TextView shipEtbTitleTv, @NonNull TextView shipEtdMsgTv,
      @NonNull TextView shipEtdTitleTv, @NonNull TextView shipMsgTv,
      @NonNull TextView shipTitleTv) {
    this.rootView = rootView;
    this.portsMsgTv = portsMsgTv;
    this.portsTitleTv = portsTitleTv;
    this.shipEtaMsgTv = shipEtaMsgTv;
    this.shipEtaTitleTv = shipEtaTitleTv;
    this.shipEtbMsgTv = shipEtbMsgTv;
    this.shipEtbTitleTv = shipEtbTitleTv;
    this.shipEtdMsgTv = shipEtdMsgTv;
    this.shipEtdTitleTv = shipEtdTitleTv;
    this.shipMsgTv = shipMsgTv;
    this.shipTitleTv = shipTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailItemPortsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no parent to build layout params
    // from, so they are dropped; use the three-argument form when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailItemPortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false for attachToRoot, so the call returns the inflated root and not the
    // parent. The parent still supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.task_detail_item_ports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailItemPortsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ports_msg_tv;
      // Each lookup searches below rootView for one id. The ten checks run in field order, and the
      // first null result ends the block.
      TextView portsMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (portsMsgTv == null) {
        break missingId;
      }

      id = R.id.ports_title_tv;
      TextView portsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (portsTitleTv == null) {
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

      id = R.id.ship_etb_msg_tv;
      TextView shipEtbMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (shipEtbMsgTv == null) {
        break missingId;
      }

      id = R.id.ship_etb_title_tv;
      TextView shipEtbTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shipEtbTitleTv == null) {
        break missingId;
      }

      id = R.id.ship_etd_msg_tv;
      TextView shipEtdMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (shipEtdMsgTv == null) {
        break missingId;
      }

      id = R.id.ship_etd_title_tv;
      TextView shipEtdTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shipEtdTitleTv == null) {
        break missingId;
      }

      id = R.id.ship_msg_tv;
      TextView shipMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (shipMsgTv == null) {
        break missingId;
      }

      id = R.id.ship_title_tv;
      TextView shipTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shipTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new TaskDetailItemPortsBinding((ConstraintLayout) rootView, portsMsgTv, portsTitleTv,
          shipEtaMsgTv, shipEtaTitleTv, shipEtbMsgTv, shipEtbTitleTv, shipEtdMsgTv, shipEtdTitleTv,
          shipMsgTv, shipTitleTv);
    }
    // This is reached only through a break, so id holds the first id that failed. For example, if
    // ship_etb_msg_tv is absent, the message ends in that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
