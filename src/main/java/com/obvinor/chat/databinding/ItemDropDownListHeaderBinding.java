/*
 * Binds item_drop_down_list_header, a RelativeLayout root containing an ImageView, a TextView and
 * a LinearLayout, each required. inflate builds the tree and passes it to bind. bind resolves the
 * three children by id in order and returns a holder, or throws a NullPointerException naming the
 * first id it could not resolve.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.chat.R;

public final class ItemDropDownListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView jmuiLoadingImg;

  @NonNull
  public final TextView jmuiLoadingTxt;

  @NonNull
  public final LinearLayout loadingView;

  private ItemDropDownListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView jmuiLoadingImg, @NonNull TextView jmuiLoadingTxt,
      @NonNull LinearLayout loadingView) {
    this.rootView = rootView;
    this.jmuiLoadingImg = jmuiLoadingImg;
    this.jmuiLoadingTxt = jmuiLoadingTxt;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropDownListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropDownListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root its layout params. addView below then
    // attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drop_down_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropDownListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With jmui_loading_img and jmui_loading_txt found but loading_view missing, id equals
    // R.id.loading_view at the break, so that name appears in the message.
    missingId: {
      id = R.id.jmui_loading_img;
      ImageView jmuiLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (jmuiLoadingImg == null) {
        break missingId;
      }

      id = R.id.jmui_loading_txt;
      TextView jmuiLoadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (jmuiLoadingTxt == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // All three children were found. A root of any type other than RelativeLayout throws
      // ClassCastException at this cast.
      return new ItemDropDownListHeaderBinding((RelativeLayout) rootView, jmuiLoadingImg,
          jmuiLoadingTxt, loadingView);
    }
    // getResourceName returns the full package:type/entry form of the id, which makes the
    // exception message identify the missing view precisely.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
