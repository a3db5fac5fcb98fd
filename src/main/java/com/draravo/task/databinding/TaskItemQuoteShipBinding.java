/*
 * Binds the task_item_quote_ship layout, with 21 children under a ConstraintLayout root, to typed
 * fields. Among them are a Barrier, three image views, a nested ConstraintLayout and text views
 * that mostly come in pairs named like tvPort and tvPortValue. Both inflate overloads inflate the
 * layout and hand the root to bind. bind resolves each id in a fixed order and, only if all
 * succeed, calls the private constructor, so every field of an instance is non-null. The first
 * missing id ends binding with a NullPointerException that names it.
 */
package com.draravo.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.task.R;

public final class TaskItemQuoteShipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view. It is looked up and required like the other
   * children, so the layout must still contain a view with the barrier id.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivSelfBuild;

  @NonNull
  public final ImageView ivShip;

  /**
   * A nested ConstraintLayout. Views inside it are still found by bind, because lookups search the
   * subtrees beneath the root and not only its direct children.
   */
  @NonNull
  public final ConstraintLayout priceCl;

  @NonNull
  public final TextView tvAta;

  @NonNull
  public final TextView tvAtaValue;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvClientValue;

  @NonNull
  public final TextView tvNextPort;

  @NonNull
  public final TextView tvNextPortValue;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvPortValue;

  @NonNull
  public final TextView tvPreviousPort;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvServiceTypeValue;

  @NonNull
  public final TextView tvShipName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Bound to the id tv_tv_previous_port_value, which is distinct from tv_previous_port bound to
   * tvPreviousPort. Renaming the field alone leaves the lookup on the same id.
   */
  @NonNull
  public final TextView tvTvPreviousPortValue;

  @NonNull
  public final TextView tvUsd;

  @NonNull
  public final TextView tvUsdValue;

  /**
   * Takes the root plus the 21 children in the order bind looks them up. Most are TextViews, so
   * swapping two arguments still compiles but would bind label and value views to the wrong
   * fields; keep this list and the call in bind aligned.
   */
  private TaskItemQuoteShipBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivChat, @NonNull ImageView ivSelfBuild, @NonNull ImageView ivShip,
      @NonNull ConstraintLayout priceCl, @NonNull TextView tvAta, @NonNull TextView tvAtaValue,
      @NonNull TextView tvClient, @NonNull TextView tvClientValue, @NonNull TextView tvNextPort,
      @NonNull TextView tvNextPortValue, @NonNull TextView tvPort, @NonNull TextView tvPortValue,
      @NonNull TextView tvPreviousPort, @NonNull TextView tvServiceType,
      @NonNull TextView tvServiceTypeValue, @NonNull TextView tvShipName,
      @NonNull TextView tvStatus, @NonNull TextView tvTvPreviousPortValue,
      @NonNull TextView tvUsd, @NonNull TextView tvUsdValue) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivChat = ivChat;
    this.ivSelfBuild = ivSelfBuild;
    this.ivShip = ivShip;
    this.priceCl = priceCl;
    this.tvAta = tvAta;
    this.tvAtaValue = tvAtaValue;
    this.tvClient = tvClient;
    this.tvClientValue = tvClientValue;
    this.tvNextPort = tvNextPort;
    this.tvNextPortValue = tvNextPortValue;
    this.tvPort = tvPort;
    this.tvPortValue = tvPortValue;
    this.tvPreviousPort = tvPreviousPort;
    this.tvServiceType = tvServiceType;
    this.tvServiceTypeValue = tvServiceTypeValue;
    this.tvShipName = tvShipName;
    this.tvStatus = tvStatus;
    this.tvTvPreviousPortValue = tvTvPreviousPortValue;
    this.tvUsd = tvUsd;
    this.tvUsdValue = tvUsdValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemQuoteShipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemQuoteShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. The addView below does
    // the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.task_item_quote_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemQuoteShipBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // The labeled block ends at the first null lookup, and id then holds that view's id. For
    // example, if iv_ship and tv_usd were both absent, the message would name iv_ship, checked
    // fourth, and tv_usd would never be tried.
    missingId: {
      id = R.id.barrier;
      // findChildViewById is generic, so a view with this id but a different class throws
      // ClassCastException at the assignment rather than producing null and reaching the break.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_self_build;
      ImageView ivSelfBuild = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfBuild == null) {
        break missingId;
      }

      id = R.id.iv_ship;
      ImageView ivShip = ViewBindings.findChildViewById(rootView, id);
      if (ivShip == null) {
        break missingId;
      }

      id = R.id.price_cl;
      ConstraintLayout priceCl = ViewBindings.findChildViewById(rootView, id);
      if (priceCl == null) {
        break missingId;
      }

      id = R.id.tv_ata;
      TextView tvAta = ViewBindings.findChildViewById(rootView, id);
      if (tvAta == null) {
        break missingId;
      }

      id = R.id.tv_ata_value;
      TextView tvAtaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAtaValue == null) {
        break missingId;
      }

      id = R.id.tv_client;
      TextView tvClient = ViewBindings.findChildViewById(rootView, id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tv_client_value;
      TextView tvClientValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClientValue == null) {
        break missingId;
      }

      id = R.id.tv_next_port;
      TextView tvNextPort = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPort == null) {
        break missingId;
      }

      id = R.id.tv_next_port_value;
      TextView tvNextPortValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPortValue == null) {
        break missingId;
      }

      id = R.id.tv_port;
      TextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      id = R.id.tv_port_value;
      TextView tvPortValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPortValue == null) {
        break missingId;
      }

      id = R.id.tv_previous_port;
      TextView tvPreviousPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousPort == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_service_type_value;
      TextView tvServiceTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_ship_name;
      TextView tvShipName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tv_previous_port_value;
      TextView tvTvPreviousPortValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTvPreviousPortValue == null) {
        break missingId;
      }

      id = R.id.tv_usd;
      TextView tvUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvUsd == null) {
        break missingId;
      }

      id = R.id.tv_usd_value;
      TextView tvUsdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdValue == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeeded; the cast requires the layout root itself to
      // be a ConstraintLayout.
      return new TaskItemQuoteShipBinding((ConstraintLayout) rootView, barrier, ivChat, ivSelfBuild,
          ivShip, priceCl, tvAta, tvAtaValue, tvClient, tvClientValue, tvNextPort, tvNextPortValue,
          tvPort, tvPortValue, tvPreviousPort, tvServiceType, tvServiceTypeValue, tvShipName,
          tvStatus, tvTvPreviousPortValue, tvUsd, tvUsdValue);
    }
    // Turns the int id left by the failed step into its full resource name, so the exception
    // message identifies the missing child directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
