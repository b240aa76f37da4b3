/*
 * Holds the LinearLayout root of the adapter_mine_withdraw_record layout and its three TextViews
 * for money, time and state. inflate inflates the layout and passes its root to bind. bind looks
 * up tv_money, tv_time and tv_state in turn and builds the binding only if all three exist.
 * Otherwise it throws NullPointerException naming the first missing one.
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
 * Binding for one withdraw record.
 */
public final class AdapterMineWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvState;

  /**
   * Called only from bind, with views that have already been checked for null.
   */
  private AdapterMineWithdrawRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoney, @NonNull TextView tvTime, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_mine_withdraw_record, parent, false);
    // Attaching by hand after inflating with attachToRoot false keeps root as the bound value; a
    // null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineWithdrawRecordBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id, and later ids are not
    // checked.
    missingId: {
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new AdapterMineWithdrawRecordBinding((LinearLayout) rootView, tvMoney, tvTime, tvState);
    }
    // Converts the failing id to its resource name for the message; for example, the message ends
    // in ":id/tv_time" when only tv_money was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
