/*
 * Binds adapter_home_live_streaming: a LinearLayout root with six required descendants. These are
 * an icon, a nested RecyclerView, and four TextViews for category, join, name and share. inflate
 * builds the tree and calls bind, which checks the children in field order. It returns an instance
 * only when all six are present.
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

import com.zaltevio.mall.module_home.R;

/**
 * Typed view references for the adapter_home_live_streaming layout.
 */
public final class AdapterHomeLiveStreamingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A RecyclerView inside the row; the binding only holds the reference and sets nothing on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvJoinLive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareLive;

  private AdapterHomeLiveStreamingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull RecyclerView recycler, @NonNull TextView tvCategory, @NonNull TextView tvJoinLive, @NonNull TextView tvName, @NonNull TextView tvShareLive) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.recycler = recycler;
    this.tvCategory = tvCategory;
    this.tvJoinLive = tvJoinLive;
    this.tvName = tvName;
    this.tvShareLive = tvShareLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeLiveStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params of the parent's type without attaching. The addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_home_live_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeLiveStreamingBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so a break leaves the missing one in id. Example: with
    // tv_join_live absent, iv_icon, recycler and tv_category resolve first, and the message names
    // tv_join_live.
    int id;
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

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_join_live;
      TextView tvJoinLive = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinLive == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share_live;
      TextView tvShareLive = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLive == null) {
        break missingId;
      }

      // Reached only after all six checks pass; the root cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new AdapterHomeLiveStreamingBinding((LinearLayout) rootView, ivIcon, recycler, tvCategory, tvJoinLive, tvName, tvShareLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
