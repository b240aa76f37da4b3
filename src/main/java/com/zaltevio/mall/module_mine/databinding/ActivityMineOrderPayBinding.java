/*
 * Inflates activity_mine_order_pay and binds ten required children under a LinearLayout root: a
 * TitleBar, three TextViews, a RecyclerView, the LinearLayout/ImageView pairs ll_zfb/iv_zfb and
 * ll_wechat/iv_wechat, and an OfferTextView. Both inflate overloads end in bind, which looks the
 * ids up in the order the fields are declared and stops at the first one missing. A returned
 * binding therefore holds every view; what is shown in them, or which is selected, is left to the
 * caller.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * Binding for the pay screens: amount, order number, time left, the channel list and the pay button.
 */
public final class ActivityMineOrderPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final RecyclerView recycler;

  /**
   * ll_zfb and iv_zfb are separate fields, so the container and its image can be changed
   * independently; bind requires both to exist.
   */
  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final OfferTextView tvPay;

  /**
   * Eleven parameters map one to one onto the fields; bind passes them in this exact order.
   */
  private ActivityMineOrderPayBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull TextView tvMoney, @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderTime, @NonNull RecyclerView recycler, @NonNull LinearLayout llZfb, @NonNull ImageView ivZfb, @NonNull LinearLayout llWechat, @NonNull ImageView ivWechat, @NonNull OfferTextView tvPay) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvMoney = tvMoney;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.recycler = recycler;
    this.llZfb = llZfb;
    this.ivZfb = ivZfb;
    this.llWechat = llWechat;
    this.ivWechat = ivWechat;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, comes back; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_mine_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineOrderPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Each ll_/iv_ pair is looked up container first, then image; a missing iv_zfb is reported
      // even when ll_zfb is present.
      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.iv_zfb;
      ImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      OfferTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // The cast to LinearLayout succeeds only if the layout's top element is a LinearLayout or a
      // subclass.
      return new ActivityMineOrderPayBinding((LinearLayout) rootView, titleBar, tvMoney, tvOrderNumber, tvOrderTime, recycler, llZfb, ivZfb, llWechat, ivWechat, tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tv_order_time fails after three successful lookups, with a
    // message ending in id/tv_order_time; recycler and the later ids are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
