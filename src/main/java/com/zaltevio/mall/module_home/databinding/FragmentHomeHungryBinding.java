/*
 * Binds fragment_home_hungry to a holder of three ImageViews and six TextViews under a
 * LinearLayout root. The inflate overloads create the tree and pass its root to bind. bind
 * performs nine lookups in a fixed order and returns an instance only if every one succeeds;
 * otherwise it throws naming the first missing ID. All fields are final and non-null once built.
 */
package com.zaltevio.mall.module_home.databinding;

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

import com.zaltevio.mall.module_home.R;

public final class FragmentHomeHungryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final ImageView ivOverlayGet;

  @NonNull
  public final ImageView ivVip;

  /**
   * tvPoint, tvPointTwo and tvPointThree, like the tvTitle set, are separate views with their own
   * IDs. bind looks them up as tv_point, tv_point_three, tv_point_two, not in suffix order.
   */
  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointThree;

  @NonNull
  public final TextView tvPointTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleThree;

  @NonNull
  public final TextView tvTitleTwo;

  /**
   * Private constructor: only bind creates instances, after confirming all nine children are
   * non-null.
   */
  private FragmentHomeHungryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOverlay,
      @NonNull ImageView ivOverlayGet, @NonNull ImageView ivVip, @NonNull TextView tvPoint,
      @NonNull TextView tvPointThree, @NonNull TextView tvPointTwo, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleThree, @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.ivOverlay = ivOverlay;
    this.ivOverlayGet = ivOverlayGet;
    this.ivVip = ivVip;
    this.tvPoint = tvPoint;
    this.tvPointThree = tvPointThree;
    this.tvPointTwo = tvPointTwo;
    this.tvTitle = tvTitle;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHungryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHungryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows the parent's layout parameters. Attaching
    // happens through addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_hungry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHungryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Worked case: if both iv_vip and tv_title_two are missing, iv_vip is reported. It is the
    // third lookup, so the block breaks there and the later six lookups never run.
    missingId: {
      id = R.id.iv_overlay;
      ImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.iv_overlay_get;
      ImageView ivOverlayGet = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlayGet == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_three;
      TextView tvPointThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPointThree == null) {
        break missingId;
      }

      id = R.id.tv_point_two;
      TextView tvPointTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_three;
      TextView tvTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentHomeHungryBinding((LinearLayout) rootView, ivOverlay, ivOverlayGet, ivVip,
          tvPoint, tvPointThree, tvPointTwo, tvTitle, tvTitleThree, tvTitleTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
