/*
 * Binds the fragment_home_rush_purchase layout: an OfferLinearLayout root with a MaterialHeader, a
 * RecyclerView and a SmartRefreshLayout beneath it. Both inflate overloads end in bind, which
 * resolves the three children by id in a fixed order. It builds the holder only if all three
 * exist, and llRoot refers to the root view itself.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeRushPurchaseBinding implements ViewBinding {
  @NonNull
  private final OfferLinearLayout rootView;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final OfferLinearLayout llRoot;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentHomeRushPurchaseBinding(@NonNull OfferLinearLayout rootView,
      @NonNull MaterialHeader header, @NonNull OfferLinearLayout llRoot,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.header = header;
    this.llRoot = llRoot;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public OfferLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRushPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRushPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home_rush_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRushPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out keeps id at the failed lookup. For example, a layout without R.id.recycler ends
    // with id equal to R.id.recycler, and refresh is never looked up.
    missingId: {
      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root doubles as llRoot; findChildViewById skips the root itself, so a cast is used and
      // no null check applies.
      OfferLinearLayout llRoot = (OfferLinearLayout) rootView;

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

      // Passes the same OfferLinearLayout as both rootView and llRoot.
      return new FragmentHomeRushPurchaseBinding((OfferLinearLayout) rootView, header, llRoot,
          recycler, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
