/*
 * Binds the views of the activity_home_new_clearance layout into one object whose fields are typed
 * and never null. The inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one that
 * is absent; if all are found, it hands them to the private constructor. The root must itself be a
 * SmartRefreshLayout, and getRoot and refreshLayout both return that same view.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.widget.TitleBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHomeNewClearanceBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
     * SmartRefreshLayout.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final Toolbar FragmentOntstfToolbar;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialHeader header;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MagicIndicator tabHome;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager vpHome;

    /**
     * Private, so bind is the only place an instance is built, and bind reaches this call only
     * after every child lookup has returned a view.
     */
    private ActivityHomeNewClearanceBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull Toolbar FragmentOntstfToolbar, @NonNull AppBarLayout appBarLayout,
            @NonNull MaterialHeader header, @NonNull RecyclerView recycler,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull MagicIndicator tabHome,
            @NonNull TitleBar titleBar, @NonNull ViewPager vpHome) {
        this.rootView = rootView;
        this.FragmentOntstfToolbar = FragmentOntstfToolbar;
        this.appBarLayout = appBarLayout;
        this.header = header;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.tabHome = tabHome;
        this.titleBar = titleBar;
        this.vpHome = vpHome;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeNewClearanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent supplies layout parameters for the new root; the
        // caller attaches it where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeNewClearanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent, when given, only supplies layout
        // parameters, and attaching is done separately below. Passing attachToParent as true
        // therefore needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_home_new_clearance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeNewClearanceBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below.
        int id;
        // Each step assigns id before it searches, so when a break leaves the block, id still
        // holds the id that was not found. For example, if the toolbar and appBarLayout exist but
        // no header does, the block exits with id equal to R.id.header.
        missingId: {
            id = R.id.Fragment_ontstf_Toolbar;
            // findChildViewById searches only inside the root's children, so the root's own id
            // never matches here. The result is cast to the declared type when it is assigned, so
            // a view with this id but of another class fails with ClassCastException instead of
            // reaching the null check.
            Toolbar FragmentOntstfToolbar = ViewBindings.findChildViewById(rootView, id);
            if (FragmentOntstfToolbar == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.header;
            MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // Nothing is searched for here: the refresh layout is the root itself, and this cast
            // throws ClassCastException if the root is of another class.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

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

            id = R.id.vp_home;
            ViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
            if (vpHome == null) {
                break missingId;
            }

            return new ActivityHomeNewClearanceBinding((SmartRefreshLayout) rootView,
                    FragmentOntstfToolbar, appBarLayout, header, recycler, refreshLayout, tabHome,
                    titleBar, vpHome);
        }
        // getResourceName returns the full name in package:id/entry form, so in the header example
        // above the message ends with id/header.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
