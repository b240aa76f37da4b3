/*
 * Binds R.layout.adapter_mine_confirm_order, whose root is a LinearLayout, to eight typed child
 * references. inflate creates the tree and hands its root to bind, which finds the children by id
 * in a fixed order and returns a binding only when all eight are present. The first missing id
 * ends the lookup and is reported by resource name in a NullPointerException. A root of another
 * class fails the LinearLayout cast only after every child has been found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

public final class AdapterMineConfirmOrderBinding implements ViewBinding {
    /**
     * Returned by getRoot. Its LinearLayout type is enforced only by the cast in bind's return
     * statement.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llSku;

    /**
     * tvApplySales, tvFreight and tvSku are typed as OfferTextView, the rest as plain framework
     * views. Changing one of these tags in the XML without matching it here makes the implicit
     * cast in bind throw ClassCastException.
     */
    @NonNull
    public final OfferTextView tvApplySales;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final OfferTextView tvFreight;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final OfferTextView tvSku;

    /**
     * Private; the argument order in bind must match this list. tvMoney and tvNumber are adjacent
     * TextViews, so swapping them would compile and bind the wrong views.
     */
    private AdapterMineConfirmOrderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivIcon, @NonNull LinearLayout llSku,
            @NonNull OfferTextView tvApplySales, @NonNull TextView tvContent,
            @NonNull OfferTextView tvFreight, @NonNull TextView tvMoney, @NonNull TextView tvNumber,
            @NonNull OfferTextView tvSku) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llSku = llSku;
        this.tvApplySales = tvApplySales;
        this.tvContent = tvContent;
        this.tvFreight = tvFreight;
        this.tvMoney = tvMoney;
        this.tvNumber = tvNumber;
        this.tvSku = tvSku;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMineConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent with attachToParent false gives the root parent-generated layout params
     * without adding it. With true, the root is added through addView, which needs parent to be
     * non-null.
     */
    @NonNull
    public static AdapterMineConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_mine_confirm_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMineConfirmOrderBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id, which names it in the error.
        int id;
        // Lookups run in declaration order and stop at the first failure. If both iv_icon and
        // tv_sku are absent, only iv_icon is reported.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_sku;
            LinearLayout llSku = ViewBindings.findChildViewById(rootView, id);
            if (llSku == null) {
                break missingId;
            }

            id = R.id.tv_apply_sales;
            OfferTextView tvApplySales = ViewBindings.findChildViewById(rootView, id);
            if (tvApplySales == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_freight;
            OfferTextView tvFreight = ViewBindings.findChildViewById(rootView, id);
            if (tvFreight == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_sku;
            OfferTextView tvSku = ViewBindings.findChildViewById(rootView, id);
            if (tvSku == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The cast of the root to LinearLayout
            // is checked here.
            return new AdapterMineConfirmOrderBinding((LinearLayout) rootView, ivIcon, llSku,
                    tvApplySales, tvContent, tvFreight, tvMoney, tvNumber, tvSku);
        }
        // id holds the last value assigned, which is the id of the failed lookup. It is turned
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
