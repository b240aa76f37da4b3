/*
 * Binds the activity_self_details view tree, whose ConstraintLayout root has eleven required
 * descendants. bind resolves them one after another in a fixed order and fails on the first one
 * that is missing, so an instance it returns always has every field set. Both inflate overloads
 * create the tree and pass its root to bind. Callers then reach the views through the public final
 * fields and getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;
import com.zk.banner.Banner;

/**
 * Binding for activity_self_details: a ConstraintLayout root with the scrolling details (banner,
 * price, sales, name), the back button and the bottom bar (like, add to cart, buy).
 */
public final class ActivitySelfDetailsBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as the library's Banner type, so the view with ID banner must be a Banner or
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOldMoney;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView tvAddShop;

  @NonNull
  public final TextView tvBuy;

  /**
   * Private, so instances only come from bind after every view has been checked to be non-null.
   */
  private ActivitySelfDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView scrollView, @NonNull Banner banner, @NonNull TextView tvMoney, @NonNull TextView tvOldMoney, @NonNull TextView tvSales, @NonNull TextView tvName, @NonNull LinearLayout llBack, @NonNull LinearLayout llCollect, @NonNull ImageView ivCollect, @NonNull TextView tvAddShop, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.banner = banner;
    this.tvMoney = tvMoney;
    this.tvOldMoney = tvOldMoney;
    this.tvSales = tvSales;
    this.tvName = tvName;
    this.llBack = llBack;
    this.llCollect = llCollect;
    this.ivCollect = ivCollect;
    this.tvAddShop = tvAddShop;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params of the parent's type without attaching. The
    // attach is done separately, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_self_details, parent, false);
    // When true, parent must be non-null, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Example: if tv_sales is absent, the lookups for scroll_view, banner, tv_money and
      // tv_old_money succeed, id then holds tv_sales when the break happens, and that name appears
      // in the message.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_old_money;
      TextView tvOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOldMoney == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.tv_add_shop;
      TextView tvAddShop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShop == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivitySelfDetailsBinding((ConstraintLayout) rootView, scrollView, banner, tvMoney, tvOldMoney, tvSales, tvName, llBack, llCollect, ivCollect, tvAddShop, tvBuy);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
