/*
 * Inflates or wraps the activity_withdraw_deposit_details layout and holds typed references to a
 * title bar and six TextViews, from tv_money to tv_remark. Either inflate overload ends in bind,
 * which resolves the seven children by ID in declaration order. It builds the binding only once
 * all are found, so each field of a returned instance is non-null. Otherwise it throws a
 * NullPointerException carrying the first missing view's resource name.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * Binding for one withdraw record's details.
 */
public final class ActivityWithdrawDepositDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMoney;

  /**
   * Found by R.id.tv_state, third in bind's order; each layout's R.id values are looked up only
   * under its own root.
   */
  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Last lookup in bind, by R.id.tv_remark; it is reached only if the six views before it were all
   * found.
   */
  @NonNull
  public final TextView tvRemark;

  private ActivityWithdrawDepositDetailsBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull TextView tvMoney, @NonNull TextView tvState, @NonNull TextView tvAccount, @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvMoney = tvMoney;
    this.tvState = tvState;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach, so the root keeps no layout parameters from a parent.
   */
  @NonNull
  public static ActivityWithdrawDepositDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater only for layout parameters; when attachToParent is true the
   * root is added manually, which requires a non-null parent.
   */
  @NonNull
  public static ActivityWithdrawDepositDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_deposit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawDepositDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id changes before every lookup, so on a break it names the first absent view; for example,
    // if tv_time is missing, tv_money through tv_name succeed, tv_remark is skipped and tv_time is
    // reported.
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

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      return new ActivityWithdrawDepositDetailsBinding((LinearLayout) rootView, titleBar, tvMoney, tvState, tvAccount, tvName, tvTime, tvRemark);
    }
    // Reached only through a break; getResourceName turns the stored ID into its package:id/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
