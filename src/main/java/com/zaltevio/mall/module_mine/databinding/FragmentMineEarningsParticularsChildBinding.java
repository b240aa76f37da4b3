/*
 * Holds the LinearLayout root of fragment_mine_earnings_particulars_child with its
 * SmartRefreshLayout and RecyclerView. The inflate overloads inflate that layout and call bind.
 * bind requires refresh_layout and recycler, found in that order, and otherwise throws
 * NullPointerException naming the first missing id. No refresh listener, adapter or layout manager
 * is set here; the caller does that setup.
 */
package com.zaltevio.mall.module_mine.databinding;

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
import com.zaltevio.mall.module_mine.R;

/**
 * Binding for one page of earnings records.
 */
public final class FragmentMineEarningsParticularsChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private FragmentMineEarningsParticularsChildBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineEarningsParticularsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineEarningsParticularsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_earnings_particulars_child, parent, false);
    // parent must be non-null in this branch. The inflater did not attach, so root, the layout
    // root, is what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineEarningsParticularsChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing refresh_layout breaks out at once with id naming it, and recycler is then never
      // searched.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root, or it throws ClassCastException.
      return new FragmentMineEarningsParticularsChildBinding((LinearLayout) rootView, refreshLayout, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
