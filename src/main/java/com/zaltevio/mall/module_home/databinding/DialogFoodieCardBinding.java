/*
 * Binds dialog_foodie_card to a holder of twelve children (two ImageViews and ten TextViews) under
 * an OfferLinearLayout root. inflate creates the tree and hands the root to bind. bind looks the
 * children up in a fixed order and either returns an instance with every field set or throws. As a
 * result, no public field of a constructed holder is ever null.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;

public final class DialogFoodieCardBinding implements ViewBinding {
  /**
   * Typed as OfferLinearLayout rather than a plain layout, so getRoot returns that subtype and
   * callers can use its members without casting.
   */
  @NonNull
  private final OfferLinearLayout rootView;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvTimeLimit;

  @NonNull
  public final TextView tvTimeLimitPrice;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind, which has already checked all twelve children for
   * null before calling it.
   */
  private DialogFoodieCardBinding(@NonNull OfferLinearLayout rootView, @NonNull ImageView bgTop,
      @NonNull ImageView ivDelete, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvSell, @NonNull TextView tvSellPrice, @NonNull TextView tvTimeLimit,
      @NonNull TextView tvTimeLimitPrice, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.ivDelete = ivDelete;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvSell = tvSell;
    this.tvSellPrice = tvSellPrice;
    this.tvTimeLimit = tvTimeLimit;
    this.tvTimeLimitPrice = tvTimeLimitPrice;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public OfferLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFoodieCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root keeps whatever layout parameters the
    // inflater gives it without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFoodieCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take that parent's layout
    // parameters without adding the view. The addView below attaches it instead, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_foodie_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFoodieCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Worked case: if the layout has no tv_pay, the first five lookups succeed. The break then
    // runs with id still set to R.id.tv_pay, and the last six lookups never execute. The exception
    // names tv_pay even if later IDs are also absent.
    missingId: {
      id = R.id.bg_top;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_time_limit;
      TextView tvTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLimit == null) {
        break missingId;
      }

      id = R.id.tv_time_limit_price;
      TextView tvTimeLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLimitPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. The cast throws
      // ClassCastException if the root is not an OfferLinearLayout.
      return new DialogFoodieCardBinding((OfferLinearLayout) rootView, bgTop, ivDelete, tvDate,
          tvName, tvOriginalPrice, tvPay, tvPrice, tvSell, tvSellPrice, tvTimeLimit,
          tvTimeLimitPrice, tvTip);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // runs only after a break, so id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
