/*
 * Binds the views of the activity_home_rush_purchase layout into fields that are typed and never
 * null, with a SmartRefreshLayout as the root. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up twenty-one children by id in a fixed order and exits to a
 * NullPointerException that names the first one it cannot find. If all are found, it casts the
 * root and passes it twice, as the root and as refreshLayout, to the private constructor.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.knowledge.mnlin.RollTextView;
import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHomeRushPurchaseBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot with the narrower SmartRefreshLayout type.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final Toolbar FragmentOntstfToolbar;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout clOrderNumber;

    @NonNull
    public final MaterialHeader header;

    @NonNull
    public final ImageView ivRushPurchaseOrder;

    @NonNull
    public final ImageView ivRushPurchaseTrumpet;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final OfferLinearLayout llTemp;

    /**
     * The same object as rootView; bind casts the root again for this field and does not search
     * for it.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RollTextView rtvTemp;

    @NonNull
    public final MagicIndicator tabHome;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final OfferTextView tvActivityRule;

    @NonNull
    public final OfferTextView tvOneHour;

    @NonNull
    public final OfferTextView tvOneMinute;

    @NonNull
    public final OfferTextView tvOneSecond;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final OfferTextView tvTwoHour;

    @NonNull
    public final OfferTextView tvTwoMinute;

    @NonNull
    public final OfferTextView tvTwoSecond;

    @NonNull
    public final ViewPager vpHome;

    /**
     * Private, so bind is its only caller. Many parameters share a type, eight of them
     * OfferTextView and three ImageView, so swapping two arguments of the same type in that call
     * would still compile but would bind views to the wrong fields.
     */
    private ActivityHomeRushPurchaseBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull Toolbar FragmentOntstfToolbar, @NonNull AppBarLayout appBarLayout,
            @NonNull ConstraintLayout clOrderNumber, @NonNull MaterialHeader header,
            @NonNull ImageView ivRushPurchaseOrder, @NonNull ImageView ivRushPurchaseTrumpet,
            @NonNull ImageView ivSearch, @NonNull OfferLinearLayout llTemp,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RollTextView rtvTemp,
            @NonNull MagicIndicator tabHome, @NonNull TitleBar titleBar,
            @NonNull OfferTextView tvActivityRule, @NonNull OfferTextView tvOneHour,
            @NonNull OfferTextView tvOneMinute, @NonNull OfferTextView tvOneSecond,
            @NonNull TextView tvOrderNumber, @NonNull OfferTextView tvTwoHour,
            @NonNull OfferTextView tvTwoMinute, @NonNull OfferTextView tvTwoSecond,
            @NonNull ViewPager vpHome) {
        this.rootView = rootView;
        this.FragmentOntstfToolbar = FragmentOntstfToolbar;
        this.appBarLayout = appBarLayout;
        this.clOrderNumber = clOrderNumber;
        this.header = header;
        this.ivRushPurchaseOrder = ivRushPurchaseOrder;
        this.ivRushPurchaseTrumpet = ivRushPurchaseTrumpet;
        this.ivSearch = ivSearch;
        this.llTemp = llTemp;
        this.refreshLayout = refreshLayout;
        this.rtvTemp = rtvTemp;
        this.tabHome = tabHome;
        this.titleBar = titleBar;
        this.tvActivityRule = tvActivityRule;
        this.tvOneHour = tvOneHour;
        this.tvOneMinute = tvOneMinute;
        this.tvOneSecond = tvOneSecond;
        this.tvOrderNumber = tvOrderNumber;
        this.tvTwoHour = tvTwoHour;
        this.tvTwoMinute = tvTwoMinute;
        this.tvTwoSecond = tvTwoSecond;
        this.vpHome = vpHome;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeRushPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root has no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeRushPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so a given parent only supplies layout parameters and is
        // added to separately below. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_home_rush_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeRushPurchaseBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below.
        int id;
        // Every step writes id before its search, so a break leaves id holding the first id that
        // is missing. For example, if the toolbar, appBarLayout and cl_order_number are all found
        // but header is not, the block exits after four searches with id equal to R.id.header, and
        // the other lookups are skipped.
        missingId: {
            id = R.id.Fragment_ontstf_Toolbar;
            // The search covers only the root's children and their subtrees. The result is cast to
            // the declared type when it is assigned, so a view of another class with this id
            // throws ClassCastException before the null check can run.
            Toolbar FragmentOntstfToolbar = ViewBindings.findChildViewById(rootView, id);
            if (FragmentOntstfToolbar == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cl_order_number;
            ConstraintLayout clOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (clOrderNumber == null) {
                break missingId;
            }

            id = R.id.header;
            MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.iv_rush_purchase_order;
            ImageView ivRushPurchaseOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivRushPurchaseOrder == null) {
                break missingId;
            }

            id = R.id.iv_rush_purchase_trumpet;
            ImageView ivRushPurchaseTrumpet = ViewBindings.findChildViewById(rootView, id);
            if (ivRushPurchaseTrumpet == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ll_temp;
            // Declared as OfferLinearLayout rather than LinearLayout, so the view in the layout
            // with this id must be that class or a subclass of it, or the assignment cast fails.
            OfferLinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
            if (llTemp == null) {
                break missingId;
            }

            // The refresh layout is the root and is never searched for; this cast throws
            // ClassCastException if the root is of another class, before the remaining lookups
            // run.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.rtv_temp;
            RollTextView rtvTemp = ViewBindings.findChildViewById(rootView, id);
            if (rtvTemp == null) {
                break missingId;
            }

            id = R.id.tab_home;
            MagicIndicator tabHome = ViewBindings.findChildViewById(rootView, id);
            if (tabHome == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_activity_rule;
            OfferTextView tvActivityRule = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityRule == null) {
                break missingId;
            }

            id = R.id.tv_one_hour;
            // The six lookups for the one and two hour, minute and second fields each use their
            // own id. A layout that lacks any one of them stops bind at that id, even if every
            // other view exists.
            OfferTextView tvOneHour = ViewBindings.findChildViewById(rootView, id);
            if (tvOneHour == null) {
                break missingId;
            }

            id = R.id.tv_one_minute;
            OfferTextView tvOneMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvOneMinute == null) {
                break missingId;
            }

            id = R.id.tv_one_second;
            OfferTextView tvOneSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvOneSecond == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_two_hour;
            OfferTextView tvTwoHour = ViewBindings.findChildViewById(rootView, id);
            if (tvTwoHour == null) {
                break missingId;
            }

            id = R.id.tv_two_minute;
            OfferTextView tvTwoMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvTwoMinute == null) {
                break missingId;
            }

            id = R.id.tv_two_second;
            OfferTextView tvTwoSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvTwoSecond == null) {
                break missingId;
            }

            id = R.id.vp_home;
            ViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
            if (vpHome == null) {
                break missingId;
            }

            // Arguments are matched to constructor parameters by position, so their order must
            // follow the constructor's parameter list, not the order of the searches above.
            return new ActivityHomeRushPurchaseBinding((SmartRefreshLayout) rootView,
                    FragmentOntstfToolbar, appBarLayout, clOrderNumber, header, ivRushPurchaseOrder,
                    ivRushPurchaseTrumpet, ivSearch, llTemp, refreshLayout, rtvTemp, tabHome, titleBar,
                    tvActivityRule, tvOneHour, tvOneMinute, tvOneSecond, tvOrderNumber, tvTwoHour,
                    tvTwoMinute, tvTwoSecond, vpHome);
        }
        // getResourceName gives the package:id/entry form, so in the header example above the
        // message ends with id/header.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
