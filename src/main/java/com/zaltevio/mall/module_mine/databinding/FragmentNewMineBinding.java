/*
 * Connects the views of the fragment_new_mine layout to typed fields. Both inflate overloads build
 * the layout and hand its root to bind. bind looks up each of the 26 required child ids in a fixed
 * order and, only when every one is found, passes them with the LinearLayout root to the private
 * constructor. Callers then read the public final fields, or call getRoot to get the root view to
 * display. If any child is absent, bind stops at the first missing id and throws, so a partly
 * filled binding is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.module_mine.custom_view.ForbidSeekBar;

/**
 * Binding for the mine tab: title bar, refresh, profile, account figures and the three grids.
 */
public final class FragmentNewMineBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; bind casts the inflated
   * root to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivLeve;

  @NonNull
  public final TextView tvCommand;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final ConstraintLayout clRightsInterests;

  @NonNull
  public final ImageView ivInterests;

  @NonNull
  public final ForbidSeekBar forbidSeek;

  @NonNull
  public final TextView tvNumbersPeople;

  @NonNull
  public final ConstraintLayout clEarnings;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawDeposit;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvPrepare;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final RecyclerView recyclerOrder;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final RecyclerView rvService;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * each field can be declared non-null.
   */
  private FragmentNewMineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBar, @NonNull ConstraintLayout clMessage, @NonNull ImageView ivMessage, @NonNull ImageView ivSetting, @NonNull SmartRefreshLayout refresh, @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull ImageView ivLeve, @NonNull TextView tvCommand, @NonNull TextView tvCopy, @NonNull TextView tvWechat, @NonNull ConstraintLayout clRightsInterests, @NonNull ImageView ivInterests, @NonNull ForbidSeekBar forbidSeek, @NonNull TextView tvNumbersPeople, @NonNull ConstraintLayout clEarnings, @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawDeposit, @NonNull TextView tvTotal, @NonNull TextView tvPrepare, @NonNull TextView tvMonth, @NonNull ImageView ivInvite, @NonNull TextView tvAllOrder, @NonNull RecyclerView recyclerOrder, @NonNull RecyclerView rvMember, @NonNull RecyclerView rvService) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.clMessage = clMessage;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.refresh = refresh;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.ivLeve = ivLeve;
    this.tvCommand = tvCommand;
    this.tvCopy = tvCopy;
    this.tvWechat = tvWechat;
    this.clRightsInterests = clRightsInterests;
    this.ivInterests = ivInterests;
    this.forbidSeek = forbidSeek;
    this.tvNumbersPeople = tvNumbersPeople;
    this.clEarnings = clEarnings;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawDeposit = tvWithdrawDeposit;
    this.tvTotal = tvTotal;
    this.tvPrepare = tvPrepare;
    this.tvMonth = tvMonth;
    this.ivInvite = ivInvite;
    this.tvAllOrder = tvAllOrder;
    this.recyclerOrder = recyclerOrder;
    this.rvMember = rvMember;
    this.rvService = rvService;
  }

  /**
   * Returns the same root object that bind received, so the view shown and the views held in the
   * fields belong to one tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root therefore gets no layout params from a container, and the
   * caller must add it somewhere itself.
   */
  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching. The parent is used only to resolve
    // layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_new_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing-view exception is thrown after the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentNewMineBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break, it still names the view that was not
    // found, which is what the error message reports.
    int id;
    // Each lookup breaks out of this labelled block on null. Only the return at its end leaves the
    // method normally, and falling out of the block always leads to the throw.
    missingId: {
      id = R.id.titleBar;
      // findChildViewById searches beneath rootView and returns null rather than throwing when the
      // id is absent.
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.cl_message;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_leve;
      ImageView ivLeve = ViewBindings.findChildViewById(rootView, id);
      if (ivLeve == null) {
        break missingId;
      }

      id = R.id.tv_command;
      TextView tvCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvCommand == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.cl_rights_interests;
      ConstraintLayout clRightsInterests = ViewBindings.findChildViewById(rootView, id);
      if (clRightsInterests == null) {
        break missingId;
      }

      id = R.id.iv_interests;
      ImageView ivInterests = ViewBindings.findChildViewById(rootView, id);
      if (ivInterests == null) {
        break missingId;
      }

      id = R.id.forbid_seek;
      // Looked up like the standard views. The generic return type lets the result be assigned
      // straight to the module's ForbidSeekBar type.
      ForbidSeekBar forbidSeek = ViewBindings.findChildViewById(rootView, id);
      if (forbidSeek == null) {
        break missingId;
      }

      id = R.id.tv_numbers_people;
      TextView tvNumbersPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbersPeople == null) {
        break missingId;
      }

      id = R.id.cl_earnings;
      ConstraintLayout clEarnings = ViewBindings.findChildViewById(rootView, id);
      if (clEarnings == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_deposit;
      TextView tvWithdrawDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawDeposit == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_prepare;
      TextView tvPrepare = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepare == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.recycler_order;
      RecyclerView recyclerOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrder == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast to LinearLayout throws ClassCastException
      // if bind was handed a root of another type.
      return new FragmentNewMineBinding((LinearLayout) rootView, titleBar, clMessage, ivMessage, ivSetting, refresh, ivIcon, tvName, ivLeve, tvCommand, tvCopy, tvWechat, clRightsInterests, ivInterests, forbidSeek, tvNumbersPeople, clEarnings, tvWithdraw, tvWithdrawDeposit, tvTotal, tvPrepare, tvMonth, ivInvite, tvAllOrder, recyclerOrder, rvMember, rvService);
    }
    // Turns the numeric id into its resource name for the message. For example, if both tv_copy
    // and rv_service were absent, only tv_copy is reported, because tv_copy is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
