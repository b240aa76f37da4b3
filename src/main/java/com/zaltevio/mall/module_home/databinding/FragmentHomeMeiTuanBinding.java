/*
 * Binds the fragment_home_mei_tuan layout to typed fields: three image views and six text views
 * under a LinearLayout root. Either inflate overload creates the view tree and passes it to bind.
 * bind looks up each required child by id in a fixed order. Only when all nine are found does it
 * build the holder through the private constructor. A missing child stops construction with a
 * NullPointerException naming that resource, so callers never receive a partly filled binding.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;

public final class FragmentHomeMeiTuanBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is a LinearLayout because bind casts the
   * passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final ImageView ivShopLink;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointThree;

  @NonNull
  public final TextView tvPointTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleThree;

  @NonNull
  public final TextView tvTitleTwo;

  private FragmentHomeMeiTuanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoupon,
      @NonNull ImageView ivOverlay, @NonNull ImageView ivShopLink, @NonNull TextView tvPoint,
      @NonNull TextView tvPointThree, @NonNull TextView tvPointTwo, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleThree, @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.ivCoupon = ivCoupon;
    this.ivOverlay = ivOverlay;
    this.ivShopLink = ivShopLink;
    this.tvPoint = tvPoint;
    this.tvPointThree = tvPointThree;
    this.tvPointTwo = tvPointTwo;
    this.tvTitle = tvTitle;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMeiTuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMeiTuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches here, so the inflater can build layout params for the root
    // from parent. Attaching is left to addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_mei_tuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMeiTuanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed. For
    // example, if iv_overlay is absent, id is R.id.iv_overlay and the seven later lookups are
    // skipped.
    missingId: {
      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_overlay;
      ImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.iv_shop_link;
      ImageView ivShopLink = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLink == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_three;
      TextView tvPointThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPointThree == null) {
        break missingId;
      }

      id = R.id.tv_point_two;
      TextView tvPointTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_three;
      TextView tvTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentHomeMeiTuanBinding((LinearLayout) rootView, ivCoupon, ivOverlay,
          ivShopLink, tvPoint, tvPointThree, tvPointTwo, tvTitle, tvTitleThree, tvTitleTwo);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
