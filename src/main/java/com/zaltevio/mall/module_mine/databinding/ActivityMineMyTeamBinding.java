/*
 * Inflates activity_mine_my_team and binds seven required children under a LinearLayout root: a
 * TitleBar, the four TextViews tv_total, tv_direct, tv_indirect and tv_today, a SmartRefreshLayout
 * and a RecyclerView. inflate creates the view tree and passes it to bind, which walks the ids in
 * declaration order. Only when every lookup succeeds does bind call the private constructor, so no
 * public field is ever null.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * Binding for the fans (team) screen.
 */
public final class ActivityMineMyTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvDirect;

  @NonNull
  public final TextView tvIndirect;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Stores the views without checks; the null checks live in bind, which is the only caller, and
   * the fields are final so they never change afterwards.
   */
  private ActivityMineMyTeamBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull TextView tvTotal, @NonNull TextView tvDirect, @NonNull TextView tvIndirect, @NonNull TextView tvToday, @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvTotal = tvTotal;
    this.tvDirect = tvDirect;
    this.tvIndirect = tvIndirect;
    this.tvToday = tvToday;
    this.refresh = refresh;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMyTeamBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_direct;
      TextView tvDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvDirect == null) {
        break missingId;
      }

      id = R.id.tv_indirect;
      TextView tvIndirect = ViewBindings.findChildViewById(rootView, id);
      if (tvIndirect == null) {
        break missingId;
      }

      // With seven sequential checks, a layout missing both tv_today and recycler reports only
      // tv_today, because the break happens at the first failure.
      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters; swapping two of the TextViews would
      // still compile but put the wrong view in each field.
      return new ActivityMineMyTeamBinding((LinearLayout) rootView, titleBar, tvTotal, tvDirect, tvIndirect, tvToday, refresh, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the name from getResourceName, for example
    // ending in id/tv_direct.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
