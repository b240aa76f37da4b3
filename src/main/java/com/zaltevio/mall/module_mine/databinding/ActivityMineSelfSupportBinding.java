/*
 * Inflates or wraps the activity_mine_self_support layout and holds typed references to a title
 * bar, a tab_order MagicIndicator, a SmartRefreshLayout and a RecyclerView. The inflate overloads
 * produce the root view and always pass it to bind, which resolves the four children by ID in
 * order. It returns a binding only if none is missing, and otherwise throws with the first missing
 * ID's name.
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
import com.zaltevio.mall.tool.widget.TitleBar;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the self-operated order list: status tabs over a refreshable list.
 */
public final class ActivityMineSelfSupportBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Found by R.id.tab_order, second of the four lookups.
   */
  @NonNull
  public final MagicIndicator tabOrder;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView recycler;

  private ActivityMineSelfSupportBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull MagicIndicator tabOrder, @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tabOrder = tabOrder;
    this.refresh = refresh;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout parameters from a parent are not
   * applied.
   */
  @NonNull
  public static ActivityMineSelfSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; when attachToParent is true the root is added by hand, which
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityMineSelfSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_self_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSelfSupportBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so after a break id still holds the failing one;
    // for example, a layout lacking only recycler passes three lookups and reports recycler.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tab_order;
      MagicIndicator tabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabOrder == null) {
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

      return new ActivityMineSelfSupportBinding((LinearLayout) rootView, titleBar, tabOrder, refresh, recycler);
    }
    // Runs only after a break; getResourceName gives the ID's full package:id/entry name, which is
    // appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
