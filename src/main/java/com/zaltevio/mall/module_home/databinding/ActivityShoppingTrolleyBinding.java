/*
 * Gives typed access to the root FrameLayout of activity_shopping_trolley. There are no children
 * to look up, so bind only checks the root for null and casts it. Both inflate overloads end
 * there.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltevio.heicang.R;

/**
 * Typed view references for the activity_shopping_trolley layout (an app resource, so its ids are in com.zaltevio.heicang.R).
 * The root is the fragment container and has no child views.
 */
public final class ActivityShoppingTrolleyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityShoppingTrolleyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingTrolleyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingTrolleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shopping_trolley, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingTrolleyBinding bind(@NonNull View rootView) {
    // With no child lookups there is no ID to report, so a null root is rejected explicitly with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new ActivityShoppingTrolleyBinding((FrameLayout) rootView);
  }
}
