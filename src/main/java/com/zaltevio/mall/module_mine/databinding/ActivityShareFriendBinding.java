/*
 * Inflates or wraps the activity_share_friend layout and holds typed references to seven views: a
 * title bar, the ll_poster container, two image views, the invite-code text and the tv_save and
 * tv_share texts. Either inflate overload ends in bind, which looks up the seven children by ID in
 * declaration order. It calls the private constructor only after all are found, so no field of a
 * returned binding is null; a missing child makes bind throw with that child's resource name.
 */
package com.zaltevio.mall.module_mine.databinding;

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

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * Binding for the share-friend poster.
 */
public final class ActivityShareFriendBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Nested LinearLayout found by R.id.ll_poster; it is a child of the root, not the root itself.
   */
  @NonNull
  public final LinearLayout llPoster;

  /**
   * First of two ImageViews, looked up by R.id.iv_poster.
   */
  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final TextView tvInviteCode;

  /**
   * Second ImageView, looked up by R.id.iv_code after the invite-code text.
   */
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  private ActivityShareFriendBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull LinearLayout llPoster, @NonNull ImageView ivPoster, @NonNull TextView tvInviteCode, @NonNull ImageView ivCode, @NonNull TextView tvSave, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.llPoster = llPoster;
    this.ivPoster = ivPoster;
    this.tvInviteCode = tvInviteCode;
    this.ivCode = ivCode;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with no attach, so the root's parent-dependent layout parameters are not
   * applied.
   */
  @NonNull
  public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes the parent only for layout parameters and never attaches; with attachToParent
   * true the root is added here, so parent must be non-null.
   */
  @NonNull
  public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break reports the first gap; for example, if
    // only iv_code is missing, four lookups succeed, tv_save and tv_share are skipped and iv_code
    // is named.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ll_poster;
      LinearLayout llPoster = ViewBindings.findChildViewById(rootView, id);
      if (llPoster == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new ActivityShareFriendBinding((LinearLayout) rootView, titleBar, llPoster, ivPoster, tvInviteCode, ivCode, tvSave, tvShare);
    }
    // Only reachable through a break; getResourceName gives the stored ID's package:id/entry name,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
