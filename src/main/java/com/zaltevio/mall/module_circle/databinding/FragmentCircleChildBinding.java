/*
 * Inflates the fragment_circle_child layout and binds its list and its refresh container, throwing
 * with the resource name of the first one missing. BaseFragmentVM reaches the three-argument
 * inflate by reflection.
 */
package com.zaltevio.mall.module_circle.databinding;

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
import com.zaltevio.mall.module_circle.R;

/**
 * Typed view references for the fragment_circle_child layout.
 */
public final class FragmentCircleChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the material rows that CircleChildFragment loads page by page.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Its refresh and load-more gestures drive CircleChildFragment's paging.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentCircleChildBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below when requested, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_circle_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleChildBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Lookups run recycler first, then refresh, which sets the order in which a missing view is
    // reported.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentCircleChildBinding((LinearLayout) rootView, recycler, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
