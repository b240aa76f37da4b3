/*
 * Binds the fragment_home_new_clearance layout, whose root is an OfferLinearLayout with a
 * MaterialHeader, RecyclerView and SmartRefreshLayout below it. inflate builds the tree and bind
 * fills the holder. bind throws a NullPointerException that names the first required child not
 * found. The llRoot field and the root are the same view.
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

public final class FragmentHomeNewClearanceBinding implements ViewBinding {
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

  private FragmentHomeNewClearanceBinding(@NonNull OfferLinearLayout rootView,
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
  public static FragmentHomeNewClearanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewClearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the same bind path runs either way; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_new_clearance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewClearanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks here with id set to the missing view's id, which the code after
    // the block turns into a resource name.
    missingId: {
      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // llRoot is the root itself, taken by cast and not by lookup, since findChildViewById
      // searches only the root's descendants. It can never be the reported missing id.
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

      return new FragmentHomeNewClearanceBinding((OfferLinearLayout) rootView, header, llRoot,
          recycler, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
