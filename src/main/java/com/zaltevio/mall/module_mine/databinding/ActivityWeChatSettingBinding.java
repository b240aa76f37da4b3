/*
 * Inflates or wraps the activity_we_chat_setting layout and holds a title bar, the tv_state
 * TextView and the tv_bind OfferTextView. Both inflate overloads pass the root to bind, which
 * looks up the three children by ID in order. It returns a binding only when all three are
 * present; otherwise it throws, naming the first missing ID.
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
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * Binding for the WeChat binding screen.
 */
public final class ActivityWeChatSettingBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvState;

  /**
   * Looked up as OfferTextView, so the view under R.id.tv_bind must be that type or a subclass.
   */
  @NonNull
  public final OfferTextView tvBind;

  private ActivityWeChatSettingBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull TextView tvState, @NonNull OfferTextView tvBind) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvState = tvState;
    this.tvBind = tvBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so no parent layout parameters reach the root.
   */
  @NonNull
  public static ActivityWeChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the later addView runs only for attachToParent true and needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityWeChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_we_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeChatSettingBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search leaves the failing ID in place on a break; for example, a
    // missing tv_state stops the lookups before tv_bind and is what gets reported.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      OfferTextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      return new ActivityWeChatSettingBinding((LinearLayout) rootView, titleBar, tvState, tvBind);
    }
    // Reached only by a break; converts the ID to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
