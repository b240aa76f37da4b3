/*
 * Inflates or wraps the activity_mine_zfb_authorization_result layout and holds typed references
 * to a title bar, three text views and the ll_zfb LinearLayout. Inflation by either overload ends
 * in bind, which looks up the five children by ID in a fixed sequence. The binding is built only
 * if all five are found; otherwise bind throws a NullPointerException naming the first ID that
 * could not be found.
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
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * Binding for the bound Alipay account (change / unbind).
 */
public final class ActivityMineZfbAuthorizationResultBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvInput;

  /**
   * Nested LinearLayout found by R.id.ll_zfb, looked up last.
   */
  @NonNull
  public final LinearLayout llZfb;

  private ActivityMineZfbAuthorizationResultBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvInput, @NonNull LinearLayout llZfb) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvInput = tvInput;
    this.llZfb = llZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so root layout parameters from a parent are not
   * applied.
   */
  @NonNull
  public static ActivityMineZfbAuthorizationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; addView is called only when attachToParent is true, and then parent
   * must be non-null.
   */
  @NonNull
  public static ActivityMineZfbAuthorizationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_zfb_authorization_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineZfbAuthorizationResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the missing view's ID; for example, if
    // tv_phone is absent, tv_input and ll_zfb are never searched and tv_phone is reported.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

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

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      return new ActivityMineZfbAuthorizationResultBinding((LinearLayout) rootView, titleBar, tvName, tvPhone, tvInput, llZfb);
    }
    // Reached only by a break; the numeric ID becomes its package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
