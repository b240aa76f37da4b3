/*
 * Binds the views of the activity_home_people_exclusive layout, whose root is a ConstraintLayout,
 * into fields that are typed and never null. inflate builds the view tree and passes its root to
 * bind. bind searches for fifteen children by id in a fixed order, and either builds the binding
 * or throws NullPointerException naming the first id it could not find. The SmartRefreshLayout in
 * field refresh is one of those children, found by id like the rest, so it is a different view
 * from the one getRoot returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHomePeopleExclusiveBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot as a ConstraintLayout; it is the view that an activity
     * or parent attaches.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialHeader header;

    @NonNull
    public final OfferTextView ivAdd;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final ConstraintLayout llScreenshot;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView recyclerScreenshot;

    /**
     * A descendant of the root, not the root itself, so any view outside the refresh layout, such
     * as a sibling placed beside it, shares the root with it.
     */
    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TitleBar toolbar;

    @NonNull
    public final ImageView tvActivityRule;

    @NonNull
    public final TextView tvInviteCode;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView tvShare;

    /**
     * Private, so instances come only from bind, which passes a found view for each of the fifteen
     * children along with the cast root.
     */
    private ActivityHomePeopleExclusiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialHeader header, @NonNull OfferTextView ivAdd, @NonNull ImageView ivCode,
            @NonNull ImageView ivIcon, @NonNull LinearLayout llAdd,
            @NonNull ConstraintLayout llScreenshot, @NonNull RecyclerView recycler,
            @NonNull RecyclerView recyclerScreenshot, @NonNull SmartRefreshLayout refresh,
            @NonNull NestedScrollView scrollView, @NonNull TitleBar toolbar,
            @NonNull ImageView tvActivityRule, @NonNull TextView tvInviteCode,
            @NonNull TextView tvName, @NonNull ImageView tvShare) {
        this.rootView = rootView;
        this.header = header;
        this.ivAdd = ivAdd;
        this.ivCode = ivCode;
        this.ivIcon = ivIcon;
        this.llAdd = llAdd;
        this.llScreenshot = llScreenshot;
        this.recycler = recycler;
        this.recyclerScreenshot = recyclerScreenshot;
        this.refresh = refresh;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvActivityRule = tvActivityRule;
        this.tvInviteCode = tvInviteCode;
        this.tvName = tvName;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomePeopleExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the new root gets no layout parameters from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomePeopleExclusiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout parameters and the
        // add is done below. With attachToParent true, a null parent would fail at addView, so the
        // two arguments must be given together.
        View root = inflater.inflate(R.layout.activity_home_people_exclusive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomePeopleExclusiveBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below.
        int id;
        // id is set before each search and is not changed after a failure, so it names the missing
        // view when a break exits the block. For example, if header and iv_add are found but
        // iv_code is absent, the block ends with id equal to R.id.iv_code, and no later lookup is
        // tried.
        missingId: {
            id = R.id.header;
            MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.iv_add;
            // The generic result is cast to OfferTextView when it is assigned, so a view with id
            // iv_add of another class throws ClassCastException here, before the null check.
            OfferTextView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_code;
            ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_add;
            LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.ll_screenshot;
            ConstraintLayout llScreenshot = ViewBindings.findChildViewById(rootView, id);
            if (llScreenshot == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.recycler_screenshot;
            RecyclerView recyclerScreenshot = ViewBindings.findChildViewById(rootView, id);
            if (recyclerScreenshot == null) {
                break missingId;
            }

            id = R.id.refresh;
            // The search looks only through the root's children and their subtrees, so this
            // refresh layout must sit below the ConstraintLayout. A layout that made it the root
            // would not match this id and would end in the exception below.
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_activity_rule;
            ImageView tvActivityRule = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityRule == null) {
                break missingId;
            }

            id = R.id.tv_invite_code;
            TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteCode == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_share;
            ImageView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            // The root is cast only after every lookup has succeeded, so a root that is not a
            // ConstraintLayout passes all fifteen searches and then fails here with
            // ClassCastException.
            return new ActivityHomePeopleExclusiveBinding((ConstraintLayout) rootView, header, ivAdd,
                    ivCode, ivIcon, llAdd, llScreenshot, recycler, recyclerScreenshot, refresh, scrollView,
                    toolbar, tvActivityRule, tvInviteCode, tvName, tvShare);
        }
        // The lookup turns the saved id into its package:id/entry name; in the iv_code example the
        // message ends with id/iv_code.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
