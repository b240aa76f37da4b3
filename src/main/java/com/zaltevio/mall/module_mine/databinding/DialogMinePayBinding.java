/*
 * Holds the views of the dialog_mine_pay layout: a back container, the amount text, two row
 * containers (ll_zfb and ll_wechat) each paired with its own ImageView, and the pay view. The
 * inflate overloads inflate that layout and pass its root to bind. bind finds all seven children
 * in a fixed order and builds the binding only when every one is present. Which row is marked, and
 * what a tap does, is left to the caller; this class only exposes the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

/**
 * Binding for the confirm-order pay sheet (Alipay / WeChat choice).
 */
public final class DialogMinePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvPayMoney;

  /**
   * llZfb with ivZfb, and llWechat with ivWechat, are separate views found by separate ids;
   * nothing here ties a row's state to its image.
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
   * Only bind constructs this, so all seven view fields are non-null.
   */
  private DialogMinePayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBack, @NonNull TextView tvPayMoney, @NonNull LinearLayout llZfb, @NonNull ImageView ivZfb, @NonNull LinearLayout llWechat, @NonNull ImageView ivWechat, @NonNull OfferTextView tvPay) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.tvPayMoney = tvPayMoney;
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

  /**
   * A null parent means no container layout parameters and no attachment.
   */
  @NonNull
  public static DialogMinePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mine_pay, parent, false);
    // parent must be non-null when attachToParent is true. The inflater was asked not to attach,
    // so root stays the layout root that is passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMinePayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. Without iv_zfb, for example,
    // the exception names iv_zfb, and ll_wechat and the views after it are never searched.
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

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

      // The cast demands a LinearLayout root; another root type fails with ClassCastException
      // before any binding exists.
      return new DialogMinePayBinding((LinearLayout) rootView, llBack, tvPayMoney, llZfb, ivZfb, llWechat, ivWechat, tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
