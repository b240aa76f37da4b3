/*
 * Binds base_simple_rush_purchase, a LinearLayout root holding a ConstraintLayout panel and an
 * OfferLinearLayout panel, with images, labels and an icon container. Its fields, id order and
 * lookup flow match the clearance binding, but it inflates a different layout, so each layout has
 * to declare its own matching ids. inflate builds the tree and passes it to bind, which resolves
 * eight ids in order and throws on the first one that is missing. Only the private constructor
 * stores the views, and bind calls it only after every lookup succeeds.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;

public final class BaseSimpleRushPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivBigIcon;

  @NonNull
  public final ImageView ivBigLabel;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final ImageView ivSmallLabel;

  /**
   * The three containers have distinct classes. Each must match the view class declared under its
   * id, or bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llBig;

  @NonNull
  public final RelativeLayout llBigIcon;

  @NonNull
  public final OfferLinearLayout llSmall;

  /**
   * Private, so every instance holds eight views already checked for null by bind.
   */
  private BaseSimpleRushPurchaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBig,
      @NonNull ImageView ivBigIcon, @NonNull ImageView ivBigLabel, @NonNull ImageView ivSmall,
      @NonNull ImageView ivSmallLabel, @NonNull ConstraintLayout llBig,
      @NonNull RelativeLayout llBigIcon, @NonNull OfferLinearLayout llSmall) {
    this.rootView = rootView;
    this.ivBig = ivBig;
    this.ivBigIcon = ivBigIcon;
    this.ivBigLabel = ivBigLabel;
    this.ivSmall = ivSmall;
    this.ivSmallLabel = ivSmallLabel;
    this.llBig = llBig;
    this.llBigIcon = llBigIcon;
    this.llSmall = llSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSimpleRushPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSimpleRushPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.base_simple_rush_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSimpleRushPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so a break leaves it at the first missing view. For example,
    // if ll_big is absent, the five image lookups have passed and the message names ll_big, while
    // ll_big_icon and ll_small are never searched.
    missingId: {
      id = R.id.iv_big;
      ImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_big_icon;
      ImageView ivBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBigIcon == null) {
        break missingId;
      }

      id = R.id.iv_big_label;
      ImageView ivBigLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivBigLabel == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.iv_small_label;
      ImageView ivSmallLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallLabel == null) {
        break missingId;
      }

      id = R.id.ll_big;
      ConstraintLayout llBig = ViewBindings.findChildViewById(rootView, id);
      if (llBig == null) {
        break missingId;
      }

      id = R.id.ll_big_icon;
      RelativeLayout llBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (llBigIcon == null) {
        break missingId;
      }

      id = R.id.ll_small;
      OfferLinearLayout llSmall = ViewBindings.findChildViewById(rootView, id);
      if (llSmall == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new BaseSimpleRushPurchaseBinding((LinearLayout) rootView, ivBig, ivBigIcon,
          ivBigLabel, ivSmall, ivSmallLabel, llBig, llBigIcon, llSmall);
    }
    // Converts the failing id into its resource name so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
