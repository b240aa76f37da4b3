/*
 * Offers typed references to the title bar and the coupon, overlay and shop link image views of
 * activity_home_mei_tuan under its LinearLayout root. Creation goes through bind, reached directly
 * or from either inflate overload, which confirms each view exists before calling the private
 * constructor.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.tool.widget.TitleBar;
import com.zaltevio.mall.module_home.R;

/**
 * Typed view references for the activity_home_mei_tuan layout.
 */
public final class ActivityHomeMeiTuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final ImageView ivShopLink;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityHomeMeiTuanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoupon, @NonNull ImageView ivOverlay, @NonNull ImageView ivShopLink, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivCoupon = ivCoupon;
    this.ivOverlay = ivOverlay;
    this.ivShopLink = ivShopLink;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMeiTuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMeiTuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done detached and the root is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_mei_tuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMeiTuanBinding bind(@NonNull View rootView) {
    int id;
    // The three image lookups come before the title bar, so a layout missing both iv_overlay and
    // titleBar reports iv_overlay.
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

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The layout root has to be a LinearLayout for this cast.
      return new ActivityHomeMeiTuanBinding((LinearLayout) rootView, ivCoupon, ivOverlay, ivShopLink, titleBar);
    }
    // Turns the integer ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
