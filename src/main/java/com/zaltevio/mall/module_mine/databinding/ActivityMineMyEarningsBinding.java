/*
 * Binds the earnings screen's layout to seventeen typed child fields under a LinearLayout root.
 * The inflate overloads parse the layout and feed its top view to bind. bind searches for each
 * child in the order the fields are declared, descending one nested if per view, and calls the
 * private constructor only at the innermost level once all are found. Any missing child drops
 * control through every enclosing if to a single NullPointerException, which is labelled with the
 * ID tried last. Holders of an instance can therefore use every field without null checks.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * Field order is alphabetical by name, with the private root among them, while the constructor
 * takes the root first.
 */
public final class ActivityMineMyEarningsBinding implements ViewBinding {
    public final LinearLayout llMoney;
    public final LinearLayout llMonth;
    public final LinearLayout llToday;
    private final LinearLayout rootView;
    public final TitleBar titleBar;
    public final OfferTextView tvBottom;
    public final TextView tvEarningsDetail;
    public final TextView tvEstimateMonth;
    public final TextView tvMoneyTip;
    public final TextView tvMonth;
    public final TextView tvMonthCount;
    public final TextView tvMonthDetails;
    public final TextView tvPrepare;
    public final TextView tvToday;
    public final TextView tvTodayCount;
    public final TextView tvTodayDetails;
    public final TextView tvTotal;
    public final TextView tvWithdraw;

    /**
     * Assigns references only. Non-null values are guaranteed by bind being the sole caller, not
     * by anything checked here.
     */
    private ActivityMineMyEarningsBinding(LinearLayout rootView, LinearLayout llMoney, LinearLayout llMonth, LinearLayout llToday, TitleBar titleBar, OfferTextView tvBottom, TextView tvEarningsDetail, TextView tvEstimateMonth, TextView tvMoneyTip, TextView tvMonth, TextView tvMonthCount, TextView tvMonthDetails, TextView tvPrepare, TextView tvToday, TextView tvTodayCount, TextView tvTodayDetails, TextView tvTotal, TextView tvWithdraw) {
        this.rootView = rootView;
        this.llMoney = llMoney;
        this.llMonth = llMonth;
        this.llToday = llToday;
        this.titleBar = titleBar;
        this.tvBottom = tvBottom;
        this.tvEarningsDetail = tvEarningsDetail;
        this.tvEstimateMonth = tvEstimateMonth;
        this.tvMoneyTip = tvMoneyTip;
        this.tvMonth = tvMonth;
        this.tvMonthCount = tvMonthCount;
        this.tvMonthDetails = tvMonthDetails;
        this.tvPrepare = tvPrepare;
        this.tvToday = tvToday;
        this.tvTodayCount = tvTodayCount;
        this.tvTodayDetails = tvTodayDetails;
        this.tvTotal = tvTotal;
        this.tvWithdraw = tvWithdraw;
    }

    /**
     * Returns the same LinearLayout that bind cast and stored, typed as LinearLayout instead of
     * View.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent. Suited to callers that attach the root themselves.
     */
    public static ActivityMineMyEarningsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate even when not attaching, so the root's layout params can be
     * built for that container type.
     */
    public static ActivityMineMyEarningsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false because a true value would make inflate return parent,
        // not the layout's LinearLayout top view that bind expects.
        View root = inflater.inflate(R.layout.activity_mine_my_earnings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast: the first child not found ends the search, so later lookups are skipped and
     * their IDs are never checked.
     */
    public static ActivityMineMyEarningsBinding bind(View rootView) {
        // id always holds the view looked up last, so the error names the missing one
        int id = R.id.ll_money;
        LinearLayout llMoney = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llMoney != null) {
            id = R.id.ll_month;
            LinearLayout llMonth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMonth != null) {
                id = R.id.ll_today;
                LinearLayout llToday = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llToday != null) {
                    // The titleBar ID is cast to TitleBar in this layout, so the view declared
                    // under that ID must be a TitleBar.
                    id = R.id.titleBar;
                    TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                    if (titleBar != null) {
                        id = R.id.tv_bottom;
                        // tv_bottom is cast to OfferTextView while most neighbouring text IDs are
                        // plain TextView, so each ID must keep the class named here for the cast
                        // to hold.
                        OfferTextView tvBottom = (OfferTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvBottom != null) {
                            id = R.id.tv_earnings_detail;
                            TextView tvEarningsDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvEarningsDetail != null) {
                                id = R.id.tv_estimate_month;
                                TextView tvEstimateMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvEstimateMonth != null) {
                                    id = R.id.tv_money_tip;
                                    TextView tvMoneyTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvMoneyTip != null) {
                                        id = R.id.tv_month;
                                        TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvMonth != null) {
                                            id = R.id.tv_month_count;
                                            TextView tvMonthCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvMonthCount != null) {
                                                id = R.id.tv_month_details;
                                                TextView tvMonthDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvMonthDetails != null) {
                                                    id = R.id.tv_prepare;
                                                    TextView tvPrepare = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvPrepare != null) {
                                                        id = R.id.tv_today;
                                                        TextView tvToday = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvToday != null) {
                                                            id = R.id.tv_today_count;
                                                            TextView tvTodayCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvTodayCount != null) {
                                                                id = R.id.tv_today_details;
                                                                TextView tvTodayDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvTodayDetails != null) {
                                                                    id = R.id.tv_total;
                                                                    TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvTotal != null) {
                                                                        id = R.id.tv_withdraw;
                                                                        TextView tvWithdraw = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvWithdraw != null) {
                                                                            // Only reached after seventeen non-null lookups. The
                                                                            // root cast still throws ClassCastException if the
                                                                            // layout's top view is not a LinearLayout.
                                                                            return new ActivityMineMyEarningsBinding((LinearLayout) rootView, llMoney, llMonth, llToday, titleBar, tvBottom, tvEarningsDetail, tvEstimateMonth, tvMoneyTip, tvMonth, tvMonthCount, tvMonthDetails, tvPrepare, tvToday, tvTodayCount, tvTodayDetails, tvTotal, tvWithdraw);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_today_count and tv_total are both missing, the search stops at
        // tv_today_count. id holds R.id.tv_today_count, so the message names only that one;
        // tv_total surfaces only after the first is restored.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
