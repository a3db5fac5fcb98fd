/*
 * Holds typed references to the views of the item_group_change layout, whose root is a
 * LinearLayout holding two TextViews. Both inflate overloads end in bind. Callers can also pass an
 * already inflated root straight to bind. bind finds each child by id and builds the instance
 * through the private constructor, so every constructed binding has all of its fields set.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;

public final class ItemGroupChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jmuiGroupContent;

  @NonNull
  public final TextView jmuiSendTimeTxt;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout layoutGroupChange;

  private ItemGroupChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jmuiGroupContent, @NonNull TextView jmuiSendTimeTxt,
      @NonNull LinearLayout layoutGroupChange) {
    this.rootView = rootView;
    this.jmuiGroupContent = jmuiGroupContent;
    this.jmuiSendTimeTxt = jmuiSendTimeTxt;
    this.layoutGroupChange = layoutGroupChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so parent only supplies layout
    // params here; attaching happens in addView below when it is asked for.
    View root = inflater.inflate(R.layout.item_group_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.jmui_group_content;
      TextView jmuiGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (jmuiGroupContent == null) {
        break missingId;
      }

      id = R.id.jmui_send_time_txt;
      TextView jmuiSendTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (jmuiSendTimeTxt == null) {
        break missingId;
      }

      LinearLayout layoutGroupChange = (LinearLayout) rootView;

      return new ItemGroupChangeBinding((LinearLayout) rootView, jmuiGroupContent, jmuiSendTimeTxt,
          layoutGroupChange);
    }
    // This line is reached only through a break, so id holds the first lookup that failed. For
    // example, if jmui_group_content is present and jmui_send_time_txt is absent, the message
    // names the resource ending in id/jmui_send_time_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
