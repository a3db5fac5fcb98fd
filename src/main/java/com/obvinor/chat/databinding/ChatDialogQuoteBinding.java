/*
 * Binds the quote dialog layout to typed fields: inflate turns R.layout.chat_dialog_quote into a
 * view tree and passes its root to bind, which looks up each of the 24 required child views by id
 * and hands them to the private constructor. The constructor is reached only after every lookup
 * succeeds, so each public field is final and non-null once a binding exists. Callers either use
 * an inflate overload or call bind on a tree they already have, then read the fields and use
 * getRoot as the dialog content. The root must be a RelativeLayout holding every listed id, or
 * bind throws.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;

public final class ChatDialogQuoteBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot; bind casts the given view to RelativeLayout,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so when several views are absent and this is one of them, the error
   * names R.id.barrier.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShip;

  @NonNull
  public final TextView tvAta;

  @NonNull
  public final TextView tvAtaName;

  @NonNull
  public final TextView tvImo;

  @NonNull
  public final TextView tvImoName;

  @NonNull
  public final TextView tvInquiryName;

  @NonNull
  public final TextView tvInquiryNameContent;

  @NonNull
  public final TextView tvNoName;

  @NonNull
  public final TextView tvNunber;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvPortName;

  @NonNull
  public final TextView tvPreviousPort;

  @NonNull
  public final TextView tvPreviousPortName;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvShipName;

  @NonNull
  public final TextView tvShipStatus;

  @NonNull
  public final TextView tvTvServiceTypeContent;

  @NonNull
  public final TextView tvVoyage;

  @NonNull
  public final TextView tvVoyageContent;

  /**
   * Typed as plain View, so bind accepts a view of any class for R.id.view_line.
   */
  @NonNull
  public final View viewLine;

  /**
   * Called only from bind, after every lookup has returned a view, so no argument reaching here is
   * null and each field is assigned once.
   */
  private ChatDialogQuoteBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivBack, @NonNull ImageView ivShip, @NonNull TextView tvAta,
      @NonNull TextView tvAtaName, @NonNull TextView tvImo, @NonNull TextView tvImoName,
      @NonNull TextView tvInquiryName, @NonNull TextView tvInquiryNameContent,
      @NonNull TextView tvNoName, @NonNull TextView tvNunber, @NonNull TextView tvPort,
      @NonNull TextView tvPortName, @NonNull TextView tvPreviousPort,
      @NonNull TextView tvPreviousPortName, @NonNull TextView tvQuote, @NonNull TextView tvSend,
      @NonNull TextView tvServiceType, @NonNull TextView tvShipName, @NonNull TextView tvShipStatus,
      @NonNull TextView tvTvServiceTypeContent, @NonNull TextView tvVoyage,
      @NonNull TextView tvVoyageContent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivBack = ivBack;
    this.ivShip = ivShip;
    this.tvAta = tvAta;
    this.tvAtaName = tvAtaName;
    this.tvImo = tvImo;
    this.tvImoName = tvImoName;
    this.tvInquiryName = tvInquiryName;
    this.tvInquiryNameContent = tvInquiryNameContent;
    this.tvNoName = tvNoName;
    this.tvNunber = tvNunber;
    this.tvPort = tvPort;
    this.tvPortName = tvPortName;
    this.tvPreviousPort = tvPreviousPort;
    this.tvPreviousPortName = tvPreviousPortName;
    this.tvQuote = tvQuote;
    this.tvSend = tvSend;
    this.tvServiceType = tvServiceType;
    this.tvShipName = tvShipName;
    this.tvShipStatus = tvShipStatus;
    this.tvTvServiceTypeContent = tvTvServiceTypeContent;
    this.tvVoyage = tvVoyage;
    this.tvVoyageContent = tvVoyageContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ChatDialogQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become params for that parent;
    // attaching is always false here and done by addView below, so the returned root is the
    // inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.chat_dialog_quote, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly; null
    // with true ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths bind the inflated root, so the fields are the same whether or not the view was
    // attached.
    return bind(root);
  }

  /**
   * Views are resolved in a fixed order and the first absent one decides the error: if both tv_ata
   * and tv_imo are missing, the block stops at tv_ata and the exception names that id without
   * checking the rest.
   */
  @NonNull
  public static ChatDialogQuoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the views below rootView at any depth and returns null when
      // none has the id, which each null check below tests.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Each step records the id before the lookup, so a break always leaves the id of the view
      // just searched for.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ship;
      ImageView ivShip = ViewBindings.findChildViewById(rootView, id);
      if (ivShip == null) {
        break missingId;
      }

      id = R.id.tv_ata;
      TextView tvAta = ViewBindings.findChildViewById(rootView, id);
      if (tvAta == null) {
        break missingId;
      }

      id = R.id.tv_ata_name;
      TextView tvAtaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAtaName == null) {
        break missingId;
      }

      id = R.id.tv_imo;
      TextView tvImo = ViewBindings.findChildViewById(rootView, id);
      if (tvImo == null) {
        break missingId;
      }

      id = R.id.tv_imo_name;
      TextView tvImoName = ViewBindings.findChildViewById(rootView, id);
      if (tvImoName == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_name;
      TextView tvInquiryName = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryName == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_name_content;
      TextView tvInquiryNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryNameContent == null) {
        break missingId;
      }

      id = R.id.tv_no_name;
      TextView tvNoName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoName == null) {
        break missingId;
      }

      id = R.id.tv_nunber;
      TextView tvNunber = ViewBindings.findChildViewById(rootView, id);
      if (tvNunber == null) {
        break missingId;
      }

      id = R.id.tv_port;
      TextView tvPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPort == null) {
        break missingId;
      }

      id = R.id.tv_port_name;
      TextView tvPortName = ViewBindings.findChildViewById(rootView, id);
      if (tvPortName == null) {
        break missingId;
      }

      id = R.id.tv_previous_port;
      TextView tvPreviousPort = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousPort == null) {
        break missingId;
      }

      id = R.id.tv_previous_port_name;
      TextView tvPreviousPortName = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousPortName == null) {
        break missingId;
      }

      id = R.id.tv_quote;
      TextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_ship_name;
      TextView tvShipName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tv_ship_status;
      TextView tvShipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShipStatus == null) {
        break missingId;
      }

      id = R.id.tv_tv_service_type_content;
      TextView tvTvServiceTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTvServiceTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_voyage;
      TextView tvVoyage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoyage == null) {
        break missingId;
      }

      id = R.id.tv_voyage_content;
      TextView tvVoyageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVoyageContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new ChatDialogQuoteBinding((RelativeLayout) rootView, barrier, ivBack, ivShip, tvAta,
          tvAtaName, tvImo, tvImoName, tvInquiryName, tvInquiryNameContent, tvNoName, tvNunber,
          tvPort, tvPortName, tvPreviousPort, tvPreviousPortName, tvQuote, tvSend, tvServiceType,
          tvShipName, tvShipStatus, tvTvServiceTypeContent, tvVoyage, tvVoyageContent, viewLine);
    }
    // id still holds the failed lookup, and getResourceName turns it into the package:type/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException at bind time, so no caller ever
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
