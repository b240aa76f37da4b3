/*
 * Collects typed references for activity_home_paint_life: a title bar, an icon and name pair, a
 * refresh container and a list, all under a LinearLayout root. Every instance comes from bind,
 * which resolves the five children in order and builds the binding only if each is found; both
 * inflate overloads feed the inflated root into bind. Fields never change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltevio.mall.tool.widget.TitleBar;
import com.zaltevio.mall.module_home.R;

/**
 * Typed view references for the activity_home_paint_life layout.
 */
public final class ActivityHomePaintLifeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  private ActivityHomePaintLifeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh, @NonNull TitleBar titleBar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.recycler = recycler;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePaintLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePaintLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate and attaching by hand keeps root as the layout itself for bind;
    // attachToParent set to true requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_home_paint_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePaintLifeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run iv_icon, recycler, refresh, titleBar, tv_name; the first null ends the block with
    // id kept, so with recycler and tv_name both absent only recycler is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayout.
      return new ActivityHomePaintLifeBinding((LinearLayout) rootView, ivIcon, recycler, refresh, titleBar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, ending in :id/ and the entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
