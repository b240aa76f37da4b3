/*
 * Gives typed references to the nine views of the base_dialog_shop layout below its LinearLayout
 * root. inflate builds the layout and passes its root to bind. bind resolves the IDs in a fixed
 * order, from iv_icon to tv_confirm, and the first one not found ends the lookup, so only that ID
 * is reported even when several are missing. A successful bind hands all nine views to the private
 * constructor, which is the only way to create an instance.
 */
package com.zaltevio.mall.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.R;

/**
 * Binding for base_dialog_shop, the SKU dialog: a LinearLayout root with the SKU image, price and
 * choice, the close button, the attribute list, the quantity and the confirm button.
 */
public final class BaseDialogShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout llSubtract;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The constructor stores the views unchanged; bind supplies every argument after checking that
   * it is non-null.
   */
  private BaseDialogShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvPrice, @NonNull TextView tvSpecification, @NonNull ImageView ivCancel, @NonNull RecyclerView recycler, @NonNull LinearLayout llSubtract, @NonNull TextView tvNumber, @NonNull LinearLayout llAdd, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvPrice = tvPrice;
    this.tvSpecification = tvSpecification;
    this.ivCancel = ivCancel;
    this.recycler = recycler;
    this.llSubtract = llSubtract;
    this.tvNumber = tvNumber;
    this.llAdd = llAdd;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.base_dialog_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogShopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The recycler ID name also appears in adapter_base_shop; each binding searches only under
      // its own root.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.ll_subtract;
      // Each typed assignment casts the found view, so a view with this ID but of another class
      // throws ClassCastException rather than the missing-ID error.
      LinearLayout llSubtract = ViewBindings.findChildViewById(rootView, id);
      if (llSubtract == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, matching getRoot's return type.
      return new BaseDialogShopBinding((LinearLayout) rootView, ivIcon, tvPrice, tvSpecification, ivCancel, recycler, llSubtract, tvNumber, llAdd, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
