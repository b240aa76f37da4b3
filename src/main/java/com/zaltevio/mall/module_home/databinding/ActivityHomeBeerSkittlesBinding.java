/*
 * Gives typed access to a LinearLayout root holding a refresh container, two lists named top and
 * bottom, and a title bar from activity_home_beer_skittles. Callers inflate or bind; both paths
 * end in bind, which looks up every child and returns the object only when all four are present,
 * otherwise throwing with the first missing ID.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltevio.mall.tool.widget.TitleBar;
import com.zaltevio.mall.module_home.R;

/**
 * Typed view references for the activity_home_beer_skittles layout.
 */
public final class ActivityHomeBeerSkittlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TitleBar titleBar;

  private ActivityHomeBeerSkittlesBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBottom, @NonNull RecyclerView rvTop, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvBottom = rvBottom;
    this.rvTop = rvTop;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBeerSkittlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root, as no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBeerSkittlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied by addView after inflating rather than passed to inflate, so bind
    // receives the layout root even when attaching.
    View root = inflater.inflate(R.layout.activity_home_beer_skittles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBeerSkittlesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves id set to the view being sought, so a break reports exactly that view;
    // refreshLayout is checked first and titleBar last.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Assumes the root view is a LinearLayout.
      return new ActivityHomeBeerSkittlesBinding((LinearLayout) rootView, refreshLayout, rvBottom, rvTop, titleBar);
    }
    // If only rv_top is absent, the message carries the full resource name of rv_top, ending in
    // :id/rv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
