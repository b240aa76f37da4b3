/*
 * Binds the take-out screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_home_take_out and passes its root to bind. bind looks up thirteen child views
 * by id, then constructs the binding with the root cast to ConstraintLayout. The binding keeps no
 * state beyond these final references, and bind either returns it fully populated or throws naming
 * the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * One instance per inflated tree; its fields all point into the tree rooted at rootView.
 */
public final class ActivityHomeTakeOutBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the root it receives to ConstraintLayout, so the layout must
   * keep that root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTop;

  /**
   * A nested ConstraintLayout found by id under the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout clShar;

  /**
   * The container view only; which fragment it shows is decided by whoever uses this binding.
   */
  @NonNull
  public final FragmentContainerView flFragment;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivHungry;

  @NonNull
  public final ImageView ivMeiTuan;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final OfferTextView tvInviteCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the arguments is null.
   */
  private ActivityHomeTakeOutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgTop,
      @NonNull ConstraintLayout clShar, @NonNull FragmentContainerView flFragment,
      @NonNull ImageView ivCode, @NonNull ImageView ivHungry, @NonNull ImageView ivMeiTuan,
      @NonNull LinearLayout llVip, @NonNull TitleBar titleBar, @NonNull OfferTextView tvInviteCode,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvShare,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.clShar = clShar;
    this.flFragment = flFragment;
    this.ivCode = ivCode;
    this.ivHungry = ivHungry;
    this.ivMeiTuan = ivMeiTuan;
    this.llVip = llVip;
    this.titleBar = titleBar;
    this.tvInviteCode = tvInviteCode;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTakeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it. The
   * layout is inflated without attaching so that bind receives the layout's own root, then added
   * to parent afterwards if asked.
   */
  @NonNull
  public static ActivityHomeTakeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_take_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTakeOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this block, so the constructor is skipped and id is left
    // holding the first id that was not found. The order of the lookups decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.bg_top;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.cl_shar;
      ConstraintLayout clShar = ViewBindings.findChildViewById(rootView, id);
      if (clShar == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FragmentContainerView flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_hungry;
      ImageView ivHungry = ViewBindings.findChildViewById(rootView, id);
      if (ivHungry == null) {
        break missingId;
      }

      id = R.id.iv_mei_tuan;
      ImageView ivMeiTuan = ViewBindings.findChildViewById(rootView, id);
      if (ivMeiTuan == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      OfferTextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityHomeTakeOutBinding((ConstraintLayout) rootView, bgTop, clShar, flFragment,
          ivCode, ivHungry, ivMeiTuan, llVip, titleBar, tvInviteCode, tvName, tvPrice, tvShare,
          tvTime);
    }
    // Converts the remembered id into its resource name for the exception message, for example an
    // entry named bg_top if the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
