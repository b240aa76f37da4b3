package com.zaltevio.heicang.databinding;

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

import com.zaltevio.heicang.R;

/**
 * Binding for dialog_main_activity_push_purchase, the activity pop-up of MainActivity.
 */
public final class DialogMainActivityPushPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvTakePart;

  private DialogMainActivityPushPurchaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete, @NonNull TextView tvTakePart) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvTakePart = tvTakePart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainActivityPushPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainActivityPushPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_main_activity_push_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainActivityPushPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_take_part;
      TextView tvTakePart = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePart == null) {
        break missingId;
      }

      return new DialogMainActivityPushPurchaseBinding((LinearLayout) rootView, ivDelete, tvTakePart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
