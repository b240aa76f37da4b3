/*
 * Holds the LinearLayout root and six TextViews of the dialog_mine_team_detail layout: five for
 * values and one for tv_close. Each inflate overload inflates the layout and calls bind. bind
 * looks up the six ids in order and constructs the binding only if all are found; the first
 * missing id raises NullPointerException. Filling in the values and closing the dialog from
 * tv_close are left to the caller, since this class sets nothing on the views.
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
 * Binding for one fan's details dialog.
 */
public final class DialogMineTeamDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvTeamCount;

  @NonNull
  public final TextView tvTime;

  /**
   * tvClose is a plain TextView; no click handling is attached to it here.
   */
  @NonNull
  public final TextView tvClose;

  /**
   * Private; bind is the sole caller and passes only non-null views.
   */
  private DialogMineTeamDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvInviteCode, @NonNull TextView tvTeamCount, @NonNull TextView tvTime, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvInviteCode = tvInviteCode;
    this.tvTeamCount = tvTeamCount;
    this.tvTime = tvTime;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mine_team_detail, parent, false);
    // parent must be non-null in this branch. Attaching here rather than in the inflater keeps
    // root as the value bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineTeamDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the absent view. With tv_invite_code missing,
    // for instance, tv_team_count, tv_time and tv_close are never searched.
    missingId: {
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

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_team_count;
      TextView tvTeamCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new DialogMineTeamDetailBinding((LinearLayout) rootView, tvName, tvPhone, tvInviteCode, tvTeamCount, tvTime, tvClose);
    }
    // getResourceName gives the package:type/entry form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
