/*
 * Holds the LinearLayout root of fragment_mine_order with a SmartRefreshLayout and a RecyclerView.
 * Both inflate overloads inflate the layout and pass its root to bind. bind finds refresh and then
 * recycler and returns a binding only when both exist; otherwise it throws NullPointerException
 * naming the first missing id. Listeners, adapters and layout managers are left to the caller.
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
 * Binding for one page of affiliate orders.
 */
public final class FragmentMineOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.refresh, whereas the earnings child binding uses R.id.refresh_layout, so a
   * layout written for one binding fails bind for the other.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private; called only from bind with non-null views.
   */
  private FragmentMineOrderBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_order, parent, false);
    // parent must be non-null when attachToParent is true. The inflater is not asked to attach, so
    // root stays the layout root passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineOrderBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup's id, so a break reports it. If refresh is missing, for example,
    // recycler is never searched.
    missingId: {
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

      return new FragmentMineOrderBinding((LinearLayout) rootView, refresh, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
