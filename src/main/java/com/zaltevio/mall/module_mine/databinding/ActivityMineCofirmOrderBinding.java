/*
 * Wraps the order-confirmation layout so callers get its nineteen child views as typed public
 * fields in one step. inflate parses the layout and hands the root to bind. bind looks up the
 * children one by one in the order the fields are listed, nesting each next lookup inside the
 * previous null check, and builds the object only when all nineteen are found. Because the
 * constructor is private, a caller that holds an instance can rely on every field being non-null.
 * A missing child ends the search and is reported by resource name in a NullPointerException. A
 * root that is not a ConstraintLayout, or a child whose class differs from the declared one, fails
 * its cast with a ClassCastException instead.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferConstraintLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * Each instance belongs to one inflated view tree. Its fields point into that tree, so it is only
 * meaningful while that tree is the one on screen.
 */
public final class ActivityMineCofirmOrderBinding implements ViewBinding {
    public final OfferConstraintLayout clAddress;
    public final EditText etPayName;
    public final EditText etPayNumber;
    public final EditText etRemark;
    public final ImageView ivAddress;
    public final ImageView ivArrows;
    public final LinearLayout llBottom;
    public final OfferLinearLayout llEmptyAddress;
    public final OfferLinearLayout llPayName;
    public final RecyclerView recycler;
    /**
     * Kept private and exposed only through getRoot, unlike the child views, which are public
     * final fields.
     */
    private final ConstraintLayout rootView;
    public final TitleBar titleBar;
    public final TextView tvAddress;
    public final TextView tvMoney;
    public final TextView tvName;
    public final TextView tvPayMoney;
    public final TextView tvPhone;
    public final TextView tvPrice;
    public final OfferTextView tvSubmit;
    public final TextView tvTotalFreight;

    /**
     * Takes the root first and then the children in the same order bind finds them. The
     * constructor stores references only and performs no checks of its own.
     */
    private ActivityMineCofirmOrderBinding(ConstraintLayout rootView, OfferConstraintLayout clAddress, EditText etPayName, EditText etPayNumber, EditText etRemark, ImageView ivAddress, ImageView ivArrows, LinearLayout llBottom, OfferLinearLayout llEmptyAddress, OfferLinearLayout llPayName, RecyclerView recycler, TitleBar titleBar, TextView tvAddress, TextView tvMoney, TextView tvName, TextView tvPayMoney, TextView tvPhone, TextView tvPrice, OfferTextView tvSubmit, TextView tvTotalFreight) {
        this.rootView = rootView;
        this.clAddress = clAddress;
        this.etPayName = etPayName;
        this.etPayNumber = etPayNumber;
        this.etRemark = etRemark;
        this.ivAddress = ivAddress;
        this.ivArrows = ivArrows;
        this.llBottom = llBottom;
        this.llEmptyAddress = llEmptyAddress;
        this.llPayName = llPayName;
        this.recycler = recycler;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvPayMoney = tvPayMoney;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvSubmit = tvSubmit;
        this.tvTotalFreight = tvTotalFreight;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, matching the cast applied to the
     * root in bind.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attaching. Layout params from the layout's top view are
     * then not resolved against any container.
     */
    public static ActivityMineCofirmOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced by addView.
     */
    public static ActivityMineCofirmOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's top view itself,
        // which bind casts to ConstraintLayout. Attaching to parent is handled separately by the
        // addView call below.
        View root = inflater.inflate(R.layout.activity_mine_cofirm_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a parent already holds the view even if bind then
        // throws for a missing child.
        return bind(root);
    }

    /**
     * Can also be called directly on a view that was inflated elsewhere, provided its top view is
     * a ConstraintLayout that contains every required ID.
     */
    public static ActivityMineCofirmOrderBinding bind(View rootView) {
        // id always holds the view looked up last, so the error names the missing one
        int id = R.id.cl_address;
        // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, and
        // returns null when no descendant has the ID.
        OfferConstraintLayout clAddress = (OfferConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clAddress != null) {
            id = R.id.et_pay_name;
            EditText etPayName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etPayName != null) {
                id = R.id.et_pay_number;
                EditText etPayNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (etPayNumber != null) {
                    id = R.id.et_remark;
                    EditText etRemark = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (etRemark != null) {
                        id = R.id.iv_address;
                        ImageView ivAddress = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivAddress != null) {
                            id = R.id.iv_arrows;
                            ImageView ivArrows = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivArrows != null) {
                                id = R.id.ll_bottom;
                                LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (llBottom != null) {
                                    id = R.id.ll_empty_address;
                                    OfferLinearLayout llEmptyAddress = (OfferLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (llEmptyAddress != null) {
                                        id = R.id.ll_pay_name;
                                        OfferLinearLayout llPayName = (OfferLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (llPayName != null) {
                                            id = R.id.recycler;
                                            // Cast to RecyclerView, so an ID reused on a plain
                                            // ViewGroup in this layout would throw
                                            // ClassCastException here rather than the missing-view
                                            // error.
                                            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                            if (recycler != null) {
                                                id = R.id.titleBar;
                                                // In this layout the titleBar ID is expected to be a
                                                // TitleBar, whereas the verification-code layout
                                                // declares a view with the same ID as a
                                                // ConstraintLayout. The cast follows this layout.
                                                TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                                                if (titleBar != null) {
                                                    id = R.id.tv_address;
                                                    TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvAddress != null) {
                                                        id = R.id.tv_money;
                                                        TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvMoney != null) {
                                                            id = R.id.tv_name;
                                                            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvName != null) {
                                                                id = R.id.tv_pay_money;
                                                                TextView tvPayMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvPayMoney != null) {
                                                                    id = R.id.tv_phone;
                                                                    TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvPhone != null) {
                                                                        id = R.id.tv_price;
                                                                        TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvPrice != null) {
                                                                            id = R.id.tv_submit;
                                                                            OfferTextView tvSubmit = (OfferTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvSubmit != null) {
                                                                                id = R.id.tv_total_freight;
                                                                                TextView tvTotalFreight = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvTotalFreight != null) {
                                                                                    // Reached only after all nineteen lookups returned
                                                                                    // non-null. The root cast makes a layout whose top
                                                                                    // view is not a ConstraintLayout fail here, after
                                                                                    // every child lookup has succeeded.
                                                                                    return new ActivityMineCofirmOrderBinding((ConstraintLayout) rootView, clAddress, etPayName, etPayNumber, etRemark, ivAddress, ivArrows, llBottom, llEmptyAddress, llPayName, recycler, titleBar, tvAddress, tvMoney, tvName, tvPayMoney, tvPhone, tvPrice, tvSubmit, tvTotalFreight);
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
            }
        }
        // Example: if only tv_submit is missing, the seventeen lookups before it succeed and id
        // holds R.id.tv_submit when the chain breaks. The lookup for tv_total_freight never runs,
        // so the message names tv_submit even if tv_total_freight is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
