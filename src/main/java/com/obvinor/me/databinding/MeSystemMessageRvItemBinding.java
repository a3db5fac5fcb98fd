/*
 * Binds one system-message list row's layout to typed fields for a recycler item. inflate() builds
 * the row, optionally adds it to a parent, and calls bind(). bind() checks ten child views in a
 * fixed order, then wraps the ConstraintLayout root. A row layout missing any of them fails the
 * bind with a NullPointerException that names the first missing id, so every field of a returned
 * binding is non-null. The root and the itemCl child are separate ConstraintLayouts.
 */
package com.obvinor.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvinor.me.R;

/**
 * View binding of R.layout.me_system_message_rv_item.
 */
public final class MeSystemMessageRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id under the root. It is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout itemCl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView msgNameTv;

  /**
   * Typed as plain View, like readPoint2V, so any view class in the layout satisfies the lookup.
   */
  @NonNull
  public final View readPointV;

  @NonNull
  public final View readPoint2V;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView shipNameTv;

  @NonNull
  public final TextView ataTv;

  @NonNull
  public final TextView ataTimeTv;

  private MeSystemMessageRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemCl, @NonNull TextView timeTv, @NonNull TextView tagTv, @NonNull TextView msgNameTv, @NonNull View readPointV, @NonNull View readPoint2V, @NonNull TextView tvMsg, @NonNull TextView shipNameTv, @NonNull TextView ataTv, @NonNull TextView ataTimeTv) {
    this.rootView = rootView;
    this.itemCl = itemCl;
    this.timeTv = timeTv;
    this.tagTv = tagTv;
    this.msgNameTv = msgNameTv;
    this.readPointV = readPointV;
    this.readPoint2V = readPoint2V;
    this.tvMsg = tvMsg;
    this.shipNameTv = shipNameTv;
    this.ataTv = ataTv;
    this.ataTimeTv = ataTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeSystemMessageRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeSystemMessageRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows the parent is usually the RecyclerView. Passing it gives the row proper
    // LayoutParams, and attaching stays off so the recycler can add the row itself.
    View root = inflater.inflate(R.layout.me_system_message_rv_item, parent, false);
    if (attachToParent) {
      // Only when the caller asks; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeSystemMessageRvItemBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups sets which id is reported when several are absent: the earliest one in
    // this sequence wins.
    missingId: {
      id = R.id.item_cl;
      ConstraintLayout itemCl = ViewBindings.findChildViewById(rootView, id);
      if (itemCl == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.msg_name_tv;
      TextView msgNameTv = ViewBindings.findChildViewById(rootView, id);
      if (msgNameTv == null) {
        break missingId;
      }

      id = R.id.read_point_v;
      View readPointV = ViewBindings.findChildViewById(rootView, id);
      if (readPointV == null) {
        break missingId;
      }

      id = R.id.read_point2_v;
      View readPoint2V = ViewBindings.findChildViewById(rootView, id);
      if (readPoint2V == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.ship_name_tv;
      TextView shipNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shipNameTv == null) {
        break missingId;
      }

      id = R.id.ata_tv;
      TextView ataTv = ViewBindings.findChildViewById(rootView, id);
      if (ataTv == null) {
        break missingId;
      }

      id = R.id.ata_time_tv;
      TextView ataTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (ataTimeTv == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast to ConstraintLayout throws if the row layout's top
      // element is another type.
      return new MeSystemMessageRvItemBinding((ConstraintLayout) rootView, itemCl, timeTv, tagTv, msgNameTv, readPointV, readPoint2V, tvMsg, shipNameTv, ataTv, ataTimeTv);
    }
    // Turns the remembered id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
