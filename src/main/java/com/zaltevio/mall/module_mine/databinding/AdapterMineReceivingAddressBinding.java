/*
 * Gives typed access to the adapter_mine_receiving_address layout: name, phone and address text
 * views plus three OfferTextView labels for default, edit and delete. inflate builds the row and
 * passes its root to bind, which looks up the six children in order and throws on the first
 * missing one. The three action labels use a custom widget type. Their assignments succeed only if
 * the layout declares those IDs with OfferTextView or a subclass; a plain TextView there fails
 * with ClassCastException.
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
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

/**
 * Binding for one address row with its actions.
 */
public final class AdapterMineReceivingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final OfferTextView tvDefault;

  @NonNull
  public final OfferTextView tvEdit;

  @NonNull
  public final OfferTextView tvDelete;

  /**
   * Private; bind passes the views in the same order the fields are declared.
   */
  private AdapterMineReceivingAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvAddress, @NonNull OfferTextView tvDefault, @NonNull OfferTextView tvEdit, @NonNull OfferTextView tvDelete) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvEdit = tvEdit;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineReceivingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineReceivingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the row root; if a parent is given, it still provides the
    // layout params.
    View root = inflater.inflate(R.layout.adapter_mine_receiving_address, parent, false);
    // Attaching here needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineReceivingAddressBinding bind(@NonNull View rootView) {
    int id;
    // The order is tv_name, tv_phone, tv_address, tv_default, tv_edit, tv_delete. A layout lacking
    // tv_edit passes four lookups and is reported as tv_edit.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_default;
      // The generic lookup result is cast to OfferTextView at this assignment, so a view of
      // another class under this ID throws rather than returning null.
      OfferTextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      OfferTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      OfferTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new AdapterMineReceivingAddressBinding((LinearLayout) rootView, tvName, tvPhone, tvAddress, tvDefault, tvEdit, tvDelete);
    }
    // Resolves the ID left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
