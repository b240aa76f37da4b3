/*
 * Holds typed references to the LinearLayout root, list, refresh container and title bar of
 * activity_classify_details, so callers skip repeated lookups. Both inflate overloads end in bind,
 * which finds each view by ID and builds the object, or throws naming the first absent ID. Fields
 * do not change after construction.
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
 * Typed view references for the activity_classify_details layout.
 */
public final class ActivityClassifyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so each instance comes through bind, which has already checked that every view
   * exists.
   */
  private ActivityClassifyDetailsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added by hand afterwards, so the parent still
    // supplies layout params while bind gets the layout root itself. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_classify_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifyDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return with id still holding the failing ID; checks run in
    // order, so if refresh and titleBar are both absent only refresh is named.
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

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityClassifyDetailsBinding((LinearLayout) rootView, recycler, refresh, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
