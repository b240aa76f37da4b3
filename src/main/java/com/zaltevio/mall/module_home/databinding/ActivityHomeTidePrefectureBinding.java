/*
 * Binds the tide-prefecture screen layout to typed view references, including a refresh container,
 * its header, a nested scroll view and two lists. inflate builds the tree from
 * R.layout.activity_home_tide_prefecture and passes its root to bind. bind finds eight child views
 * by id and constructs the binding with the root cast to ConstraintLayout. No state is kept beyond
 * the final references, and bind either returns a complete binding or throws naming the first
 * missing id.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.widget.TitleBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * One binding per inflated tree; all fields are descendants of rootView and are fixed at
 * construction.
 */
public final class ActivityHomeTidePrefectureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTop;

  /**
   * Held as a separate field from refreshLayout, so callers can reach the header directly without
   * going through the refresh container.
   */
  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The two lists are separate fields with their own ids; each is looked up on its own in bind.
   */
  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private and only called by bind after all eight lookups returned non-null views.
   */
  private ActivityHomeTidePrefectureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgTop, @NonNull MaterialHeader header, @NonNull ImageView ivSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBottom,
      @NonNull RecyclerView rvTop, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.header = header;
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.rvBottom = rvBottom;
    this.rvTop = rvTop;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root is created without parent layout
   * parameters.
   */
  @NonNull
  public static ActivityHomeTidePrefectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. Inflation never attaches by itself, so bind
   * gets the layout's own root, and the root is added to parent only afterwards.
   */
  @NonNull
  public static ActivityHomeTidePrefectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_tide_prefecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTidePrefectureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A null result from any lookup breaks out here, leaving id set to the view that was not found
    // and skipping the constructor.
    missingId: {
      id = R.id.bg_top;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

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

      // Only reached with all eight views found. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityHomeTidePrefectureBinding((ConstraintLayout) rootView, bgTop, header,
          ivSearch, refreshLayout, rvBottom, rvTop, scrollView, titleBar);
    }
    // The resource name gives a readable message. For example, if only scroll_view is absent, the
    // first seven lookups pass and the message names the scroll_view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
