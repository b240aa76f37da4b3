/*
 * Holds direct references to the views of the adapter_mine_self_order layout so a caller can fill
 * one order card without repeated lookups. Both inflate overloads inflate that layout and pass its
 * root to bind. bind checks nineteen child ids in a fixed order and builds the object only when
 * every one is present, so a caller never gets a partly filled binding. A missing id ends binding
 * with a NullPointerException that names the first id not found. The object keeps no other state:
 * all fields are final and are set once in the private constructor.
 */
package com.zaltevio.mall.module_mine.databinding;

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

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

/**
 * Binding for one self-operated order card: goods, amounts, state and the action block of each status.
 */
public final class AdapterMineSelfOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the given
   * view to LinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and never null once the constructor runs, because bind calls
   * the constructor only after every lookup has succeeded; callers can use the fields without null
   * checks.
   */
  @NonNull
  public final TextView tvState;

  /**
   * The goods list view is only handed out; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalFreight;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final LinearLayout llObligationTime;

  @NonNull
  public final TextView tvTime;

  /**
   * llObligation, llSendGoods, llReceiving, llComplete and llAfterSale are separate containers
   * found by their own ids. Nothing here changes their visibility, so choosing which block shows
   * is left to the caller.
   */
  @NonNull
  public final LinearLayout llObligation;

  @NonNull
  public final OfferTextView tvCancelOrder;

  @NonNull
  public final OfferTextView tvPayOrder;

  @NonNull
  public final LinearLayout llSendGoods;

  @NonNull
  public final LinearLayout llReceiving;

  @NonNull
  public final OfferTextView tvCheckLogistics;

  @NonNull
  public final OfferTextView tvOrderDelivery;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final OfferTextView tvCompleteCheckLogistics;

  @NonNull
  public final OfferTextView tvAgainOrder;

  @NonNull
  public final LinearLayout llAfterSale;

  /**
   * Stores the views as given and checks nothing itself; it relies on bind to pass only non-null
   * views, in the same order as the parameters.
   */
  private AdapterMineSelfOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvState, @NonNull RecyclerView rvGoods, @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalFreight, @NonNull TextView tvNumber, @NonNull TextView tvPayMoney, @NonNull LinearLayout llObligationTime, @NonNull TextView tvTime, @NonNull LinearLayout llObligation, @NonNull OfferTextView tvCancelOrder, @NonNull OfferTextView tvPayOrder, @NonNull LinearLayout llSendGoods, @NonNull LinearLayout llReceiving, @NonNull OfferTextView tvCheckLogistics, @NonNull OfferTextView tvOrderDelivery, @NonNull LinearLayout llComplete, @NonNull OfferTextView tvCompleteCheckLogistics, @NonNull OfferTextView tvAgainOrder, @NonNull LinearLayout llAfterSale) {
    this.rootView = rootView;
    this.tvState = tvState;
    this.rvGoods = rvGoods;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalFreight = tvTotalFreight;
    this.tvNumber = tvNumber;
    this.tvPayMoney = tvPayMoney;
    this.llObligationTime = llObligationTime;
    this.tvTime = tvTime;
    this.llObligation = llObligation;
    this.tvCancelOrder = tvCancelOrder;
    this.tvPayOrder = tvPayOrder;
    this.llSendGoods = llSendGoods;
    this.llReceiving = llReceiving;
    this.tvCheckLogistics = tvCheckLogistics;
    this.tvOrderDelivery = tvOrderDelivery;
    this.llComplete = llComplete;
    this.tvCompleteCheckLogistics = tvCompleteCheckLogistics;
    this.tvAgainOrder = tvAgainOrder;
    this.llAfterSale = llAfterSale;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static AdapterMineSelfOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for the root from the layout's
   * attributes. Passing attachToRoot as false keeps the returned view as the layout root rather
   * than parent, which is the view bind needs.
   */
  @NonNull
  public static AdapterMineSelfOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_mine_self_order, parent, false);
    // Attaching here instead of through the inflater keeps root as the value passed to bind.
    // parent must be non-null in this branch, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and returns a binding only if all
   * are found. Otherwise it throws NullPointerException naming the first missing id.
   */
  @NonNull
  public static AdapterMineSelfOrderBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup fails and the block is left, id still
    // holds the id that was not found.
    int id;
    // A break leaves this labeled block, skips the constructor and falls through to the error path
    // below. The end of the block is only reached by returning.
    missingId: {
      // Order matters only for the error. If both tv_state and rv_goods were missing, only
      // tv_state would be reported, because the first break stops all later lookups.
      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_freight;
      TextView tvTotalFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFreight == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.ll_obligation_time;
      LinearLayout llObligationTime = ViewBindings.findChildViewById(rootView, id);
      if (llObligationTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.ll_obligation;
      LinearLayout llObligation = ViewBindings.findChildViewById(rootView, id);
      if (llObligation == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      OfferTextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_order;
      OfferTextView tvPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOrder == null) {
        break missingId;
      }

      id = R.id.ll_send_goods;
      LinearLayout llSendGoods = ViewBindings.findChildViewById(rootView, id);
      if (llSendGoods == null) {
        break missingId;
      }

      id = R.id.ll_receiving;
      LinearLayout llReceiving = ViewBindings.findChildViewById(rootView, id);
      if (llReceiving == null) {
        break missingId;
      }

      id = R.id.tv_check_logistics;
      OfferTextView tvCheckLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLogistics == null) {
        break missingId;
      }

      id = R.id.tv_order_delivery;
      OfferTextView tvOrderDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDelivery == null) {
        break missingId;
      }

      id = R.id.ll_complete;
      LinearLayout llComplete = ViewBindings.findChildViewById(rootView, id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.tv_complete_check_logistics;
      OfferTextView tvCompleteCheckLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteCheckLogistics == null) {
        break missingId;
      }

      id = R.id.tv_again_order;
      OfferTextView tvAgainOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainOrder == null) {
        break missingId;
      }

      id = R.id.ll_after_sale;
      LinearLayout llAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (llAfterSale == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, so every constructor argument is
      // non-null.
      return new AdapterMineSelfOrderBinding((LinearLayout) rootView, tvState, rvGoods, tvTotalMoney, tvTotalFreight, tvNumber, tvPayMoney, llObligationTime, tvTime, llObligation, tvCancelOrder, tvPayOrder, llSendGoods, llReceiving, tvCheckLogistics, tvOrderDelivery, llComplete, tvCompleteCheckLogistics, tvAgainOrder, llAfterSale);
    }
    // getResourceName turns the numeric id into its package:type/entry form; a failing rv_goods
    // lookup, for example, yields a message ending in ":id/rv_goods".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any required id fail at bind time, before any field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
