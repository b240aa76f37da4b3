/*
 * Inflates the adapter_circle_material_details layout and finds its nine required child views,
 * failing fast when any of them is absent. Both inflate overloads end in bind. bind looks the
 * children up under the root and passes them, with the root cast to LinearLayout, to the private
 * constructor. Callers reach the views through the public final fields and the root through
 * getRoot.
 */
package com.zaltevio.mall.module_circle.databinding;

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

import com.zaltevio.mall.module_base.custom_view.NineGridLayout;
import com.zaltevio.mall.module_circle.R;

/**
 * Typed view references for the adapter_circle_material_details layout.
 */
public final class AdapterCircleMaterialDetailsBinding implements ViewBinding {
  /**
   * The root is kept private; getRoot is the way to read it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llSaveIcon;

  @NonNull
  public final LinearLayout llShare;

  /**
   * The grid that CircleMaterialDetailsAdapter fills with image URLs and that CircleChildFragment
   * snapshots for saving and sharing.
   */
  @NonNull
  public final NineGridLayout nineGridTestLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRichText;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every view has been found.
   */
  private AdapterCircleMaterialDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull LinearLayout llBill, @NonNull LinearLayout llCopy, @NonNull LinearLayout llSaveIcon, @NonNull LinearLayout llShare, @NonNull NineGridLayout nineGridTestLayout, @NonNull TextView tvName, @NonNull TextView tvRichText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llBill = llBill;
    this.llCopy = llCopy;
    this.llSaveIcon = llSaveIcon;
    this.llShare = llShare;
    this.nineGridTestLayout = nineGridTestLayout;
    this.tvName = tvName;
    this.tvRichText = tvRichText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCircleMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters on the root element in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCircleMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; the view is attached afterwards, if at
    // all, with addView.
    View root = inflater.inflate(R.layout.adapter_circle_material_details, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCircleMaterialDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // id always holds the view currently being looked up, so the first missing view is the one
    // whose ID is reported.
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById searches the root's descendants, not only its direct children.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bill;
      LinearLayout llBill = ViewBindings.findChildViewById(rootView, id);
      if (llBill == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_save_icon;
      LinearLayout llSaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (llSaveIcon == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.nine_grid_test_layout;
      NineGridLayout nineGridTestLayout = ViewBindings.findChildViewById(rootView, id);
      if (nineGridTestLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rich_text;
      TextView tvRichText = ViewBindings.findChildViewById(rootView, id);
      if (tvRichText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new AdapterCircleMaterialDetailsBinding((LinearLayout) rootView, ivIcon, llBill, llCopy, llSaveIcon, llShare, nineGridTestLayout, tvName, tvRichText, tvTime);
    }
    // getResourceName gives the full package:type/name form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
