/*
 * Inflates activity_mine_input_invoice and binds six required views under its LinearLayout root: a
 * TitleBar, a TextView, three EditTexts and an OfferTextView. The static inflate methods build the
 * tree, and bind resolves every id in declaration order. The private constructor is reached only
 * once all six are found, so the public final fields are never null after construction.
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
 * Binding for the invoice form of an order.
 */
public final class ActivityMineInputInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etTaxNumber;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final OfferTextView tvSubmit;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private ActivityMineInputInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull TextView tvOrderNumber, @NonNull EditText etTitle, @NonNull EditText etTaxNumber, @NonNull EditText etEmail, @NonNull OfferTextView tvSubmit) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvOrderNumber = tvOrderNumber;
    this.etTitle = etTitle;
    this.etTaxNumber = etTaxNumber;
    this.etEmail = etEmail;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInputInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: layout_ attributes on the root element have no parent to interpret
    // them, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInputInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_input_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInputInvoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.et_title;
      // The generic lookup is cast to the declared variable type, so an id bound to a different
      // widget class fails with ClassCastException rather than the missing-id error.
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.et_tax_number;
      EditText etTaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTaxNumber == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      OfferTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityMineInputInvoiceBinding((LinearLayout) rootView, titleBar, tvOrderNumber, etTitle, etTaxNumber, etEmail, tvSubmit);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
