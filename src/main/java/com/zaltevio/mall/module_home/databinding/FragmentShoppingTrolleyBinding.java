/*
 * Gives typed access to fragment_shopping_trolley: a top row, a RecyclerView inside a
 * SmartRefreshLayout, and money and pay texts under a LinearLayout root. Both inflate overloads
 * inflate the layout and call bind. bind resolves the five children in a fixed order and calls the
 * private constructor only when every one exists. The first id not found ends binding with an
 * exception naming it.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltevio.heicang.R;

/**
 * Typed view references for the fragment_shopping_trolley layout (an app resource, so its ids are in com.zaltevio.heicang.R).
 */
public final class FragmentShoppingTrolleyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  private FragmentShoppingTrolleyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop, @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh, @NonNull TextView tvMoney, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingTrolleyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params to the inflater, while attaching is a separate addView done only
   * when attachToParent is true; parent must then be non-null.
   */
  @NonNull
  public static FragmentShoppingTrolleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shopping_trolley, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingTrolleyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Children are resolved in the order ll_top, recycler, refresh, tv_money, tv_pay. For
      // example, a layout lacking tv_money and tv_pay reports tv_money.
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The lookup's type comes from this variable, so a refresh id on a view that is not a
      // SmartRefreshLayout throws ClassCastException here.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new FragmentShoppingTrolleyBinding((LinearLayout) rootView, llTop, recycler, refresh, tvMoney, tvPay);
    }
    // id holds the value from the step that broke out, so the message names the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
