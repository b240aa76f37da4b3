/*
 * Binds fragment_home_fine_goods to a holder over a CoordinatorLayout root, with fields for an
 * AppBarLayout, three ImageViews, a MagicIndicator and a ViewPager. inflate builds the tree and
 * delegates to bind, which requires all six children. The indicator and pager are exposed as
 * independent fields; nothing here links them, so any wiring between them is up to the caller.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.zaltevio.mall.module_home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeFineGoodsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final MagicIndicator tabHome;

  @NonNull
  public final ViewPager vpHome;

  private FragmentHomeFineGoodsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivLeft, @NonNull ImageView ivOne,
      @NonNull ImageView ivRight, @NonNull MagicIndicator tabHome, @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivLeft = ivLeft;
    this.ivOne = ivOne;
    this.ivRight = ivRight;
    this.tabHome = tabHome;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFineGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFineGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, since attachToRoot is false. The explicit
    // addView below then attaches when asked, which makes a null parent with attachToParent true
    // fail there.
    View root = inflater.inflate(R.layout.fragment_home_fine_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFineGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Lookups run from appBarLayout to vp_home. If only vp_home is missing, five views are found
    // first, and then id = R.id.vp_home is the one reported in the exception.
    missingId: {
      // This ID is camel-case, unlike the snake_case IDs after it; it must match the layout's
      // android:id exactly for the lookup to succeed.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tab_home;
      MagicIndicator tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is anything other than a
      // CoordinatorLayout.
      return new FragmentHomeFineGoodsBinding((CoordinatorLayout) rootView, appBarLayout, ivLeft,
          ivOne, ivRight, tabHome, vpHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
