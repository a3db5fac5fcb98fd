/*
 * Holds typed references to the nine children of the task_inside_item layout under a
 * ConstraintLayout root: a chat icon and counter, port and ship text views, a ShipStatusTextView
 * and a nested RecyclerView. The inflate overloads create the hierarchy and pass it to bind. bind
 * checks the ids in a fixed order and is the only caller of the private constructor, so an
 * instance exists only when all nine views were found. Otherwise it throws naming the first
 * missing id.
 */
package com.draravo.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.ShipStatusTextView;
import com.draravo.task.R;

public final class TaskInsideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailChatIv;

  @NonNull
  public final TextView detailChatNumTv;

  @NonNull
  public final TextView portsNameMsgTv;

  @NonNull
  public final TextView portsNameTv;

  @NonNull
  public final ShipStatusTextView shipArriveStateTv;

  @NonNull
  public final TextView shipEtaMsgTv;

  @NonNull
  public final TextView shipEtaTitleTv;

  @NonNull
  public final TextView shipNameTv;

  @NonNull
  public final RecyclerView taskShipRv;

  /**
   * Each field is final and set once here, so a binding always refers to the views found by the
   * bind call that created it.
   */
  private TaskInsideItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView detailChatIv,
      @NonNull TextView detailChatNumTv, @NonNull TextView portsNameMsgTv,
      @NonNull TextView portsNameTv, @NonNull ShipStatusTextView shipArriveStateTv,
      @NonNull TextView shipEtaMsgTv, @NonNull TextView shipEtaTitleTv,
      @NonNull TextView shipNameTv, @NonNull RecyclerView taskShipRv) {
    this.rootView = rootView;
    this.detailChatIv = detailChatIv;
    this.detailChatNumTv = detailChatNumTv;
    this.portsNameMsgTv = portsNameMsgTv;
    this.portsNameTv = portsNameTv;
    this.shipArriveStateTv = shipArriveStateTv;
    this.shipEtaMsgTv = shipEtaMsgTv;
    this.shipEtaTitleTv = shipEtaTitleTv;
    this.shipNameTv = shipNameTv;
    this.taskShipRv = taskShipRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskInsideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and has no container layout params; the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskInsideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, which
    // dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.task_inside_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskInsideItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // The labeled block exits at the first null lookup with id still holding that view's id. For
    // example, if both ports_name_tv and ship_name_tv were absent, the message would name
    // ports_name_tv because it is checked earlier.
    missingId: {
      id = R.id.detail_chat_iv;
      ImageView detailChatIv = ViewBindings.findChildViewById(rootView, id);
      if (detailChatIv == null) {
        break missingId;
      }

      id = R.id.detail_chat_num_tv;
      TextView detailChatNumTv = ViewBindings.findChildViewById(rootView, id);
      if (detailChatNumTv == null) {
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

      id = R.id.ship_arrive_state_tv;
      // findChildViewById is generic, so a view carrying this id but of another class fails with
      // ClassCastException at this assignment rather than yielding null.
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

      id = R.id.ship_name_tv;
      TextView shipNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shipNameTv == null) {
        break missingId;
      }

      id = R.id.task_ship_rv;
      RecyclerView taskShipRv = ViewBindings.findChildViewById(rootView, id);
      if (taskShipRv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new TaskInsideItemBinding((ConstraintLayout) rootView, detailChatIv, detailChatNumTv,
          portsNameMsgTv, portsNameTv, shipArriveStateTv, shipEtaMsgTv, shipEtaTitleTv, shipNameTv,
          taskShipRv);
    }
    // getResourceName turns the int id left by the failed step into its full resource name, giving
    // the exception message a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
