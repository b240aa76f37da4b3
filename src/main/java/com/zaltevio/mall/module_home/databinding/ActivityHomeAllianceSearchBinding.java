/*
 * Binds the search screen's views once so callers get typed, non-null fields: the back area, text
 * input, search button, tab indicator, refresh container and result list. The one-argument inflate
 * forwards to the three-argument one, which inflates, optionally attaches, and hands the root to
 * bind; bind is the only caller of the private constructor, so each field is known present.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltevio.mall.module_home.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for activity_home_alliance_search: a LinearLayout root with the search bar (ll_back,
 * et_search, tv_search), the platform tabs magic and the result list (refresh, recycler).
 */
public final class ActivityHomeAllianceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView recycler;

  private ActivityHomeAllianceSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBack, @NonNull EditText etSearch, @NonNull TextView tvSearch, @NonNull MagicIndicator magic, @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
    this.magic = magic;
    this.refresh = refresh;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeAllianceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeAllianceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by inflate, so the returned root is the
    // layout itself; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_alliance_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeAllianceSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Lookups go in field order: with both magic and recycler absent, the exception names magic,
    // since the block is left at the first null.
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

      id = R.id.magic;
      MagicIndicator magic = ViewBindings.findChildViewById(rootView, id);
      if (magic == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityHomeAllianceSearchBinding((LinearLayout) rootView, llBack, etSearch, tvSearch, magic, refresh, recycler);
    }
    // getResourceName gives the full package:type/entry name, so the message ends with something
    // like :id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
