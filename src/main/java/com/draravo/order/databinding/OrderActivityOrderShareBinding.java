/*
 * Holds typed references to every view in the order_activity_order_share layout, whose root is a
 * ConstraintLayout, so callers can reach its inputs, icons, sections and text views without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child by ID and passes them all to the private constructor, and it can also
 * be called on its own for a tree inflated elsewhere. Once built, the binding does not change:
 * every field is final and non-null. A tree that lacks any required ID produces no binding, only
 * an exception naming the first missing ID.
 */
package com.draravo.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draravo.order.R;


/**
 * Implements ViewBinding so that code which only knows that interface can still get the root
 * through getRoot.
 */
public final class OrderActivityOrderShareBinding implements ViewBinding {
  /**
   * The root of the bound tree, exposed only through getRoot; its type matches the cast bind
   * applies to the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor and refers to a descendant of rootView, so
   * changes made through a field show up in the displayed layout.
   */
  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etEmailSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmailSelected;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNoSelectCompany;

  @NonNull
  public final ImageView ivPhoneNumberSelected;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ConstraintLayout layoutCompany;

  @NonNull
  public final LinearLayout layoutEmailInvite;

  @NonNull
  public final ConstraintLayout layoutInvite;

  @NonNull
  public final ConstraintLayout layoutNotPlatform;

  @NonNull
  public final ConstraintLayout layoutOptionalCompany;

  @NonNull
  public final LinearLayout layoutPhoneNumberInvite;

  @NonNull
  public final ConstraintLayout layoutPlatform;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEmailSearch;

  @NonNull
  public final TextView tvInviteStyle;

  @NonNull
  public final TextView tvNotCompany;

  @NonNull
  public final TextView tvOptCompany;

  @NonNull
  public final TextView tvPhoneNumberInvite;

  @NonNull
  public final TextView tvPleaseSelect;

  @NonNull
  public final TextView tvRedPoint;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPlatform;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewPleaseSelect;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor itself does no checking and just stores every reference.
   */
  private OrderActivityOrderShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCompanyName, @NonNull EditText etEmailSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivEmailSelected, @NonNull ImageView ivMore,
      @NonNull ImageView ivNoSelectCompany, @NonNull ImageView ivPhoneNumberSelected,
      @NonNull ImageView ivSelected, @NonNull ConstraintLayout layoutCompany,
      @NonNull LinearLayout layoutEmailInvite, @NonNull ConstraintLayout layoutInvite,
      @NonNull ConstraintLayout layoutNotPlatform, @NonNull ConstraintLayout layoutOptionalCompany,
      @NonNull LinearLayout layoutPhoneNumberInvite, @NonNull ConstraintLayout layoutPlatform,
      @NonNull ConstraintLayout layoutTitle, @NonNull View titleBg, @NonNull TextView tv,
      @NonNull TextView tvAreaCode, @NonNull TextView tvCancel, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCopy, @NonNull TextView tvEmailSearch, @NonNull TextView tvInviteStyle,
      @NonNull TextView tvNotCompany, @NonNull TextView tvOptCompany,
      @NonNull TextView tvPhoneNumberInvite, @NonNull TextView tvPleaseSelect,
      @NonNull TextView tvRedPoint, @NonNull TextView tvSend, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalPlatform, @NonNull View viewBottom,
      @NonNull View viewPleaseSelect) {
    this.rootView = rootView;
    this.etCompanyName = etCompanyName;
    this.etEmailSearch = etEmailSearch;
    this.ivBack = ivBack;
    this.ivEmailSelected = ivEmailSelected;
    this.ivMore = ivMore;
    this.ivNoSelectCompany = ivNoSelectCompany;
    this.ivPhoneNumberSelected = ivPhoneNumberSelected;
    this.ivSelected = ivSelected;
    this.layoutCompany = layoutCompany;
    this.layoutEmailInvite = layoutEmailInvite;
    this.layoutInvite = layoutInvite;
    this.layoutNotPlatform = layoutNotPlatform;
    this.layoutOptionalCompany = layoutOptionalCompany;
    this.layoutPhoneNumberInvite = layoutPhoneNumberInvite;
    this.layoutPlatform = layoutPlatform;
    this.layoutTitle = layoutTitle;
    this.titleBg = titleBg;
    this.tv = tv;
    this.tvAreaCode = tvAreaCode;
    this.tvCancel = tvCancel;
    this.tvCompanyName = tvCompanyName;
    this.tvCopy = tvCopy;
    this.tvEmailSearch = tvEmailSearch;
    this.tvInviteStyle = tvInviteStyle;
    this.tvNotCompany = tvNotCompany;
    this.tvOptCompany = tvOptCompany;
    this.tvPhoneNumberInvite = tvPhoneNumberInvite;
    this.tvPleaseSelect = tvPleaseSelect;
    this.tvRedPoint = tvRedPoint;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.tvTotalPlatform = tvTotalPlatform;
    this.viewBottom = viewBottom;
    this.viewPleaseSelect = viewPleaseSelect;
  }

  /**
   * Returns the same root view that bind received, so the whole layout can be placed in a window
   * or container through this one view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For when no parent is known: passes a null parent and false, so the root gets no layout params
   * from a parent and stays detached.
   */
  @NonNull
  public static OrderActivityOrderShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root by hand, so bind receives the
   * layout's own root and not the parent, which LayoutInflater.inflate would return when
   * attaching. A non-null parent only supplies layout params during inflation. Passing
   * attachToParent true with a null parent fails at addView with a NullPointerException, so a
   * parent is required whenever attachment is requested.
   */
  @NonNull
  public static OrderActivityOrderShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_activity_order_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, the root is already in the parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and which contains all thirty-four IDs
   * looked up below, whether or not inflate created it.
   */
  @NonNull
  public static OrderActivityOrderShareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup leaves this labeled block by break and skips straight to the error path
    // after it; the block cannot end normally, because its last statement returns.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that was not
      // found. Reordering these steps changes which ID is reported when several are missing: if
      // both et_email_search and tv_send are absent, the search stops at et_email_search and that
      // name goes into the message.
      id = R.id.et_company_name;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view has this ID. The result is cast to the variable's type, so a
      // view of another class under this ID causes a ClassCastException rather than the
      // missing-view error.
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_email_search;
      EditText etEmailSearch = ViewBindings.findChildViewById(rootView, id);
      if (etEmailSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_email_selected;
      ImageView ivEmailSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailSelected == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_no_select_company;
      ImageView ivNoSelectCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSelectCompany == null) {
        break missingId;
      }

      id = R.id.iv_phone_number_selected;
      ImageView ivPhoneNumberSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneNumberSelected == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.layout_company;
      ConstraintLayout layoutCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompany == null) {
        break missingId;
      }

      id = R.id.layout_email_invite;
      LinearLayout layoutEmailInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailInvite == null) {
        break missingId;
      }

      id = R.id.layout_invite;
      ConstraintLayout layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.layout_not_platform;
      ConstraintLayout layoutNotPlatform = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotPlatform == null) {
        break missingId;
      }

      id = R.id.layout_optional_company;
      ConstraintLayout layoutOptionalCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionalCompany == null) {
        break missingId;
      }

      id = R.id.layout_phone_number_invite;
      LinearLayout layoutPhoneNumberInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumberInvite == null) {
        break missingId;
      }

      id = R.id.layout_platform;
      ConstraintLayout layoutPlatform = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlatform == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.title_bg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tv_;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_email_search;
      TextView tvEmailSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSearch == null) {
        break missingId;
      }

      id = R.id.tv_invite_style;
      TextView tvInviteStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteStyle == null) {
        break missingId;
      }

      id = R.id.tv_not_company;
      TextView tvNotCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvNotCompany == null) {
        break missingId;
      }

      id = R.id.tv_opt_company;
      TextView tvOptCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvOptCompany == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_invite;
      TextView tvPhoneNumberInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberInvite == null) {
        break missingId;
      }

      id = R.id.tv_please_select;
      TextView tvPleaseSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseSelect == null) {
        break missingId;
      }

      id = R.id.tv_red_point;
      TextView tvRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_platform;
      TextView tvTotalPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPlatform == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_please_select;
      View viewPleaseSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewPleaseSelect == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded; a root of any
      // other type fails here with a ClassCastException even though all children were found.
      return new OrderActivityOrderShareBinding((ConstraintLayout) rootView, etCompanyName,
          etEmailSearch, ivBack, ivEmailSelected, ivMore, ivNoSelectCompany, ivPhoneNumberSelected,
          ivSelected, layoutCompany, layoutEmailInvite, layoutInvite, layoutNotPlatform,
          layoutOptionalCompany, layoutPhoneNumberInvite, layoutPlatform, layoutTitle, titleBg, tv,
          tvAreaCode, tvCancel, tvCompanyName, tvCopy, tvEmailSearch, tvInviteStyle, tvNotCompany,
          tvOptCompany, tvPhoneNumberInvite, tvPleaseSelect, tvRedPoint, tvSend, tvTitle,
          tvTotalPlatform, viewBottom, viewPleaseSelect);
    }
    // getResourceName turns the numeric ID into its full name, in the form package:id/entry, so
    // the message names the view rather than a bare integer; it throws Resources.NotFoundException
    // if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind never returns null; a caller that wants to survive
    // a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
