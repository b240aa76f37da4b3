/*
 * Wraps the adapter_home_live_streaming_child layout, whose root is a LinearLayout, and keeps
 * direct references to seven of its child views so callers can skip repeated lookups. The inflate
 * methods build the view tree from the layout resource and pass its root to bind. bind resolves
 * every child id in a fixed order and either builds the binding or throws. Instances come only
 * from bind, so each public field is set once and is non-null for as long as the binding lives.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

public final class AdapterHomeLiveStreamingChildBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. The return type there is narrowed to LinearLayout, so
   * callers get the concrete root type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCommission;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * OfferTextView is a custom widget. The view under tv_commission_amount must be that class or a
   * subclass, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final OfferTextView tvCommissionAmount;

  @NonNull
  public final TextView tvLowestCouponPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so bind is the only caller. bind checks every argument for null first, which is what
   * lets each field carry NonNull.
   */
  private AdapterHomeLiveStreamingChildBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDetails, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llCommission, @NonNull LinearLayout llPrice,
      @NonNull OfferTextView tvCommissionAmount, @NonNull TextView tvLowestCouponPrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clDetails = clDetails;
    this.ivIcon = ivIcon;
    this.llCommission = llCommission;
    this.llPrice = llPrice;
    this.tvCommissionAmount = tvCommissionAmount;
    this.tvLowestCouponPrice = tvLowestCouponPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static AdapterHomeLiveStreamingChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeLiveStreamingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below, so the parent only
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_home_live_streaming_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeLiveStreamingChildBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding the first
    // absent view. For example, with cl_details present and iv_icon absent, the block exits at the
    // second step and the message names iv_icon.
    missingId: {
      id = R.id.cl_details;
      ConstraintLayout clDetails = ViewBindings.findChildViewById(rootView, id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_commission;
      LinearLayout llCommission = ViewBindings.findChildViewById(rootView, id);
      if (llCommission == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_commission_amount;
      OfferTextView tvCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionAmount == null) {
        break missingId;
      }

      id = R.id.tv_lowest_coupon_price;
      TextView tvLowestCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout root to be a
      // LinearLayout, otherwise it throws a ClassCastException.
      return new AdapterHomeLiveStreamingChildBinding((LinearLayout) rootView, clDetails, ivIcon,
          llCommission, llPrice, tvCommissionAmount, tvLowestCouponPrice, tvPrice);
    }
    // Turns the numeric id into its resource name so the exception message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
