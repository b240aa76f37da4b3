/*
 * Binds adapter_home_people_exclusive, a LinearLayout root containing a CardView, an image, a
 * TagTextView name and three TextViews. Inflation goes through inflate into bind, which looks up
 * six ids in a fixed order and throws on the first absent one. The constructor is private and runs
 * only after every lookup succeeds, so callers can use each field without null checks.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.custom_view.TagTextView;
import com.zaltevio.mall.module_home.R;

public final class AdapterHomePeopleExclusiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Resolved as a CardView. The view under ll_root must be a CardView or a subclass, or the typed
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CardView llRoot;

  @NonNull
  public final TextView tvLowestCouponPrice;

  /**
   * TagTextView is a custom widget. The same type rule applies to the view declared under tv_name.
   */
  @NonNull
  public final TagTextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  /**
   * Reached only from bind, once all six views are known to be non-null.
   */
  private AdapterHomePeopleExclusiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull CardView llRoot, @NonNull TextView tvLowestCouponPrice,
      @NonNull TagTextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llRoot = llRoot;
    this.tvLowestCouponPrice = tvLowestCouponPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomePeopleExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomePeopleExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_home_people_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomePeopleExclusiveBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in order iv_image, ll_root, tv_lowest_coupon_price, tv_name, tv_price,
    // tv_sales. If tv_name and tv_sales are both absent, the exception names tv_name, because the
    // block stops at the first miss.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_root;
      CardView llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_lowest_coupon_price;
      TextView tvLowestCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TagTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AdapterHomePeopleExclusiveBinding((LinearLayout) rootView, ivImage, llRoot,
          tvLowestCouponPrice, tvName, tvPrice, tvSales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
