/*
 * Holds typed references to the after-sale form: the title bar, amount and reason text views, a
 * description EditText and an OfferTextView submit control. Instances come only through inflate or
 * bind. bind resolves the five ids in order and throws on the first one that is absent, so a
 * half-filled binding cannot exist.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * Binding for the after-sale request form.
 */
public final class ActivityMineApplyAfterSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final OfferTextView tvSubmit;

  /**
   * Every field is final and set once here, so the views cannot be swapped after binding.
   */
  private ActivityMineApplyAfterSaleBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull TextView tvMoney, @NonNull TextView tvReason, @NonNull EditText etDescription, @NonNull OfferTextView tvSubmit) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvMoney = tvMoney;
    this.tvReason = tvReason;
    this.etDescription = etDescription;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineApplyAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root's own layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineApplyAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added with addView.
    View root = inflater.inflate(R.layout.activity_mine_apply_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineApplyAfterSaleBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so the throw below names whichever view was missing
    // first.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      OfferTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type would throw
      // ClassCastException.
      return new ActivityMineApplyAfterSaleBinding((LinearLayout) rootView, titleBar, tvMoney, tvReason, etDescription, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name; if the submit
    // id is gone, the message names tv_submit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
