/*
 * Holds the views of the adapter_mine_order layout for one order row: a label, the order time, a
 * type, an icon, a name, a money value, a commission value and an order number. The inflate
 * overloads build that tree and pass its root to bind, which resolves the eight IDs in a fixed
 * sequence. bind returns a binding only when all eight are found. Otherwise it throws
 * NullPointerException with the resource name of the first absent ID. Filling the views is left to
 * the caller through the public fields.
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
 * Binding for one affiliate order.
 */
public final class AdapterMineOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabelOrder;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * Private so that every instance goes through bind and its checks.
   */
  private AdapterMineOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabelOrder, @NonNull TextView tvOrderTime, @NonNull TextView tvType, @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvMoney, @NonNull TextView tvCommission, @NonNull TextView tvOrderNumber) {
    this.rootView = rootView;
    this.tvLabelOrder = tvLabelOrder;
    this.tvOrderTime = tvOrderTime;
    this.tvType = tvType;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvMoney = tvMoney;
    this.tvCommission = tvCommission;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the return value is always this row's
    // root; the parent then only shapes the layout params.
    View root = inflater.inflate(R.layout.adapter_mine_order, parent, false);
    // Manual attach; it needs a non-null parent, which the @Nullable parameter does not enforce.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineOrderBinding bind(@NonNull View rootView) {
    int id;
    // The sequence is tv_label_order, tv_order_time, tv_type, iv_icon, tv_name, tv_money,
    // tv_commission, tv_order_number. For example, a layout without tv_commission passes the first
    // six lookups, breaks at the seventh, and the exception names tv_commission.
    missingId: {
      id = R.id.tv_label_order;
      TextView tvLabelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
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

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      // The fourth argument is the ImageView and the others are TextViews, whose order must match
      // the constructor's parameters.
      return new AdapterMineOrderBinding((LinearLayout) rootView, tvLabelOrder, tvOrderTime, tvType, ivIcon, tvName, tvMoney, tvCommission, tvOrderNumber);
    }
    // id still holds the ID that broke the block, so its resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
