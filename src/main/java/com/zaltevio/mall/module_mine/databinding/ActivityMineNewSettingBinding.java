/*
 * Inflates activity_mine_new_setting and binds its LinearLayout root with four required children:
 * a TitleBar, the LinearLayouts ll_message_push and ll_about_us, and an OfferTextView. inflate
 * produces the tree. bind resolves every id and either returns the filled binding or throws for
 * the first missing id.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * Binding for the settings screen.
 */
public final class ActivityMineNewSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The declared type is what bind casts the lookup result to, so the layout must use a
   * LinearLayout, or a subclass, for this id.
   */
  @NonNull
  public final LinearLayout llMessagePush;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final OfferTextView tvLogout;

  private ActivityMineNewSettingBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull LinearLayout llMessagePush, @NonNull LinearLayout llAboutUs, @NonNull OfferTextView tvLogout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.llMessagePush = llMessagePush;
    this.llAboutUs = llAboutUs;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineNewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_new_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineNewSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Lookups go in the order titleBar, ll_message_push, ll_about_us, tv_logout; the first that
      // returns null ends the block.
      id = R.id.ll_message_push;
      LinearLayout llMessagePush = ViewBindings.findChildViewById(rootView, id);
      if (llMessagePush == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      OfferTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Every field is non-null at this point; only the root cast to LinearLayout can still fail.
      return new ActivityMineNewSettingBinding((LinearLayout) rootView, titleBar, llMessagePush, llAboutUs, tvLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing from bind makes an inconsistent layout fail when the binding is first built, rather
    // than later as a null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
