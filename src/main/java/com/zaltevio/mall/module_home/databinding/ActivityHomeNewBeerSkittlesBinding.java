/*
 * Binds a layout whose root is a ConstraintLayout holding a SmartRefreshLayout, a scroll view, a
 * banner, images and two lists. The inflate overloads build the tree and call bind. bind looks up
 * every child by id in order, including the refresh layout, which here is a child rather than the
 * root. It throws a NullPointerException naming the first id it cannot find and otherwise passes
 * every view to the private constructor.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.widget.TitleBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zk.banner.Banner;

public final class ActivityHomeNewBeerSkittlesBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the given view to ConstraintLayout, so the layout's root element
   * must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivHungry;

  @NonNull
  public final ImageView ivMeiTuan;

  /**
   * Unlike the bindings whose root is the refresh layout, this is a separate child found by
   * R.id.refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView topRecycler;

  /**
   * Two RecyclerView and two ImageView parameters sit side by side, so swapped arguments would
   * compile; the order must match the order in bind.
   */
  private ActivityHomeNewBeerSkittlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull RecyclerView bottomRecycler, @NonNull CardView cardView,
      @NonNull MaterialHeader header, @NonNull ImageView ivHungry, @NonNull ImageView ivMeiTuan,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull RecyclerView topRecycler) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomRecycler = bottomRecycler;
    this.cardView = cardView;
    this.header = header;
    this.ivHungry = ivHungry;
    this.ivMeiTuan = ivMeiTuan;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.topRecycler = topRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNewBeerSkittlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; it is passed to the inflater only for
   * layout params, and addView attaches the view.
   */
  @NonNull
  public static ActivityHomeNewBeerSkittlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_new_beer_skittles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView in field order and returns a binding only if every id is
   * present.
   */
  @NonNull
  public static ActivityHomeNewBeerSkittlesBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out with its id kept for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it holds the failing id. If both
    // card_view and top_recycler are missing, the message names card_view because it is checked
    // first.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_recycler;
      RecyclerView bottomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecycler == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_hungry;
      ImageView ivHungry = ViewBindings.findChildViewById(rootView, id);
      if (ivHungry == null) {
        break missingId;
      }

      id = R.id.iv_mei_tuan;
      ImageView ivMeiTuan = ViewBindings.findChildViewById(rootView, id);
      if (ivMeiTuan == null) {
        break missingId;
      }

      // Looked up by id like the other children, because here the root is a ConstraintLayout, not
      // the refresh layout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_recycler;
      RecyclerView topRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topRecycler == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root of the wrong type fails here with
      // ClassCastException, not the missing-id error.
      return new ActivityHomeNewBeerSkittlesBinding((ConstraintLayout) rootView, banner,
          bottomRecycler, cardView, header, ivHungry, ivMeiTuan, refreshLayout, scrollView,
          titleBar, topRecycler);
    }
    // Turns the failing int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
