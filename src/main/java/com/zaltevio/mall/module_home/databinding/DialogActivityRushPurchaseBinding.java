/*
 * Wraps the dialog_activity_rush_purchase layout in a holder exposing its LinearLayout root and
 * the one ImageView with ID iv_i_see. Inflating goes through the three-argument inflate, which
 * always ends in bind. bind returns a fully populated instance or throws, so callers never receive
 * a holder with a null view.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;

public final class DialogActivityRushPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivISee;

  private DialogActivityRushPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivISee) {
    this.rootView = rootView;
    this.ivISee = ivISee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityRushPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityRushPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only supplies layout parameters,
    // and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_activity_rush_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityRushPurchaseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_i_see;
      ImageView ivISee = ViewBindings.findChildViewById(rootView, id);
      if (ivISee == null) {
        break missingId;
      }

      // Reached only when iv_i_see was found. The cast fails with ClassCastException if the
      // inflated root is not a LinearLayout.
      return new DialogActivityRushPurchaseBinding((LinearLayout) rootView, ivISee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
