/*
 * Binds dialog_people_exclusive, whose LinearLayout root contains a nested LinearLayout,
 * ll_delete, and a text, tv_copy. Inflation always passes through bind, which resolves both
 * children and constructs the binding only when both exist; otherwise it throws naming the missing
 * id.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;

/**
 * Typed view references for the dialog_people_exclusive layout.
 */
public final class DialogPeopleExclusiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvCopy;

  private DialogPeopleExclusiveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDelete, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPeopleExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation. The view is attached only when attachToParent
   * is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogPeopleExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_people_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPeopleExclusiveBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the child that was not
    // found. ll_delete is checked before tv_copy.
    missingId: {
      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a differently rooted layout fails here with
      // ClassCastException.
      return new DialogPeopleExclusiveBinding((LinearLayout) rootView, llDelete, tvCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
