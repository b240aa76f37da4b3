/*
 * Binds the views of this layout, whose root is a SmartRefreshLayout, to typed fields. Both
 * inflate overloads build the tree and pass its root to bind. bind looks up each child by id in
 * order, stops at the first missing one with a NullPointerException naming it, and otherwise
 * passes every view to the private constructor. The root serves as both rootView and the refresh
 * field, which are the same object.
 */
package com.zaltevio.mall.module_home.databinding;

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

import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHomeDouYinBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final LinearLayout homeFragment;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final OfferLinearLayout llSearch;

  @NonNull
  public final OfferLinearLayout llTop;

  /**
   * Same instance as rootView: bind takes it from the root by cast rather than by lookup, so
   * refresh == getRoot().
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final OfferTextView tvFineGoods;

  @NonNull
  public final OfferTextView tvLiveStreaming;

  @NonNull
  public final OfferTextView tvSearchHome;

  @NonNull
  public final TextView tvTip;

  /**
   * Receives rootView and refresh as the same object. Several OfferLinearLayout and OfferTextView
   * parameters could be swapped here without a compile error, so the argument order matters.
   */
  private ActivityHomeDouYinBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MaterialHeader header, @NonNull LinearLayout homeFragment,
      @NonNull ImageView ivTop, @NonNull OfferLinearLayout llSearch,
      @NonNull OfferLinearLayout llTop, @NonNull SmartRefreshLayout refresh,
      @NonNull TitleBar titleBar, @NonNull OfferTextView tvFineGoods,
      @NonNull OfferTextView tvLiveStreaming, @NonNull OfferTextView tvSearchHome,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.header = header;
    this.homeFragment = homeFragment;
    this.ivTop = ivTop;
    this.llSearch = llSearch;
    this.llTop = llTop;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.tvFineGoods = tvFineGoods;
    this.tvLiveStreaming = tvLiveStreaming;
    this.tvSearchHome = tvSearchHome;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeDouYinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The parent is passed to the inflater
   * only to build layout params; the addView call below is what attaches the view.
   */
  @NonNull
  public static ActivityHomeDouYinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_dou_yin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a SmartRefreshLayout, since it is cast twice.
   */
  @NonNull
  public static ActivityHomeDouYinBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out with its id kept for the error message.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the failing id; only the
    // first failure in this order is reported.
    missingId: {
      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.home_fragment;
      LinearLayout homeFragment = ViewBindings.findChildViewById(rootView, id);
      if (homeFragment == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_search;
      OfferLinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_top;
      OfferLinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The refresh layout is the root itself, and findChildViewById searches only descendants, so
      // a lookup by id would not find it and a cast is used instead. id still holds R.id.ll_top at
      // this point, which does no harm because it is reassigned before the next break.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_fine_goods;
      OfferTextView tvFineGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvFineGoods == null) {
        break missingId;
      }

      id = R.id.tv_live_streaming;
      OfferTextView tvLiveStreaming = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStreaming == null) {
        break missingId;
      }

      id = R.id.tv_search_home;
      OfferTextView tvSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHome == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The first and seventh arguments are the same root, cast to SmartRefreshLayout.
      return new ActivityHomeDouYinBinding((SmartRefreshLayout) rootView, header, homeFragment,
          ivTop, llSearch, llTop, refresh, titleBar, tvFineGoods, tvLiveStreaming, tvSearchHome,
          tvTip);
    }
    // Reached only after a break; it turns the failing int id into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
