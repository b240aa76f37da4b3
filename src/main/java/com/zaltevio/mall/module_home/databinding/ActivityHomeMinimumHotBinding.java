/*
 * Binds a layout whose root is a SmartRefreshLayout holding an app bar, a toolbar, a tab indicator
 * and a ViewPager. The inflate overloads build the tree and call bind. bind looks up each child by
 * id in order and throws a NullPointerException naming the first id it cannot find. When every
 * child is found, it passes them to the private constructor, with the root doubling as the
 * refreshLayout field.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.widget.TitleBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHomeMinimumHotBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Toolbar FragmentOntstfToolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialHeader header;

  /**
   * Same object as rootView, because bind assigns it from the root by cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MagicIndicator tabHome;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vpHome;

  private ActivityHomeMinimumHotBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Toolbar FragmentOntstfToolbar, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialHeader header, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MagicIndicator tabHome, @NonNull TitleBar titleBar, @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.FragmentOntstfToolbar = FragmentOntstfToolbar;
    this.appBarLayout = appBarLayout;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.tabHome = tabHome;
    this.titleBar = titleBar;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMinimumHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; the inflater gets the parent only for
   * layout params, and addView does the attaching.
   */
  @NonNull
  public static ActivityHomeMinimumHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_minimum_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a SmartRefreshLayout, because it is cast both for refreshLayout and for the
   * root.
   */
  @NonNull
  public static ActivityHomeMinimumHotBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out with its id kept for the error message.
    int id;
    // id is set before each lookup so that, after a break, it names the first view in this order
    // that was not found.
    missingId: {
      id = R.id.Fragment_ontstf_Toolbar;
      Toolbar FragmentOntstfToolbar = ViewBindings.findChildViewById(rootView, id);
      if (FragmentOntstfToolbar == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // A lookup would not match the root, since only its descendants are searched, so the root is
      // cast directly; id stays at R.id.header until the next assignment.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tab_home;
      MagicIndicator tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // Runs only when all six lookups succeed; the root is passed twice, as rootView and as
      // refreshLayout.
      return new ActivityHomeMinimumHotBinding((SmartRefreshLayout) rootView,
          FragmentOntstfToolbar, appBarLayout, header, refreshLayout, tabHome, titleBar, vpHome);
    }
    // Converts the failing int id to its readable resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
