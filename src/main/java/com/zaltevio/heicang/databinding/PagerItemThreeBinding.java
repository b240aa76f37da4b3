/*
 * Gives typed access to the root LinearLayout of the pager_item_three layout. The inflate
 * overloads create the view and bind wraps it, while bind can also take a view inflated elsewhere.
 * getRoot hands back that view; the binding exposes no children, only the root.
 */
package com.zaltevio.heicang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltevio.heicang.R;

public final class PagerItemThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PagerItemThreeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and parent is used only for its layout params. It joins
    // parent afterwards through addView, and only if attachToParent is true, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.pager_item_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemThreeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new PagerItemThreeBinding((LinearLayout) rootView);
  }
}
