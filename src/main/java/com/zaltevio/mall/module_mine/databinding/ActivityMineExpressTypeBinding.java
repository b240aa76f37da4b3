/*
 * Inflates activity_mine_express_type and exposes its LinearLayout root plus four required
 * children: a TitleBar, the TextViews tv_company and tv_code, and a RecyclerView. inflate creates
 * the tree and delegates to bind. bind can also be used on its own for a view inflated elsewhere,
 * and it succeeds only if all four ids resolve.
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

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * Binding for the logistics screen: company, tracking number and the trace list.
 */
public final class ActivityMineExpressTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final RecyclerView recycler;

  private ActivityMineExpressTypeBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull TextView tvCompany, @NonNull TextView tvCode, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCompany = tvCompany;
    this.tvCode = tvCode;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineExpressTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineExpressTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_express_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineExpressTypeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; when a lookup fails, the break leaves it at that id,
    // so the error names exactly the first missing view.
    int id;
    // The labeled block is a single exit for every failed lookup, so one throw after it serves all
    // four checks.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityMineExpressTypeBinding((LinearLayout) rootView, titleBar, tvCompany, tvCode, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_company is absent, tv_code and recycler are never checked, and the
    // message ends with the resource name in package:id/tv_company form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
