/*
 * Gives typed, non-null references to every view of the me_activity_invite_member layout, so
 * callers avoid repeated ID lookups. The inflate methods inflate the layout and pass its root to
 * bind, and bind can also be called on a root that already exists. bind looks up each required
 * child by ID in a fixed order, wraps the included item layouts in their own binding objects, and
 * passes everything to the private constructor. The first ID not found stops it with a
 * NullPointerException naming that ID. getRoot returns the root ConstraintLayout that all the
 * fields sit under.
 */
package com.obvinor.me.databinding;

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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvinor.lib_common.widget.AndroidTitleBar;
import com.obvinor.me.R;

/**
 * Every field is final and set once by the constructor, so one instance describes one inflated
 * view tree; inflating again yields a new instance with new views.
 */
public final class MeActivityInviteMemberBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout instead
   * of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputPhoneNumber;

  @NonNull
  public final EditText etInviteMethodEmail;

  @NonNull
  public final EditText etMsgInputPhoneNumber;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of each view it
   * references, so each of these two fields switches a whole set of views at once; which views
   * depends on the IDs the layout gives it.
   */
  @NonNull
  public final Group groupPhoneCode;

  @NonNull
  public final Group groupPhoneNumber;

  @NonNull
  public final ImageView ivMsgPhoneNumber;

  @NonNull
  public final ImageView ivPhoneNumber;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * A binding object for an included item layout rather than a View; its inner views are reached
   * through that object's fields, and its root through its getRoot.
   */
  @NonNull
  public final MeItemNormalInfoEditBinding layoutDate;

  /**
   * layoutEmail and layoutName share the type MeItemInfoEditBinding but are separate instances
   * over separate subtrees, so the same field name on each refers to a different view; layoutDate
   * with layoutPost, and layoutInviteEmail with layoutShortMessage, pair up the same way.
   */
  @NonNull
  public final MeItemInfoEditBinding layoutEmail;

  @NonNull
  public final ConstraintLayout layoutEmailEdit;

  @NonNull
  public final MeItemInviteMethodBinding layoutInviteEmail;

  @NonNull
  public final LinearLayout layoutInviteMethod;

  @NonNull
  public final MeItemInfoEditBinding layoutName;

  @NonNull
  public final MeItemNormalInfoEditBinding layoutPost;

  @NonNull
  public final MeItemInviteMethodBinding layoutShortMessage;

  @NonNull
  public final ConstraintLayout layoutShortMessageEdit;

  @NonNull
  public final AndroidTitleBar title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteMethod;

  @NonNull
  public final TextView tvMsgPhoneNumberContent;

  @NonNull
  public final TextView tvNationalityPoint;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberContent;

  @NonNull
  public final TextView tvPhoneNumberPoint;

  @NonNull
  public final TextView tvSelectPhoneNumber;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLinePhoneNumber;

  @NonNull
  public final View viewMsgLinePhoneNumber;

  private MeActivityInviteMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputPhoneNumber, @NonNull EditText etInviteMethodEmail,
      @NonNull EditText etMsgInputPhoneNumber, @NonNull Group groupPhoneCode,
      @NonNull Group groupPhoneNumber, @NonNull ImageView ivMsgPhoneNumber,
      @NonNull ImageView ivPhoneNumber, @NonNull LinearLayout layoutBottom,
      @NonNull MeItemNormalInfoEditBinding layoutDate, @NonNull MeItemInfoEditBinding layoutEmail,
      @NonNull ConstraintLayout layoutEmailEdit,
      @NonNull MeItemInviteMethodBinding layoutInviteEmail,
      @NonNull LinearLayout layoutInviteMethod, @NonNull MeItemInfoEditBinding layoutName,
      @NonNull MeItemNormalInfoEditBinding layoutPost,
      @NonNull MeItemInviteMethodBinding layoutShortMessage,
      @NonNull ConstraintLayout layoutShortMessageEdit, @NonNull AndroidTitleBar title,
      @NonNull TextView tvCancel, @NonNull TextView tvInvite, @NonNull TextView tvInviteMethod,
      @NonNull TextView tvMsgPhoneNumberContent, @NonNull TextView tvNationalityPoint,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPhoneNumberContent,
      @NonNull TextView tvPhoneNumberPoint, @NonNull TextView tvSelectPhoneNumber,
      @NonNull View viewLine, @NonNull View viewLinePhoneNumber,
      @NonNull View viewMsgLinePhoneNumber) {
    this.rootView = rootView;
    this.etInputPhoneNumber = etInputPhoneNumber;
    this.etInviteMethodEmail = etInviteMethodEmail;
    this.etMsgInputPhoneNumber = etMsgInputPhoneNumber;
    this.groupPhoneCode = groupPhoneCode;
    this.groupPhoneNumber = groupPhoneNumber;
    this.ivMsgPhoneNumber = ivMsgPhoneNumber;
    this.ivPhoneNumber = ivPhoneNumber;
    this.layoutBottom = layoutBottom;
    this.layoutDate = layoutDate;
    this.layoutEmail = layoutEmail;
    this.layoutEmailEdit = layoutEmailEdit;
    this.layoutInviteEmail = layoutInviteEmail;
    this.layoutInviteMethod = layoutInviteMethod;
    this.layoutName = layoutName;
    this.layoutPost = layoutPost;
    this.layoutShortMessage = layoutShortMessage;
    this.layoutShortMessageEdit = layoutShortMessageEdit;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvInvite = tvInvite;
    this.tvInviteMethod = tvInviteMethod;
    this.tvMsgPhoneNumberContent = tvMsgPhoneNumberContent;
    this.tvNationalityPoint = tvNationalityPoint;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberContent = tvPhoneNumberContent;
    this.tvPhoneNumberPoint = tvPhoneNumberPoint;
    this.tvSelectPhoneNumber = tvSelectPhoneNumber;
    this.viewLine = viewLine;
    this.viewLinePhoneNumber = viewLinePhoneNumber;
    this.viewMsgLinePhoneNumber = viewMsgLinePhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are dropped and the view is not
   * attached anywhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static MeActivityInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of that parent's type from
    // the root's layout attributes; attachToRoot is always false here, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.me_activity_invite_member, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a lookup failure leaves the inflated root already added to
    // the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of me_activity_invite_member or another tree with the same IDs; any
   * tree holding all the IDs passes the lookups, but the final cast also requires the root to be a
   * ConstraintLayout.
   */
  @NonNull
  public static MeActivityInviteMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so when a null check breaks out of this
    // labeled block, id still holds the failing ID for the code after it; the success path returns
    // from inside, so that code runs only on failure.
    missingId: {
      id = R.id.et_input_phone_number;
      // findChildViewById searches below rootView, not rootView itself, and the assignment casts
      // the result to the declared type: a missing ID yields null and the named exception, while a
      // view of another class under this ID throws ClassCastException instead.
      EditText etInputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhoneNumber == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss, so only the first absent ID is
      // reported; with both group_phone_code and view_line missing, for example, the message names
      // group_phone_code.
      id = R.id.et_invite_method_email;
      EditText etInviteMethodEmail = ViewBindings.findChildViewById(rootView, id);
      if (etInviteMethodEmail == null) {
        break missingId;
      }

      id = R.id.et_msg_input_phone_number;
      EditText etMsgInputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMsgInputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.group_phone_code;
      Group groupPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (groupPhoneCode == null) {
        break missingId;
      }

      id = R.id.group_phone_number;
      Group groupPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_msg_phone_number;
      ImageView ivMsgPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_phone_number;
      ImageView ivPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_date;
      // Included layouts are fetched as a plain View, because only their root is needed here; the
      // matching item binding's bind then wraps that subtree.
      View layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }
      MeItemNormalInfoEditBinding binding_layoutDate = MeItemNormalInfoEditBinding.bind(layoutDate);

      id = R.id.layout_email;
      View layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }
      MeItemInfoEditBinding binding_layoutEmail = MeItemInfoEditBinding.bind(layoutEmail);

      id = R.id.layout_email_edit;
      ConstraintLayout layoutEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailEdit == null) {
        break missingId;
      }

      id = R.id.layout_invite_email;
      View layoutInviteEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteEmail == null) {
        break missingId;
      }
      MeItemInviteMethodBinding binding_layoutInviteEmail = MeItemInviteMethodBinding.bind(layoutInviteEmail);

      id = R.id.layout_invite_method;
      LinearLayout layoutInviteMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteMethod == null) {
        break missingId;
      }

      id = R.id.layout_name;
      View layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }
      MeItemInfoEditBinding binding_layoutName = MeItemInfoEditBinding.bind(layoutName);

      id = R.id.layout_post;
      View layoutPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutPost == null) {
        break missingId;
      }
      MeItemNormalInfoEditBinding binding_layoutPost = MeItemNormalInfoEditBinding.bind(layoutPost);

      id = R.id.layout_short_message;
      View layoutShortMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutShortMessage == null) {
        break missingId;
      }
      MeItemInviteMethodBinding binding_layoutShortMessage = MeItemInviteMethodBinding.bind(layoutShortMessage);

      id = R.id.layout_short_message_edit;
      ConstraintLayout layoutShortMessageEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutShortMessageEdit == null) {
        break missingId;
      }

      // AndroidTitleBar is a lib_common widget; the layout must declare this ID with that class or
      // a subclass for the assignment to succeed.
      id = R.id.title;
      AndroidTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_method;
      TextView tvInviteMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMethod == null) {
        break missingId;
      }

      id = R.id.tv_msg_phone_number_content;
      TextView tvMsgPhoneNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgPhoneNumberContent == null) {
        break missingId;
      }

      id = R.id.tv_nationality_point;
      TextView tvNationalityPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalityPoint == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_content;
      TextView tvPhoneNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberContent == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_point;
      TextView tvPhoneNumberPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberPoint == null) {
        break missingId;
      }

      id = R.id.tv_select_phone_number;
      TextView tvSelectPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhoneNumber == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_phone_number;
      View viewLinePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePhoneNumber == null) {
        break missingId;
      }

      id = R.id.view_msg_line_phone_number;
      View viewMsgLinePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgLinePhoneNumber == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every lookup has passed, so a root
      // of another type fails with ClassCastException rather than with the missing-view message.
      return new MeActivityInviteMemberBinding((ConstraintLayout) rootView, etInputPhoneNumber,
          etInviteMethodEmail, etMsgInputPhoneNumber, groupPhoneCode, groupPhoneNumber,
          ivMsgPhoneNumber, ivPhoneNumber, layoutBottom, binding_layoutDate, binding_layoutEmail,
          layoutEmailEdit, binding_layoutInviteEmail, layoutInviteMethod, binding_layoutName,
          binding_layoutPost, binding_layoutShortMessage, layoutShortMessageEdit, title, tvCancel,
          tvInvite, tvInviteMethod, tvMsgPhoneNumberContent, tvNationalityPoint, tvPhoneNumber,
          tvPhoneNumberContent, tvPhoneNumberPoint, tvSelectPhoneNumber, viewLine,
          viewLinePhoneNumber, viewMsgLinePhoneNumber);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the layout ID rather than a number; it throws Resources.NotFoundException if the ID is not a
    // known resource. The local variable may share the label's name because Java keeps labels and
    // variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partly filled object keeps the @NonNull promise on
    // every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
