/*
 * Wraps the root of the pager_item_one layout, which has to be a LinearLayout, in a binding
 * object. Both inflate overloads inflate the layout and end in bind, while bind alone wraps a view
 * that is already inflated. getRoot returns that LinearLayout, and no child views are looked up.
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

public final class PagerItemOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PagerItemOneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching the view.
    // The view is added by addView only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pager_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemOneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given view is not a LinearLayout.
    return new PagerItemOneBinding((LinearLayout) rootView);
  }
}
