/*
 * Binds the twelve children of the task_item layout to typed fields under a ConstraintLayout root.
 * These are the chat, port, ship and ETA views, a status view of type ShipStatusTextView, a
 * divider-like plain View, two extra text views and a nested RecyclerView. Both inflate overloads
 * create the hierarchy and hand it to bind. bind resolves every id in a fixed order before calling
 * the private constructor, so no field of a built instance is null. The first id that cannot be
 * found ends binding with a NullPointerException carrying that id's resource name.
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

public final class TaskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailChatIv;

  @NonNull
  public final TextView detailChatNumTv;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries line_v without a class
   * mismatch.
   */
  @NonNull
  public final View lineV;

  @NonNull
  public final TextView portsNameMsgTv;

  @NonNull
  public final TextView portsNameTv;

  @NonNull
  public final TextView refuseTv;

  @NonNull
  public final ShipStatusTextView shipArriveStateTv;

  @NonNull
  public final TextView shipEtaMsgTv;

  @NonNull
  public final TextView shipEtaTitleTv;

  @NonNull
  public final TextView shipNameTv;

  @NonNull
  public final TextView takingTv;

  @NonNull
  public final RecyclerView taskShipRv;

  /**
   * Arguments follow the same order bind resolves them. Several are TextViews, so swapping two
   * would still compile yet bind the wrong views; keep this list and the call in bind aligned.
   */
  private TaskItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView detailChatIv,
      @NonNull TextView detailChatNumTv, @NonNull View lineV, @NonNull TextView portsNameMsgTv,
      @NonNull TextView portsNameTv, @NonNull TextView refuseTv,
      @NonNull ShipStatusTextView shipArriveStateTv, @NonNull TextView shipEtaMsgTv,
      @NonNull TextView shipEtaTitleTv, @NonNull TextView shipNameTv, @NonNull TextView takingTv,
      @NonNull RecyclerView taskShipRv) {
    this.rootView = rootView;
    this.detailChatIv = detailChatIv;
    this.detailChatNumTv = detailChatNumTv;
    this.lineV = lineV;
    this.portsNameMsgTv = portsNameMsgTv;
    this.portsNameTv = portsNameTv;
    this.refuseTv = refuseTv;
    this.shipArriveStateTv = shipArriveStateTv;
    this.shipEtaMsgTv = shipEtaMsgTv;
    this.shipEtaTitleTv = shipEtaTitleTv;
    this.shipNameTv = shipNameTv;
    this.takingTv = takingTv;
    this.taskShipRv = taskShipRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller gets a free-standing root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only provides layout params. The manual addView below is what
    // attaches, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Each failed lookup breaks out with id set to the view just tried. With refuse_tv and
    // taking_tv both absent, only refuse_tv is reported, since it comes first.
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

      id = R.id.line_v;
      // findChildViewById searches beneath the root. A result of the wrong class for the declared
      // type throws ClassCastException at the assignment instead of returning null.
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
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

      id = R.id.refuse_tv;
      TextView refuseTv = ViewBindings.findChildViewById(rootView, id);
      if (refuseTv == null) {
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

      id = R.id.ship_name_tv;
      TextView shipNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shipNameTv == null) {
        break missingId;
      }

      id = R.id.taking_tv;
      TextView takingTv = ViewBindings.findChildViewById(rootView, id);
      if (takingTv == null) {
        break missingId;
      }

      id = R.id.task_ship_rv;
      RecyclerView taskShipRv = ViewBindings.findChildViewById(rootView, id);
      if (taskShipRv == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new TaskItemBinding((ConstraintLayout) rootView, detailChatIv, detailChatNumTv, lineV,
          portsNameMsgTv, portsNameTv, refuseTv, shipArriveStateTv, shipEtaMsgTv, shipEtaTitleTv,
          shipNameTv, takingTv, taskShipRv);
    }
    // Converts the int id of the missing view into its resource name so the exception says which
    // layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
