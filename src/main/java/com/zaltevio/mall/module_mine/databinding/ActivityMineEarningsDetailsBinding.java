/*
 * Holds typed references to one period's earnings screen: the title bar, a date text with a
 * calendar icon, estimated amount and order count texts, and a RecyclerView for the breakdown
 * rows. inflate loads the layout and passes it to bind. bind checks the six ids in the listed
 * order and returns a binding whose fields are all non-null, or throws naming the first id it
 * could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * Binding for one day's or month's earnings by platform.
 */
public final class ActivityMineEarningsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final TextView tvEstimateMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private; the fields are assigned once from views that bind has already null-checked.
   */
  private ActivityMineEarningsDetailsBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull TextView tvDate, @NonNull ImageView ivCalendar, @NonNull TextView tvEstimateMoney, @NonNull TextView tvNumber, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.ivCalendar = ivCalendar;
    this.tvEstimateMoney = tvEstimateMoney;
    this.tvNumber = tvNumber;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineEarningsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineEarningsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in the inflater call. Attaching, when asked, is the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_earnings_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineEarningsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break skips the constructor and falls through to the throw with id
    // left on the failing view. A layout without iv_calendar, for example, stops after tv_date and
    // reports iv_calendar.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.tv_estimate_money;
      TextView tvEstimateMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateMoney == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must be a LinearLayout for the cast
      // to succeed.
      return new ActivityMineEarningsDetailsBinding((LinearLayout) rootView, titleBar, tvDate, ivCalendar, tvEstimateMoney, tvNumber, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
