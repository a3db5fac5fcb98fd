/*
 * Binds the chat_activity_image_preview layout, a FrameLayout root holding a ViewPager2, a back
 * image, two image buttons, an operator bar and several text views, to typed fields. inflate
 * builds the view tree and passes it to bind. bind resolves children by ID, except for one field
 * that is taken from the root itself. The private constructor is reached only when every lookup
 * has returned a view.
 */
package com.obvinor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obvinor.chat.R;

public final class ChatActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Plain View reference; the binding exposes no more specific type for it.
   */
  @NonNull
  public final View holder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageButton ivPhotosSelect;

  @NonNull
  public final ImageButton ivPreviewOriganlImage;

  @NonNull
  public final LinearLayout pickerImagePreviewOperatorBar;

  /**
   * Holds the same object as rootView, because this ID belongs to the layout's root element rather
   * than to a child. It therefore duplicates what getRoot returns.
   */
  @NonNull
  public final FrameLayout pickerImagePreviewRoot;

  @NonNull
  public final TextView tvImagePreviewSend;

  @NonNull
  public final TextView tvPicCount;

  @NonNull
  public final TextView tvPreviewOriganlImageTip;

  @NonNull
  public final ViewPager2 viewpager;

  private ChatActivityImagePreviewBinding(@NonNull FrameLayout rootView, @NonNull View holder,
      @NonNull ImageView ivBack, @NonNull ImageButton ivPhotosSelect,
      @NonNull ImageButton ivPreviewOriganlImage,
      @NonNull LinearLayout pickerImagePreviewOperatorBar,
      @NonNull FrameLayout pickerImagePreviewRoot, @NonNull TextView tvImagePreviewSend,
      @NonNull TextView tvPicCount, @NonNull TextView tvPreviewOriganlImageTip,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.holder = holder;
    this.ivBack = ivBack;
    this.ivPhotosSelect = ivPhotosSelect;
    this.ivPreviewOriganlImage = ivPreviewOriganlImage;
    this.pickerImagePreviewOperatorBar = pickerImagePreviewOperatorBar;
    this.pickerImagePreviewRoot = pickerImagePreviewRoot;
    this.tvImagePreviewSend = tvImagePreviewSend;
    this.tvPicCount = tvPicCount;
    this.tvPreviewOriganlImageTip = tvPreviewOriganlImageTip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView does, and it needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break reports the exact view that was missing.
    // Checks run in field order: holder first, viewpager last.
    missingId: {
      id = R.id.holder;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_photos_select;
      ImageButton ivPhotosSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotosSelect == null) {
        break missingId;
      }

      id = R.id.iv_preview_origanl_image;
      ImageButton ivPreviewOriganlImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewOriganlImage == null) {
        break missingId;
      }

      id = R.id.picker_image_preview_operator_bar;
      LinearLayout pickerImagePreviewOperatorBar = ViewBindings.findChildViewById(rootView, id);
      if (pickerImagePreviewOperatorBar == null) {
        break missingId;
      }

      // findChildViewById skips the view it is called on, so the root's own ID cannot be found
      // that way. The root is therefore cast directly. This step has no null check and never takes
      // the missing-view path; it throws ClassCastException if the root is not a FrameLayout.
      FrameLayout pickerImagePreviewRoot = (FrameLayout) rootView;

      id = R.id.tv_image_preview_send;
      TextView tvImagePreviewSend = ViewBindings.findChildViewById(rootView, id);
      if (tvImagePreviewSend == null) {
        break missingId;
      }

      id = R.id.tv_pic_count;
      TextView tvPicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPicCount == null) {
        break missingId;
      }

      id = R.id.tv_preview_origanl_image_tip;
      TextView tvPreviewOriganlImageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewOriganlImageTip == null) {
        break missingId;
      }

      // The pager is the last lookup; if only it is absent, every earlier view was found and the
      // message names viewpager.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The same rootView object is passed twice, once as the root and once as
      // pickerImagePreviewRoot.
      return new ChatActivityImagePreviewBinding((FrameLayout) rootView, holder, ivBack,
          ivPhotosSelect, ivPreviewOriganlImage, pickerImagePreviewOperatorBar,
          pickerImagePreviewRoot, tvImagePreviewSend, tvPicCount, tvPreviewOriganlImageTip,
          viewpager);
    }
    // Turns the failing int ID into its package-qualified name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
