/*
 * Binds three text views, tv_jd, tv_pdd and tv_tb, under the LinearLayout root of
 * activity_home_consociation. bind is the one place an instance is made: it finds the three views
 * in order and either builds the binding or throws naming the first ID it could not find.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;

/**
 * Typed view references for the activity_home_consociation layout.
 */
public final class ActivityHomeConsociationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJd;

  @NonNull
  public final TextView tvPdd;

  @NonNull
  public final TextView tvTb;

  private ActivityHomeConsociationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJd, @NonNull TextView tvPdd, @NonNull TextView tvTb) {
    this.rootView = rootView;
    this.tvJd = tvJd;
    this.tvPdd = tvPdd;
    this.tvTb = tvTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeConsociationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeConsociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent afterwards only when asked; parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_home_consociation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeConsociationBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id at the failed lookup; tv_jd is
    // tried first, then tv_pdd, then tv_tb.
    missingId: {
      id = R.id.tv_jd;
      TextView tvJd = ViewBindings.findChildViewById(rootView, id);
      if (tvJd == null) {
        break missingId;
      }

      id = R.id.tv_pdd;
      TextView tvPdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPdd == null) {
        break missingId;
      }

      id = R.id.tv_tb;
      TextView tvTb = ViewBindings.findChildViewById(rootView, id);
      if (tvTb == null) {
        break missingId;
      }

      return new ActivityHomeConsociationBinding((LinearLayout) rootView, tvJd, tvPdd, tvTb);
    }
    // The resource name, not the raw integer, goes into the message so the missing view is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
