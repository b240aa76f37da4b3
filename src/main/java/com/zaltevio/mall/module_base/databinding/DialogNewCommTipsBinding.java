/*
 * Gives typed access to the dialog_new_comm_tips layout, whose root is an OfferLinearLayout
 * holding three required children: two OfferTextView controls and a TextView. inflate produces the
 * view tree, and bind checks the children by id, creating the object only when all three exist.
 */
package com.zaltevio.mall.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

public final class DialogNewCommTipsBinding implements ViewBinding {
  @NonNull
  private final OfferLinearLayout rootView;

  @NonNull
  public final OfferTextView tvCancel;

  @NonNull
  public final OfferTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private DialogNewCommTipsBinding(@NonNull OfferLinearLayout rootView,
      @NonNull OfferTextView tvCancel, @NonNull OfferTextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public OfferLinearLayout getRoot() {
    // Narrows the return type to OfferLinearLayout, which the cast in bind guarantees.
    return rootView;
  }

  @NonNull
  public static DialogNewCommTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are applied to the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewCommTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root that bind casts; a true
    // attachToParent then needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.dialog_new_comm_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewCommTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      OfferTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      OfferTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A bound view whose root is not an OfferLinearLayout throws ClassCastException at this
      // cast.
      return new DialogNewCommTipsBinding((OfferLinearLayout) rootView, tvCancel, tvSubmit, tvTitle
          );
    }
    // Example: if only tv_title is absent, both earlier lookups pass and the message names
    // tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
