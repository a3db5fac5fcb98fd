/*
 * Holds typed references to the views of the ship_detail_rv_item_chat layout: two TextViews and an
 * ImageView under a root ConstraintLayout. The layout can be inflated through the inflate methods,
 * or an existing root can be wrapped through bind. bind looks up the three children in order and
 * throws a NullPointerException naming the first one missing, so a returned binding always has all
 * three.
 */
package com.draravo.ship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.ship.R;

public final class ShipDetailRvItemChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountNameTv;

  @NonNull
  public final ImageView detailChatIv;

  @NonNull
  public final TextView detailChatNumTv;

  /**
   * Private, so a binding is created only by bind after all views are found.
   */
  private ShipDetailRvItemChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountNameTv, @NonNull ImageView detailChatIv,
      @NonNull TextView detailChatNumTv) {
    this.rootView = rootView;
    this.accountNameTv = accountNameTv;
    this.detailChatIv = detailChatIv;
    this.detailChatNumTv = detailChatNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipDetailRvItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent and no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipDetailRvItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false this is the form a RecyclerView adapter needs, because
    // RecyclerView attaches item views itself; true requires a non-null parent.
    View root = inflater.inflate(R.layout.ship_detail_rv_item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipDetailRvItemChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so on a break the name built below belongs to the view that
    // was absent; for example, a missing detail_chat_iv is reported even though account_name_tv
    // was found.
    missingId: {
      id = R.id.account_name_tv;
      TextView accountNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTv == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ShipDetailRvItemChatBinding((ConstraintLayout) rootView, accountNameTv,
          detailChatIv, detailChatNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
