/*
 * Gives typed access to the one text view in an adapter_home_history_search tree. Both inflate
 * paths end in bind, which finds the text view by ID or throws a NullPointerException naming it.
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
 * Binding for adapter_home_history_search: a LinearLayout root holding the TextView tv_name_search.
 */
public final class AdapterHomeHistorySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameSearch;

  private AdapterHomeHistorySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNameSearch) {
    this.rootView = rootView;
    this.tvNameSearch = tvNameSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the type of layout params the inflater creates; the view is not
    // attached here.
    View root = inflater.inflate(R.layout.adapter_home_history_search, parent, false);
    // Attaching is manual, so attachToParent true with a null parent throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeHistorySearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tv_name_search;
      TextView tvNameSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdapterHomeHistorySearchBinding((LinearLayout) rootView, tvNameSearch);
    }
    // Converts the numeric ID of the missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
