/*
 * Gives typed access to the dialog_share_tips layout, whose root is an OfferLinearLayout with
 * three required children. It uses the same three ids and view types as DialogNewCommTipsBinding,
 * but it inflates and checks its own layout, so that layout must declare all three ids as well.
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

public final class DialogShareTipsBinding implements ViewBinding {
  @NonNull
  private final OfferLinearLayout rootView;

  @NonNull
  public final OfferTextView tvCancel;

  @NonNull
  public final OfferTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private DialogShareTipsBinding(@NonNull OfferLinearLayout rootView,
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
    // Returns the root typed as OfferLinearLayout; the cast in bind guarantees the type.
    return rootView;
  }

  @NonNull
  public static DialogShareTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes go unapplied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so it returns the layout root itself for bind; attachment, when
    // requested, happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareTipsBinding bind(@NonNull View rootView) {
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

      // The cast fails with ClassCastException if the bound view's root is not an
      // OfferLinearLayout.
      return new DialogShareTipsBinding((OfferLinearLayout) rootView, tvCancel, tvSubmit, tvTitle);
    }
    // Example: with tv_cancel and tv_submit both absent, id stops at tv_cancel, so only tv_cancel
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
