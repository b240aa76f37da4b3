/*
 * Binds the search screen's views and, through a nested binding, the results layout included under
 * ll_root, so callers reach both through typed fields. Either inflate overload passes the root to
 * bind, the only caller of the private constructor, which builds the object only after the five
 * direct lookups succeed and the included view has been bound.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;

/**
 * Binding for activity_home_search: a LinearLayout root with the search bar (ll_back, et_search,
 * tv_search), the recommended searches (ll_history, rv_host) and the included results layout
 * activity_home_search_goods (ll_root).
 */
public final class ActivityHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView rvHost;

  /**
   * A binding object, not a View: the included layout's children are read through it.
   */
  @NonNull
  public final ActivityHomeSearchGoodsBinding llRoot;

  private ActivityHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBack, @NonNull EditText etSearch, @NonNull TextView tvSearch, @NonNull LinearLayout llHistory, @NonNull RecyclerView rvHost, @NonNull ActivityHomeSearchGoodsBinding llRoot) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
    this.llHistory = llHistory;
    this.rvHost = rvHost;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by addView only when attachToParent is true, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // With both ll_history and rv_host absent, the error names ll_history, the earlier of the two.
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.rv_host;
      RecyclerView rvHost = ViewBindings.findChildViewById(rootView, id);
      if (rvHost == null) {
        break missingId;
      }

      id = R.id.ll_root;
      // Found as a plain View because the included layout's own binding, not this class, types its
      // contents.
      View llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }
      // Runs only after ll_root is found, so a missing ll_root is reported through this class's
      // error path before the nested bind starts.
      ActivityHomeSearchGoodsBinding binding_llRoot = ActivityHomeSearchGoodsBinding.bind(llRoot);

      return new ActivityHomeSearchBinding((LinearLayout) rootView, llBack, etSearch, tvSearch, llHistory, rvHost, binding_llRoot);
    }
    // getResourceName turns the ID into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
