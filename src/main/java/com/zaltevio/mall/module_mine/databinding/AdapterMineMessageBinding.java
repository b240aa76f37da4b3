/*
 * Binds adapter_mine_message, which has a plain dot view plus title, content and time text views
 * under a LinearLayout root. inflate builds the row and hands it to bind. bind finds all four
 * children in order and fails with NullPointerException naming the first missing one. What the dot
 * shows, and when, is left to the code using the binding.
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

/**
 * Binding for one system message.
 */
public final class AdapterMineMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any widget carrying the view_dot ID satisfies the lookup.
   */
  @NonNull
  public final View viewDot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private AdapterMineMessageBinding(@NonNull LinearLayout rootView, @NonNull View viewDot, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.viewDot = viewDot;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned View is the row root that bind expects;
    // if attachment is requested, it happens through addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.adapter_mine_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineMessageBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is view_dot, tv_title, tv_content, tv_time, and id tracks the current
    // lookup so the failure path knows which ID was missing.
    missingId: {
      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all four views are non-null, which matches the @NonNull fields.
      return new AdapterMineMessageBinding((LinearLayout) rootView, viewDot, tvTitle, tvContent, tvTime);
    }
    // Only reached after a break; the message carries the resource name, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
