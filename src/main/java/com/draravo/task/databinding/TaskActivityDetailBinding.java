/*
 * Binds the layout task_activity_detail to typed view references. Either inflate overload builds
 * the view tree and hands it to bind; callers may also pass an already inflated tree to bind
 * directly. bind looks up thirteen child views by id, and the private constructor stores them,
 * with the root, in final fields. Since every path goes through bind, a binding object exists only
 * when all thirteen views were found. If any view is absent, bind throws a NullPointerException
 * naming the first missing id.
 */
package com.draravo.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.lib_common.widget.ShipStatusTextView;
import com.draravo.task.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Every public field is
 * final and non-null once an instance exists, so one binding stays tied to one view tree.
 */
public final class TaskActivityDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the interface's return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final AndroidTitleBar detailTitleBar;

  @NonNull
  public final TextView portsNameMsgTv;

  @NonNull
  public final TextView portsNameTv;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final ShipStatusTextView shipArriveStateTv;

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
  public final TextView shipNameTv;

  private TaskActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFl, @NonNull AndroidTitleBar detailTitleBar,
      @NonNull TextView portsNameMsgTv, @NonNull TextView portsNameTv,
      @NonNull NestedScrollView scrollContent, @NonNull ShipStatusTextView shipArriveStateTv,
      @NonNull TextView shipEtaMsgTv, @NonNull TextView shipEtaTitleTv,
      @NonNull TextView shipEtbMsgTv, @NonNull TextView shipEtbTitleTv,
      @NonNull TextView shipEtdMsgTv, @NonNull TextView shipEtdTitleTv,
      @NonNull TextView shipNameTv) {
    // Only stores references; no lookup or null check happens here, because bind has already
    // checked every view before calling this constructor.
    this.rootView = rootView;
    this.contentFl = contentFl;
    this.detailTitleBar = detailTitleBar;
    this.portsNameMsgTv = portsNameMsgTv;
    this.portsNameTv = portsNameTv;
    this.scrollContent = scrollContent;
    this.shipArriveStateTv = shipArriveStateTv;
    this.shipEtaMsgTv = shipEtaMsgTv;
    this.shipEtaTitleTv = shipEtaTitleTv;
    this.shipEtbMsgTv = shipEtbMsgTv;
    this.shipEtbTitleTv = shipEtbTitleTv;
    this.shipEtdMsgTv = shipEtdMsgTv;
    this.shipEtdTitleTv = shipEtdTitleTv;
    this.shipNameTv = shipNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here because inflating with attachment on returns the parent rather than the
    // new root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.task_activity_detail, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskActivityDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block holds every lookup. Any miss breaks out past the return straight to the
    // throw below, with id still holding the id that failed.
    missingId: {
      // Lookups run in field-name order and stop at the first miss. For example, if shipEtbMsgTv
      // and shipNameTv are both absent, only ship_etb_msg_tv is reported.
      id = R.id.content_fl;
      FrameLayout contentFl = ViewBindings.findChildViewById(rootView, id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.detail_title_bar;
      AndroidTitleBar detailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleBar == null) {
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

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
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

      id = R.id.ship_name_tv;
      TextView shipNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shipNameTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, even after all child lookups succeeded.
      return new TaskActivityDetailBinding((ConstraintLayout) rootView, contentFl, detailTitleBar,
          portsNameMsgTv, portsNameTv, scrollContent, shipArriveStateTv, shipEtaMsgTv,
          shipEtaTitleTv, shipEtbMsgTv, shipEtbTitleTv, shipEtdMsgTv, shipEtdTitleTv, shipNameTv);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view by its resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
