/*
 * Gives typed, non-null references to the views of the me_activity_personal layout: a title bar, a
 * round image view, and four groups that each hold a ConstraintLayout, an ImageView and two
 * TextViews. inflate creates the layout and passes its root to bind. bind finds each view by ID in
 * a fixed order and builds the instance through the private constructor, or throws a
 * NullPointerException naming the first missing ID.
 */
package com.obvinor.me.databinding;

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

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.lib_common.widget.RoundImageView;
import com.obvinor.me.R;

/**
 * One instance per inflated tree; all fields are final and assigned only by the constructor.
 */
public final class MeActivityPersonalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout meBirthdayCl;

  @NonNull
  public final ImageView meBirthdayIv;

  @NonNull
  public final TextView meBirthdayMsgTv;

  @NonNull
  public final TextView meBirthdayTitleTv;

  @NonNull
  public final ConstraintLayout meCountryCl;

  @NonNull
  public final ImageView meCountryIv;

  @NonNull
  public final TextView meCountryMsgTv;

  @NonNull
  public final TextView meCountryTitleTv;

  @NonNull
  public final ConstraintLayout meGenderCl;

  @NonNull
  public final ImageView meGenderIv;

  @NonNull
  public final TextView meGenderMsgTv;

  /**
   * The one TextView of the four groups that breaks the ...TitleTv naming; it is bound from
   * me_gender_tv.
   */
  @NonNull
  public final TextView meGenderTv;

  @NonNull
  public final AndroidTitleBar mePersonalTitleBar;

  /**
   * RoundImageView comes from lib_common; the view under me_photo must be that class or a
   * subclass, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final RoundImageView mePhoto;

  @NonNull
  public final ConstraintLayout meRealNameCl;

  @NonNull
  public final ImageView meRealNameIv;

  @NonNull
  public final TextView meRealNameMsgTv;

  @NonNull
  public final TextView meRealNameTitleTv;

  private MeActivityPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout meBirthdayCl, @NonNull ImageView meBirthdayIv,
      @NonNull TextView meBirthdayMsgTv, @NonNull TextView meBirthdayTitleTv,
      @NonNull ConstraintLayout meCountryCl, @NonNull ImageView meCountryIv,
      @NonNull TextView meCountryMsgTv, @NonNull TextView meCountryTitleTv,
      @NonNull ConstraintLayout meGenderCl, @NonNull ImageView meGenderIv,
      @NonNull TextView meGenderMsgTv, @NonNull TextView meGenderTv,
      @NonNull AndroidTitleBar mePersonalTitleBar, @NonNull RoundImageView mePhoto,
      @NonNull ConstraintLayout meRealNameCl, @NonNull ImageView meRealNameIv,
      @NonNull TextView meRealNameMsgTv, @NonNull TextView meRealNameTitleTv) {
    this.rootView = rootView;
    this.meBirthdayCl = meBirthdayCl;
    this.meBirthdayIv = meBirthdayIv;
    this.meBirthdayMsgTv = meBirthdayMsgTv;
    this.meBirthdayTitleTv = meBirthdayTitleTv;
    this.meCountryCl = meCountryCl;
    this.meCountryIv = meCountryIv;
    this.meCountryMsgTv = meCountryMsgTv;
    this.meCountryTitleTv = meCountryTitleTv;
    this.meGenderCl = meGenderCl;
    this.meGenderIv = meGenderIv;
    this.meGenderMsgTv = meGenderMsgTv;
    this.meGenderTv = meGenderTv;
    this.mePersonalTitleBar = mePersonalTitleBar;
    this.mePhoto = mePhoto;
    this.meRealNameCl = meRealNameCl;
    this.meRealNameIv = meRealNameIv;
    this.meRealNameMsgTv = meRealNameMsgTv;
    this.meRealNameTitleTv = meRealNameTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below; the parent still lets the inflater
    // build layout params for its type.
    View root = inflater.inflate(R.layout.me_activity_personal, parent, false);
    // Needs a non-null parent when attachToParent is true; the view is added before bind runs, so
    // a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must contain all eighteen IDs below and must itself be a ConstraintLayout; that cast
   * is checked only after every lookup succeeds.
   */
  @NonNull
  public static MeActivityPersonalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out of this block leaves the missing ID in it;
    // reaching the code after the block therefore always means a lookup failed.
    missingId: {
      id = R.id.me_birthday_cl;
      // Lookups run in this order and stop at the first null: if me_country_iv and me_photo are
      // both absent, only me_country_iv is reported.
      ConstraintLayout meBirthdayCl = ViewBindings.findChildViewById(rootView, id);
      if (meBirthdayCl == null) {
        break missingId;
      }

      id = R.id.me_birthday_iv;
      ImageView meBirthdayIv = ViewBindings.findChildViewById(rootView, id);
      if (meBirthdayIv == null) {
        break missingId;
      }

      id = R.id.me_birthday_msg_tv;
      TextView meBirthdayMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (meBirthdayMsgTv == null) {
        break missingId;
      }

      id = R.id.me_birthday_title_tv;
      TextView meBirthdayTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (meBirthdayTitleTv == null) {
        break missingId;
      }

      id = R.id.me_country_cl;
      ConstraintLayout meCountryCl = ViewBindings.findChildViewById(rootView, id);
      if (meCountryCl == null) {
        break missingId;
      }

      id = R.id.me_country_iv;
      ImageView meCountryIv = ViewBindings.findChildViewById(rootView, id);
      if (meCountryIv == null) {
        break missingId;
      }

      id = R.id.me_country_msg_tv;
      TextView meCountryMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (meCountryMsgTv == null) {
        break missingId;
      }

      id = R.id.me_country_title_tv;
      TextView meCountryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (meCountryTitleTv == null) {
        break missingId;
      }

      id = R.id.me_gender_cl;
      ConstraintLayout meGenderCl = ViewBindings.findChildViewById(rootView, id);
      if (meGenderCl == null) {
        break missingId;
      }

      id = R.id.me_gender_iv;
      ImageView meGenderIv = ViewBindings.findChildViewById(rootView, id);
      if (meGenderIv == null) {
        break missingId;
      }

      id = R.id.me_gender_msg_tv;
      TextView meGenderMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (meGenderMsgTv == null) {
        break missingId;
      }

      id = R.id.me_gender_tv;
      TextView meGenderTv = ViewBindings.findChildViewById(rootView, id);
      if (meGenderTv == null) {
        break missingId;
      }

      id = R.id.me_personal_title_bar;
      AndroidTitleBar mePersonalTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mePersonalTitleBar == null) {
        break missingId;
      }

      id = R.id.me_photo;
      RoundImageView mePhoto = ViewBindings.findChildViewById(rootView, id);
      if (mePhoto == null) {
        break missingId;
      }

      id = R.id.me_real_name_cl;
      ConstraintLayout meRealNameCl = ViewBindings.findChildViewById(rootView, id);
      if (meRealNameCl == null) {
        break missingId;
      }

      id = R.id.me_real_name_iv;
      ImageView meRealNameIv = ViewBindings.findChildViewById(rootView, id);
      if (meRealNameIv == null) {
        break missingId;
      }

      id = R.id.me_real_name_msg_tv;
      TextView meRealNameMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (meRealNameMsgTv == null) {
        break missingId;
      }

      id = R.id.me_real_name_title_tv;
      TextView meRealNameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (meRealNameTitleTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast sits here, after all lookups, so a root of the wrong type gives
      // a ClassCastException rather than the missing-view message.
      return new MeActivityPersonalBinding((ConstraintLayout) rootView, meBirthdayCl, meBirthdayIv,
          meBirthdayMsgTv, meBirthdayTitleTv, meCountryCl, meCountryIv, meCountryMsgTv,
          meCountryTitleTv, meGenderCl, meGenderIv, meGenderMsgTv, meGenderTv, mePersonalTitleBar,
          mePhoto, meRealNameCl, meRealNameIv, meRealNameMsgTv, meRealNameTitleTv);
    }
    // Converts the integer ID to its package:type/entry resource name for the message; an unknown
    // ID raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
