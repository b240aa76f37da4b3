/*
 * Gives typed access to the three text views of the adapter_mine_earnings_details layout: a name,
 * a number and a money label. The inflate overloads create the view tree and pass its root to
 * bind. bind can also be used on its own with an existing view, such as a recycled row.
 * Construction fails fast with NullPointerException when the layout lacks any of the three IDs.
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
 * Binding for one platform row of the earnings details.
 */
public final class AdapterMineEarningsDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvMoney;

  private AdapterMineEarningsDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineEarningsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineEarningsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned root is the row itself; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.adapter_mine_earnings_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineEarningsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit: any failed lookup breaks to the error path after it,
    // with id holding the failed ID.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new AdapterMineEarningsDetailsBinding((LinearLayout) rootView, tvName, tvNumber, tvMoney);
    }
    // Builds a readable name such as "package:id/tv_money" only on failure, so the success path
    // never queries resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
