/*
 * Binds the order details layout, R.layout.activity_mine_order_details, to typed, non-null
 * references for its root and 37 child views. The inflate overloads build the view tree and pass
 * its root to bind. bind finds each child by id in a fixed order and only then calls the private
 * constructor, so an instance exists only when every listed view is present. The first absent id
 * ends the lookup and is reported by its resource name in a NullPointerException. The root must be
 * a ConstraintLayout, and getRoot returns that same view.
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

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * 我的 -- 订单详情
 */
public final class ActivityMineOrderDetailsBinding implements ViewBinding {
    /**
     * Top view of the inflated layout. bind casts it to ConstraintLayout only after all children
     * are found, and getRoot hands back this same instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is final and set once by the private constructor. Its only caller is
     * bind, which has already checked each value for null, so readers never need a null check.
     */
    @NonNull
    public final ConstraintLayout clAddress;

    @NonNull
    public final ConstraintLayout clReceiving;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView ivAddress;

    /**
     * Declared as OfferLinearLayout, so bind's lookup is cast to that class. If the view with
     * R.id.ll_address_sales in the XML is of another class, that implicit cast throws
     * ClassCastException inside bind.
     */
    @NonNull
    public final OfferLinearLayout llAddressSales;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final OfferLinearLayout llRealName;

    @NonNull
    public final LinearLayout llReceivingCode;

    /**
     * The only RecyclerView in this binding. No adapter or layout manager is set on it here; the
     * caller has to attach them.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAddress;

    /**
     * tvAffirm and the other OfferTextView fields are typed as that class rather than TextView, so
     * callers can use its members without casting. Changing the tag in the XML without changing it
     * here breaks the cast in bind.
     */
    @NonNull
    public final OfferTextView tvAffirm;

    @NonNull
    public final OfferTextView tvAffirmDelivery;

    @NonNull
    public final OfferTextView tvAgainBuy;

    @NonNull
    public final OfferTextView tvApplySales;

    @NonNull
    public final OfferTextView tvApplyTicket;

    @NonNull
    public final OfferTextView tvCancelOrder;

    @NonNull
    public final TextView tvCommonTip;

    @NonNull
    public final OfferTextView tvConfirmOrder;

    @NonNull
    public final OfferTextView tvCopy;

    @NonNull
    public final TextView tvIdNumber;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNeedMoney;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvPayMoney;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRealName;

    @NonNull
    public final TextView tvReceivingCode;

    @NonNull
    public final OfferTextView tvReceivingCodeCopy;

    @NonNull
    public final TextView tvReceivingCompany;

    @NonNull
    public final TextView tvReceivingTip;

    @NonNull
    public final TextView tvReceivingType;

    @NonNull
    public final TextView tvTodayMoney;

    @NonNull
    public final TextView tvTotalFreight;

    @NonNull
    public final TextView tvTotalNumber;

    /**
     * Private, so bind is the only way to get an instance. The parameter order must match bind's
     * argument list exactly. Many neighbouring parameters share a type, such as tvOrderNumber and
     * tvOrderTime, so a swap would still compile and bind the wrong views.
     */
    private ActivityMineOrderDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clReceiving,
            @NonNull ConstraintLayout clTop, @NonNull ImageView ivAddress,
            @NonNull OfferLinearLayout llAddressSales, @NonNull LinearLayout llBottom,
            @NonNull OfferLinearLayout llRealName, @NonNull LinearLayout llReceivingCode,
            @NonNull RecyclerView recycler, @NonNull TitleBar titleBar, @NonNull TextView tvAddress,
            @NonNull OfferTextView tvAffirm, @NonNull OfferTextView tvAffirmDelivery,
            @NonNull OfferTextView tvAgainBuy, @NonNull OfferTextView tvApplySales,
            @NonNull OfferTextView tvApplyTicket, @NonNull OfferTextView tvCancelOrder,
            @NonNull TextView tvCommonTip, @NonNull OfferTextView tvConfirmOrder,
            @NonNull OfferTextView tvCopy, @NonNull TextView tvIdNumber, @NonNull TextView tvName,
            @NonNull TextView tvNeedMoney, @NonNull TextView tvOrderNumber,
            @NonNull TextView tvOrderTime, @NonNull TextView tvPayMoney, @NonNull TextView tvPayTime,
            @NonNull TextView tvPhone, @NonNull TextView tvRealName,
            @NonNull TextView tvReceivingCode, @NonNull OfferTextView tvReceivingCodeCopy,
            @NonNull TextView tvReceivingCompany, @NonNull TextView tvReceivingTip,
            @NonNull TextView tvReceivingType, @NonNull TextView tvTodayMoney,
            @NonNull TextView tvTotalFreight, @NonNull TextView tvTotalNumber) {
        // Plain field copies; no view is configured, styled or given a listener here.
        this.rootView = rootView;
        this.clAddress = clAddress;
        this.clReceiving = clReceiving;
        this.clTop = clTop;
        this.ivAddress = ivAddress;
        this.llAddressSales = llAddressSales;
        this.llBottom = llBottom;
        this.llRealName = llRealName;
        this.llReceivingCode = llReceivingCode;
        this.recycler = recycler;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.tvAffirm = tvAffirm;
        this.tvAffirmDelivery = tvAffirmDelivery;
        this.tvAgainBuy = tvAgainBuy;
        this.tvApplySales = tvApplySales;
        this.tvApplyTicket = tvApplyTicket;
        this.tvCancelOrder = tvCancelOrder;
        this.tvCommonTip = tvCommonTip;
        this.tvConfirmOrder = tvConfirmOrder;
        this.tvCopy = tvCopy;
        this.tvIdNumber = tvIdNumber;
        this.tvName = tvName;
        this.tvNeedMoney = tvNeedMoney;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderTime = tvOrderTime;
        this.tvPayMoney = tvPayMoney;
        this.tvPayTime = tvPayTime;
        this.tvPhone = tvPhone;
        this.tvRealName = tvRealName;
        this.tvReceivingCode = tvReceivingCode;
        this.tvReceivingCodeCopy = tvReceivingCodeCopy;
        this.tvReceivingCompany = tvReceivingCompany;
        this.tvReceivingTip = tvReceivingTip;
        this.tvReceivingType = tvReceivingType;
        this.tvTodayMoney = tvTodayMoney;
        this.tvTotalFreight = tvTotalFreight;
        this.tvTotalNumber = tvTotalNumber;
    }

    /**
     * Returns the ConstraintLayout that bind received, narrowed from View through the covariant
     * return type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root's layout_ attributes from the XML
     * are therefore not turned into layout params until the caller places getRoot() in a
     * container.
     */
    @NonNull
    public static ActivityMineOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent, so the root gets layout params generated by that parent.
     * attachToParent must be false when parent is null, or parent.addView throws.
     */
    @NonNull
    public static ActivityMineOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false on purpose. Inflating with true would return parent instead of
        // the layout's root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.activity_mine_order_details, parent, false);
        // For example, inflate(inflater, container, true) adds the new root as the last child of
        // container before binding. With false, container only supplies the layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. If a child view is missing, the exception is thrown while the
        // root is already attached to parent.
        return bind(root);
    }

    /**
     * Looks for each child among rootView's descendants, not at rootView itself. Only the first
     * absent view is reported: with both R.id.cl_top and R.id.tv_copy missing, the lookups stop at
     * cl_top and the error names it.
     */
    @NonNull
    public static ActivityMineOrderDetailsBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id, which names it in the error.
        int id;
        // The labeled block lets each failed lookup jump straight past the return to the error
        // code that follows. Normal completion leaves through the return inside, so the code after
        // the block runs only on failure.
        missingId: {
            id = R.id.cl_address;
            // findChildViewById returns null when no descendant of rootView has this id. Its
            // result is cast to the declared type without a check, so a view of the wrong class
            // throws ClassCastException here instead of reaching the null test.
            ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
            if (clAddress == null) {
                break missingId;
            }

            id = R.id.cl_receiving;
            ConstraintLayout clReceiving = ViewBindings.findChildViewById(rootView, id);
            if (clReceiving == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.iv_address;
            ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivAddress == null) {
                break missingId;
            }

            id = R.id.ll_address_sales;
            OfferLinearLayout llAddressSales = ViewBindings.findChildViewById(rootView, id);
            if (llAddressSales == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_real_name;
            OfferLinearLayout llRealName = ViewBindings.findChildViewById(rootView, id);
            if (llRealName == null) {
                break missingId;
            }

            id = R.id.ll_receiving_code;
            LinearLayout llReceivingCode = ViewBindings.findChildViewById(rootView, id);
            if (llReceivingCode == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // Unlike the other ids, this one is camel case, so the layout must keep exactly the
            // spelling titleBar for R.id.titleBar to exist.
            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_affirm;
            OfferTextView tvAffirm = ViewBindings.findChildViewById(rootView, id);
            if (tvAffirm == null) {
                break missingId;
            }

            id = R.id.tv_affirm_delivery;
            OfferTextView tvAffirmDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvAffirmDelivery == null) {
                break missingId;
            }

            id = R.id.tv_again_buy;
            OfferTextView tvAgainBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvAgainBuy == null) {
                break missingId;
            }

            id = R.id.tv_apply_sales;
            OfferTextView tvApplySales = ViewBindings.findChildViewById(rootView, id);
            if (tvApplySales == null) {
                break missingId;
            }

            id = R.id.tv_apply_ticket;
            OfferTextView tvApplyTicket = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyTicket == null) {
                break missingId;
            }

            id = R.id.tv_cancel_order;
            OfferTextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelOrder == null) {
                break missingId;
            }

            id = R.id.tv_common_tip;
            TextView tvCommonTip = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonTip == null) {
                break missingId;
            }

            id = R.id.tv_confirm_order;
            OfferTextView tvConfirmOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmOrder == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            OfferTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_id_number;
            TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvIdNumber == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_need_money;
            TextView tvNeedMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvNeedMoney == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_pay_money;
            TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMoney == null) {
                break missingId;
            }

            id = R.id.tv_pay_time;
            TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTime == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_real_name;
            TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
            if (tvRealName == null) {
                break missingId;
            }

            id = R.id.tv_receiving_code;
            TextView tvReceivingCode = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivingCode == null) {
                break missingId;
            }

            id = R.id.tv_receiving_code_copy;
            OfferTextView tvReceivingCodeCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivingCodeCopy == null) {
                break missingId;
            }

            id = R.id.tv_receiving_company;
            TextView tvReceivingCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivingCompany == null) {
                break missingId;
            }

            id = R.id.tv_receiving_tip;
            TextView tvReceivingTip = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivingTip == null) {
                break missingId;
            }

            id = R.id.tv_receiving_type;
            TextView tvReceivingType = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivingType == null) {
                break missingId;
            }

            id = R.id.tv_today_money;
            TextView tvTodayMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayMoney == null) {
                break missingId;
            }

            id = R.id.tv_total_freight;
            TextView tvTotalFreight = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalFreight == null) {
                break missingId;
            }

            id = R.id.tv_total_number;
            TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalNumber == null) {
                break missingId;
            }

            // Reached only when all 37 lookups succeeded. The cast of rootView to ConstraintLayout
            // happens here, so a root of another class passes every lookup and then throws
            // ClassCastException.
            return new ActivityMineOrderDetailsBinding((ConstraintLayout) rootView, clAddress,
                    clReceiving, clTop, ivAddress, llAddressSales, llBottom, llRealName,
                    llReceivingCode, recycler, titleBar, tvAddress, tvAffirm, tvAffirmDelivery,
                    tvAgainBuy, tvApplySales, tvApplyTicket, tvCancelOrder, tvCommonTip,
                    tvConfirmOrder, tvCopy, tvIdNumber, tvName, tvNeedMoney, tvOrderNumber,
                    tvOrderTime, tvPayMoney, tvPayTime, tvPhone, tvRealName, tvReceivingCode,
                    tvReceivingCodeCopy, tvReceivingCompany, tvReceivingTip, tvReceivingType,
                    tvTodayMoney, tvTotalFreight, tvTotalNumber);
        }
        // id still holds the value from the step that failed. getResourceName turns it into
        // package:type/entry form, so when cl_receiving is absent the message ends in
        // id/cl_receiving.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers are not forced to handle it. Unless it is
        // caught, a mismatch between the layout and this binding ends in a crash at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
