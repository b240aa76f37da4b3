/*
 * Binds adapter_mine_order_pay, a row with an icon, a name and a second ImageView for the
 * selection mark, all under a LinearLayout root. inflate creates the row and delegates to bind.
 * bind returns a binding only after finding all three views, and otherwise throws naming the
 * missing ID.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;

/**
 * Binding for one payment channel row.
 */
public final class AdapterMineOrderPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * A separate ImageView from ivIcon; its image is never set here, so the caller sets it.
   */
  @NonNull
  public final ImageView ivSelect;

  private AdapterMineOrderPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row without a parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the root is added to parent only when attachToParent is
    // true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_mine_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineOrderPayBinding bind(@NonNull View rootView) {
    int id;
    // iv_icon, tv_name and iv_select are checked in that order, and the first miss ends the
    // search.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Only reached with all three views found; the root is cast to LinearLayout.
      return new AdapterMineOrderPayBinding((LinearLayout) rootView, ivIcon, tvName, ivSelect);
    }
    // For example, a missing iv_select leaves id at R.id.iv_select, so the message ends in
    // "id/iv_select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
