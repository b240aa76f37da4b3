/*
 * Connects the four TextViews of the pop_select_classify layout to typed fields under a
 * LinearLayout root. inflate creates the layout and passes its root to bind. bind looks up tv_tb,
 * tv_jd, tv_pdd and tv_other in that order and builds the binding only when all are present;
 * otherwise it throws, naming the first missing id.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;

/**
 * Binding for the platform filter popup of the other orders.
 */
public final class PopSelectClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTb;

  @NonNull
  public final TextView tvJd;

  @NonNull
  public final TextView tvPdd;

  @NonNull
  public final TextView tvOther;

  private PopSelectClassifyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTb, @NonNull TextView tvJd, @NonNull TextView tvPdd, @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.tvTb = tvTb;
    this.tvJd = tvJd;
    this.tvPdd = tvPdd;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. Attaching is done by the explicit addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_select_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectClassifyBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any of the four lookups breaks out here, leaving id set to the view that
    // was not found.
    missingId: {
      id = R.id.tv_tb;
      TextView tvTb = ViewBindings.findChildViewById(rootView, id);
      if (tvTb == null) {
        break missingId;
      }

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

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws.
      return new PopSelectClassifyBinding((LinearLayout) rootView, tvTb, tvJd, tvPdd, tvOther);
    }
    // Converts the missing id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
