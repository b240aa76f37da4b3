/*
 * Gives typed access to the adapter_base_shop_child layout: inflate builds the views, and bind
 * checks that tv_name_child is present before wrapping the LinearLayout root, otherwise throwing a
 * NullPointerException with the missing ID's name.
 */
package com.zaltevio.mall.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.R;

/**
 * Binding for adapter_base_shop_child: a LinearLayout root holding one attribute value
 * tv_name_child.
 */
public final class AdapterBaseShopChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameChild;

  private AdapterBaseShopChildBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNameChild) {
    this.rootView = rootView;
    this.tvNameChild = tvNameChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBaseShopChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBaseShopChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand when asked. The parent's
    // layout params still apply because parent is passed to inflate, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_base_shop_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBaseShopChildBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tv_name_child;
      TextView tvNameChild = ViewBindings.findChildViewById(rootView, id);
      if (tvNameChild == null) {
        break missingId;
      }

      // rootView is cast directly, so bind expects the layout's own LinearLayout root.
      return new AdapterBaseShopChildBinding((LinearLayout) rootView, tvNameChild);
    }
    // This line is reached only through the break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
