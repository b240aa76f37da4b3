/*
 * Inflates activity_mine_order_self_refund_details and binds thirteen required children under a
 * LinearLayout root: a TitleBar, seven TextViews, an ImageView, a LinearLayout, two EditTexts and
 * an OfferTextView. inflate builds the tree and hands it to bind, which resolves the ids in field
 * order inside one labeled block. The binding is constructed only after all thirteen lookups
 * succeed. Any missing id aborts with a NullPointerException naming it, so a returned instance has
 * no null fields.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Binding for the after-sale details and the return logistics form.
 */
public final class ActivityMineOrderSelfRefundDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvLogistics;

  /**
   * ll_logistics is bound as its own LinearLayout, apart from the EditTexts et_company and
   * et_code; bind needs it in the tree even if its visibility is set to gone, since hidden views
   * are still found by id.
   */
  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final OfferTextView tvSubmit;

  /**
   * Private, so it is reached only from bind after every argument has passed its null check;
   * parameter order must match the call in bind.
   */
  private ActivityMineOrderSelfRefundDetailsBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull TextView tvState, @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvMoney, @NonNull TextView tvReason, @NonNull TextView tvOrderNumber, @NonNull TextView tvTime, @NonNull TextView tvLogistics, @NonNull LinearLayout llLogistics, @NonNull EditText etCompany, @NonNull EditText etCode, @NonNull OfferTextView tvSubmit) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvState = tvState;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvMoney = tvMoney;
    this.tvReason = tvReason;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTime = tvTime;
    this.tvLogistics = tvLogistics;
    this.llLogistics = llLogistics;
    this.etCompany = etCompany;
    this.etCode = etCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineOrderSelfRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot in the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineOrderSelfRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the view is added below, so the returned view is
    // the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_mine_order_self_refund_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineOrderSelfRefundDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; after a break it still holds the failed id, which the code after
    // the block turns into a name.
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_logistics and ll_logistics are distinct ids checked in sequence; either one missing
      // stops the chain before the EditTexts are checked.
      id = R.id.tv_logistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.ll_logistics;
      LinearLayout llLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llLogistics == null) {
        break missingId;
      }

      id = R.id.et_company;
      EditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      OfferTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root is cast to LinearLayout
      // and fails with ClassCastException otherwise.
      return new ActivityMineOrderSelfRefundDetailsBinding((LinearLayout) rootView, titleBar, tvState, ivIcon, tvName, tvMoney, tvReason, tvOrderNumber, tvTime, tvLogistics, llLogistics, etCompany, etCode, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if et_code is absent, eleven lookups pass, the twelfth fails, tv_submit is
    // never checked, and the message ends in id/et_code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
