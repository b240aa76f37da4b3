/*
 * Gives direct, typed access to the views of the base_dialog_clipboard layout: a LinearLayout
 * root, four image views, a LinearLayout child and one text view, all required. Both inflate
 * overloads funnel into bind, which looks the children up by id and builds the object only when
 * all six are found. Otherwise it throws before any instance exists.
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

public final class BaseDialogClipboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDouYin;

  @NonNull
  public final ImageView ivJd;

  @NonNull
  public final ImageView ivPdd;

  @NonNull
  public final ImageView ivTb;

  /**
   * A LinearLayout child looked up by id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvContent;

  private BaseDialogClipboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDouYin,
      @NonNull ImageView ivJd, @NonNull ImageView ivPdd, @NonNull ImageView ivTb,
      @NonNull LinearLayout llDelete, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivDouYin = ivDouYin;
    this.ivJd = ivJd;
    this.ivPdd = ivPdd;
    this.ivTb = ivTb;
    this.llDelete = llDelete;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogClipboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogClipboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root itself, which bind needs;
    // attaching, when asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.base_dialog_clipboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogClipboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.iv_dou_yin;
      ImageView ivDouYin = ViewBindings.findChildViewById(rootView, id);
      if (ivDouYin == null) {
        break missingId;
      }

      id = R.id.iv_jd;
      ImageView ivJd = ViewBindings.findChildViewById(rootView, id);
      if (ivJd == null) {
        break missingId;
      }

      id = R.id.iv_pdd;
      ImageView ivPdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPdd == null) {
        break missingId;
      }

      id = R.id.iv_tb;
      ImageView ivTb = ViewBindings.findChildViewById(rootView, id);
      if (ivTb == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BaseDialogClipboardBinding((LinearLayout) rootView, ivDouYin, ivJd, ivPdd, ivTb,
          llDelete, tvContent);
    }
    // Example: with iv_jd and iv_tb both absent, the block exits at iv_jd, so the message names
    // iv_jd only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
