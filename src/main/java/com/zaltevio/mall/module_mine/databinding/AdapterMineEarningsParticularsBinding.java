/*
 * Holds the ten child views of the adapter_mine_earnings_particulars layout: a type, a date, an
 * icon, a name, an order number, a copy label and two money values. Both inflate overloads build
 * the tree and delegate to bind, so bind is the single place where IDs are resolved. bind checks
 * the ten IDs one after another in a fixed order and stops at the first absent one, so a binding
 * exists only when every field can be filled. No view is configured here; callers set text, images
 * and clicks through the public fields.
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
 * Binding for one earnings record.
 */
public final class AdapterMineEarningsParticularsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTypeTip;

  @NonNull
  public final TextView tvPlaceOrderName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  /**
   * Only a reference to the view; nothing in this binding attaches a listener to it, so any copy
   * behaviour is wired by the caller.
   */
  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private, so instances come only from bind, which passes every argument non-null.
   */
  private AdapterMineEarningsParticularsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTypeTip, @NonNull TextView tvPlaceOrderName, @NonNull TextView tvType, @NonNull TextView tvDate, @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvOrder, @NonNull TextView tvCopy, @NonNull TextView tvOrderMoney, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.tvTypeTip = tvTypeTip;
    this.tvPlaceOrderName = tvPlaceOrderName;
    this.tvType = tvType;
    this.tvDate = tvDate;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvCopy = tvCopy;
    this.tvOrderMoney = tvOrderMoney;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineEarningsParticularsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineEarningsParticularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent supplies layout params during inflation even though the inflater does
    // not attach; the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_mine_earnings_particulars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineEarningsParticularsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run tv_type_tip, tv_place_order_name, tv_type, tv_date, iv_icon, tv_name, tv_order,
    // tv_copy, tv_order_money, tv_money. If tv_order and tv_copy are both missing, id is left at
    // tv_order and that ID is reported.
    missingId: {
      id = R.id.tv_type_tip;
      TextView tvTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTip == null) {
        break missingId;
      }

      id = R.id.tv_place_order_name;
      TextView tvPlaceOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrderName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The lookup helper has a generic return type, so each result is assigned straight to its
      // declared widget type without a written cast.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Argument order must match the constructor: swapping two TextViews would still compile but
      // would bind the wrong views.
      return new AdapterMineEarningsParticularsBinding((LinearLayout) rootView, tvTypeTip, tvPlaceOrderName, tvType, tvDate, ivIcon, tvName, tvOrder, tvCopy, tvOrderMoney, tvMoney);
    }
    // getResourceName returns "package:type/entry", so the message names the missing view instead
    // of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
