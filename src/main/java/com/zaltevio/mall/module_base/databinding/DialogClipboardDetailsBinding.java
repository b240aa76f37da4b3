/*
 * Gives direct, typed access to the views of the dialog_clipboard_details layout: a LinearLayout
 * root and twelve required children, three of them of custom view types. The inflate overloads
 * create the view tree and hand its root to bind. bind finds each child by id in a fixed order and
 * calls the private constructor only when all twelve are present. A missing child ends in a
 * NullPointerException naming its resource, so no instance with a null field is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.R;
import com.zaltevio.mall.module_base.custom_view.TagTextView;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

public final class DialogClipboardDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  /**
   * An OfferLinearLayout child named ll_root; it is not the root view, which getRoot returns as a
   * plain LinearLayout.
   */
  @NonNull
  public final OfferLinearLayout llRoot;

  /**
   * Declared as OfferTextView, so the view under tv_buy must be of that type, or bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final OfferTextView tvBuy;

  @NonNull
  public final TextView tvCommissionAmount;

  @NonNull
  public final TextView tvCopyCommand;

  @NonNull
  public final TextView tvLowestCouponPrice;

  @NonNull
  public final TagTextView tvName;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTicket;

  /**
   * Only stores the references, with no checks of its own; bind is the sole caller and passes them
   * already null-checked.
   */
  private DialogClipboardDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivImage, @NonNull OfferLinearLayout llRoot,
      @NonNull OfferTextView tvBuy, @NonNull TextView tvCommissionAmount,
      @NonNull TextView tvCopyCommand, @NonNull TextView tvLowestCouponPrice,
      @NonNull TagTextView tvName, @NonNull TextView tvOriginal, @NonNull TextView tvPrice,
      @NonNull TextView tvStoreName, @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.llRoot = llRoot;
    this.tvBuy = tvBuy;
    this.tvCommissionAmount = tvCommissionAmount;
    this.tvCopyCommand = tvCopyCommand;
    this.tvLowestCouponPrice = tvLowestCouponPrice;
    this.tvName = tvName;
    this.tvOriginal = tvOriginal;
    this.tvPrice = tvPrice;
    this.tvStoreName = tvStoreName;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClipboardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClipboardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to inflate: passing true would make it return the parent, not
    // the layout root that bind must cast to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_clipboard_details, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClipboardDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing; iv_delete is
      // checked first.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_root;
      OfferLinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      OfferTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_commission_amount;
      TextView tvCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionAmount == null) {
        break missingId;
      }

      id = R.id.tv_copy_command;
      TextView tvCopyCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCommand == null) {
        break missingId;
      }

      id = R.id.tv_lowest_coupon_price;
      TextView tvLowestCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TagTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      // Casts the bound view to LinearLayout; binding a view whose root is another type throws
      // ClassCastException.
      return new DialogClipboardDetailsBinding((LinearLayout) rootView, ivDelete, ivImage, llRoot,
          tvBuy, tvCommissionAmount, tvCopyCommand, tvLowestCouponPrice, tvName, tvOriginal, tvPrice,
          tvStoreName, tvTicket);
    }
    // Example: a layout lacking tv_original and tv_ticket yields a message naming only
    // tv_original, since it is checked before tv_ticket; getResourceName gives the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
