/*
 * Gives typed access to the three EditText inputs and the submit view of the dialog_mine_address
 * layout. bind is the single path to an instance: both inflate overloads inflate the layout and
 * call it. bind looks up et_name, et_phone, et_detail and tv_submit in order and returns a binding
 * only when each is present. The binding reads no input text and sets no listeners; it only hands
 * the views to its caller.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

/**
 * Binding for the add / edit address dialog.
 */
public final class DialogMineAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final OfferTextView tvSubmit;

  /**
   * Private, and reached only from bind after all four lookups have succeeded.
   */
  private DialogMineAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etDetail, @NonNull OfferTextView tvSubmit) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etDetail = etDetail;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and does not attach, so the root has no container layout
   * parameters until the caller adds it.
   */
  @NonNull
  public static DialogMineAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mine_address, parent, false);
    // parent must be non-null when attachToParent is true. The inflater is not asked to attach, so
    // that the layout root, not parent, reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineAddressBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id, so the exception names it.
    // If et_phone is missing, for example, et_detail and tv_submit are never searched.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_detail;
      EditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      OfferTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type fails with ClassCastException.
      return new DialogMineAddressBinding((LinearLayout) rootView, etName, etPhone, etDetail, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
