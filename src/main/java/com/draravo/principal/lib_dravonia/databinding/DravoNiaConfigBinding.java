/*
 * Binds the debug_ball_config layout into a holder exposing a RadioGroup, five RadioButtons, a
 * TextView and an EditText as non-null final fields. Callers either inflate, which creates the
 * view tree and optionally adds it to a parent, or call bind on an existing tree. Both paths end
 * in bind, which checks each of the eight ids in a fixed order and throws on the first one not
 * found. Holders cannot change after construction, so a newly inflated layout needs a new
 * instance.
 */
package com.draravo.principal.lib_dravonia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravo.principal.lib_dravonia.R;

public final class DravoNiaConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton envDevRb;

  @NonNull
  public final RadioButton envFatRb;

  @NonNull
  public final RadioButton envProductRb;

  @NonNull
  public final RadioGroup envRg;

  @NonNull
  public final RadioButton envUat2Rb;

  @NonNull
  public final RadioButton envUatRb;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final EditText tvUrl;

  private DravoNiaConfigBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton envDevRb,
      @NonNull RadioButton envFatRb, @NonNull RadioButton envProductRb, @NonNull RadioGroup envRg,
      @NonNull RadioButton envUat2Rb, @NonNull RadioButton envUatRb, @NonNull TextView tvSetting,
      @NonNull EditText tvUrl) {
    this.rootView = rootView;
    this.envDevRb = envDevRb;
    this.envFatRb = envFatRb;
    this.envProductRb = envProductRb;
    this.envRg = envRg;
    this.envUat2Rb = envUat2Rb;
    this.envUatRb = envUatRb;
    this.tvSetting = tvSetting;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DravoNiaConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DravoNiaConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false in the inflater call so the returned View is the inflated
    // root, not the parent; the optional addView afterwards makes the attach happen.
    View root = inflater.inflate(R.layout.debug_ball_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DravoNiaConfigBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks run in the listed order, so when several views are absent only the first is reported:
    // with env_fat_rb and tv_url both missing, the exception names env_fat_rb.
    missingId: {
      id = R.id.env_dev_rb;
      RadioButton envDevRb = ViewBindings.findChildViewById(rootView, id);
      if (envDevRb == null) {
        break missingId;
      }

      id = R.id.env_fat_rb;
      RadioButton envFatRb = ViewBindings.findChildViewById(rootView, id);
      if (envFatRb == null) {
        break missingId;
      }

      id = R.id.env_product_rb;
      RadioButton envProductRb = ViewBindings.findChildViewById(rootView, id);
      if (envProductRb == null) {
        break missingId;
      }

      id = R.id.env_rg;
      RadioGroup envRg = ViewBindings.findChildViewById(rootView, id);
      if (envRg == null) {
        break missingId;
      }

      id = R.id.env_uat_2_rb;
      RadioButton envUat2Rb = ViewBindings.findChildViewById(rootView, id);
      if (envUat2Rb == null) {
        break missingId;
      }

      id = R.id.env_uat_rb;
      RadioButton envUatRb = ViewBindings.findChildViewById(rootView, id);
      if (envUatRb == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_url;
      EditText tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      return new DravoNiaConfigBinding((ConstraintLayout) rootView, envDevRb, envFatRb,
          envProductRb, envRg, envUat2Rb, envUatRb, tvSetting, tvUrl);
    }
    // getResourceName turns the failed id back into a name of the form package:id/entry for the
    // message; if the id is unknown to the resources, this call throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
