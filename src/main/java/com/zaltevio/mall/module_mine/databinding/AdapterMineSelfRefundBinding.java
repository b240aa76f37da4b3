/*
 * Holds the five child views of the adapter_mine_self_refund layout plus its LinearLayout root,
 * for one after-sale row. Either inflate overload inflates the layout and hands the root to bind.
 * bind looks up tv_order_number, tv_state, iv_icon, tv_name and tv_money in that order and builds
 * the object only when all are found. Otherwise it throws NullPointerException naming the first
 * missing id.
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

/**
 * Binding for one after-sale row.
 */
public final class AdapterMineSelfRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvMoney;

  /**
   * Only bind calls this, after every lookup has returned a view, so each final field is non-null.
   */
  private AdapterMineSelfRefundBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderNumber, @NonNull TextView tvState, @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.tvOrderNumber = tvOrderNumber;
    this.tvState = tvState;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineSelfRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false so that the returned view is the layout root bind
   * needs. It is added to parent afterwards only on request, and parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static AdapterMineSelfRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_mine_self_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineSelfRefundBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed. If iv_icon is missing, for example, the
    // message names iv_icon, and tv_name and tv_money are never searched.
    missingId: {
      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new AdapterMineSelfRefundBinding((LinearLayout) rootView, tvOrderNumber, tvState, ivIcon, tvName, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
