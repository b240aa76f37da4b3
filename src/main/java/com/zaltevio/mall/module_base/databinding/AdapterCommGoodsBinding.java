/*
 * Gives direct, typed access to the views of the adapter_comm_goods layout: a LinearLayout root
 * plus seven children found by id. Both inflate overloads end in bind, and bind reaches the
 * private constructor only after every child lookup succeeds, so an instance never holds a null
 * view. The references are final and set once at creation, and the object keeps no other state.
 */
package com.zaltevio.mall.module_base.databinding;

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

import com.zaltevio.mall.module_base.R;
import com.zaltevio.mall.module_base.custom_view.TagTextView;

public final class AdapterCommGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * A CardView child found by id under the root; it is not the LinearLayout returned by getRoot.
   */
  @NonNull
  public final CardView llRoot;

  @NonNull
  public final TextView tvCommissionAmount;

  @NonNull
  public final TextView tvLowestCouponPrice;

  /**
   * Typed as TagTextView, so in bind a view of another type under tv_name throws
   * ClassCastException at the assignment instead of reaching the null check.
   */
  @NonNull
  public final TagTextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  private AdapterCommGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull CardView llRoot, @NonNull TextView tvCommissionAmount,
      @NonNull TextView tvLowestCouponPrice, @NonNull TagTextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llRoot = llRoot;
    this.tvCommissionAmount = tvCommissionAmount;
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
  public static AdapterCommGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to be resolved against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root rather than the parent,
    // which is what bind must receive; parent is still passed so the root gets layout params from
    // it.
    View root = inflater.inflate(R.layout.adapter_comm_goods, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommGoodsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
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

      id = R.id.tv_commission_amount;
      TextView tvCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionAmount == null) {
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

      return new AdapterCommGoodsBinding((LinearLayout) rootView, ivImage, llRoot,
          tvCommissionAmount, tvLowestCouponPrice, tvName, tvPrice, tvSales);
    }
    // Example: if tv_price and tv_sales are both absent, id still holds tv_price because it is
    // checked earlier, so only tv_price is named, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
