/*
 * Inflates or wraps the activity_mine_withdraw_deposit layout and holds typed references to ten of
 * its views: a title bar, a balance text, the ll_zfb row with its account text, money and code
 * inputs, tv_all, tv_get_code, a submit OfferTextView and a RecyclerView. Both inflate overloads
 * funnel into bind, which looks up the ten children by ID in declaration order. The private
 * constructor is called only after every lookup succeeds, so each public field is non-null for the
 * binding's lifetime.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for the withdraw screen (account, apply, records).
 */
public final class ActivityMineWithdrawDepositBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBalance;

  /**
   * A LinearLayout child found by R.id.ll_zfb; unlike rootView it is a nested container, not the
   * root.
   */
  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TextView tvAccount;

  /**
   * EditText looked up by R.id.et_money, fifth in bind's order.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView tvAll;

  /**
   * Second EditText, looked up by R.id.et_code, seventh in bind's order.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Looked up as OfferTextView, so the view under R.id.tv_submit must be that type or a subclass.
   */
  @NonNull
  public final OfferTextView tvSubmit;

  @NonNull
  public final RecyclerView recycler;

  private ActivityMineWithdrawDepositBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull TextView tvBalance, @NonNull LinearLayout llZfb, @NonNull TextView tvAccount, @NonNull EditText etMoney, @NonNull TextView tvAll, @NonNull EditText etCode, @NonNull TextView tvGetCode, @NonNull OfferTextView tvSubmit, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.llZfb = llZfb;
    this.tvAccount = tvAccount;
    this.etMoney = etMoney;
    this.tvAll = tvAll;
    this.etCode = etCode;
    this.tvGetCode = tvGetCode;
    this.tvSubmit = tvSubmit;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach; the root gets no parent layout parameters.
   */
  @NonNull
  public static ActivityMineWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only for layout parameters, with attach false; the explicit
   * addView runs when attachToParent is true and needs parent non-null.
   */
  @NonNull
  public static ActivityMineWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_withdraw_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineWithdrawDepositBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves the first absent ID in it; for
    // example, if et_code is missing, the six lookups from titleBar to tv_all succeed, the last
    // three are skipped and the error names et_code.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      OfferTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivityMineWithdrawDepositBinding((LinearLayout) rootView, titleBar, tvBalance, llZfb, tvAccount, etMoney, tvAll, etCode, tvGetCode, tvSubmit, recycler);
    }
    // Only a break reaches here; getResourceName resolves the stored ID to a package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
