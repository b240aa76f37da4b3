/*
 * Binds the activity_details layout to a holder of typed references to 36 of its views. Among them
 * are a Banner, a SmartRefreshLayout with a MaterialHeader, a RecyclerView, a NestedScrollView, a
 * Toolbar, and OfferConstraintLayout, OfferLinearLayout and OfferTextView widgets. Both inflate
 * overloads end in bind, which looks up every view by id beneath the given root in a fixed order.
 * It builds the holder only when all lookups succeed, and otherwise throws for the first id it
 * could not find. The root must be a ConstraintLayout, because bind casts it to that type and
 * getRoot returns it as one.
 */
package com.zaltevio.mall.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.custom_view.TagTextView;
import com.zaltevio.mall.module_home.R;
import com.zaltevio.mall.tool.drawable.widget.OfferConstraintLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferLinearLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zk.banner.Banner;

/**
 * Instances come only from bind, since the constructor is private. Each public field is final and
 * is non-null once built, because bind returns nothing while any lookup has yielded null.
 */
public final class ActivityDetailsBinding implements ViewBinding {
    public final FrameLayout activityMain;
    public final Banner banner;
    /**
     * This is typed as the project's OfferConstraintLayout rather than a plain ConstraintLayout.
     * The view at R.id.cl_coupon must be that widget, or the cast in bind throws
     * ClassCastException; the same holds for llPlaceOrder and llShare.
     */
    public final OfferConstraintLayout clCoupon;
    public final ConstraintLayout clTop;
    /**
     * This is the MaterialHeader from the same refresh library as the refresh field, so the view
     * carrying R.id.header must be that exact type.
     */
    public final MaterialHeader header;
    public final ImageView ivBack;
    public final ImageView ivEmpty;
    public final ImageView ivMore;
    public final LinearLayout llBack;
    public final LinearLayout llBottom;
    /**
     * This is an OfferLinearLayout rather than a plain LinearLayout, so swapping the widget in the
     * layout without changing this type breaks the cast in bind.
     */
    public final OfferLinearLayout llCommission;
    public final LinearLayout llCopyLink;
    public final LinearLayout llMoney;
    public final OfferConstraintLayout llPlaceOrder;
    public final LinearLayout llRoot;
    public final OfferConstraintLayout llShare;
    public final RecyclerView recycler;
    public final SmartRefreshLayout refresh;
    public final NestedScrollView scrollView;
    /**
     * The root is kept private and reached only through getRoot, which narrows the ViewBinding
     * return type to ConstraintLayout so callers need no cast.
     */
    private final ConstraintLayout rootView;
    public final Toolbar toolbar;
    public final TextView tvCommission;
    /**
     * This is a TagTextView from module_base, so the view at R.id.tv_content must be that widget
     * and not a plain TextView.
     */
    public final TagTextView tvContent;
    public final TextView tvCoupon;
    public final TextView tvCouponDate;
    public final TextView tvDiscountCoupon;
    public final TextView tvGetCoupon;
    public final TextView tvMoney;
    public final TextView tvNumber;
    public final TextView tvOldMoney;
    public final TextView tvReturnMoney;
    public final TextView tvShareMoney;
    public final TextView tvSharingMakes;
    public final TextView tvShopName;
    public final TextView tvTitle;
    /**
     * The cast requires an OfferTextView at R.id.tv_type; a plain TextView there would throw
     * ClassCastException in bind.
     */
    public final OfferTextView tvType;
    public final TextView tvUnlockMoney;

    /**
     * The constructor only stores references and makes no checks of its own. It relies on bind to
     * pass non-null views in exactly this parameter order, which follows the field names
     * alphabetically after rootView.
     */
    private ActivityDetailsBinding(ConstraintLayout rootView, FrameLayout activityMain, Banner banner, OfferConstraintLayout clCoupon, ConstraintLayout clTop, MaterialHeader header, ImageView ivBack, ImageView ivEmpty, ImageView ivMore, LinearLayout llBack, LinearLayout llBottom, OfferLinearLayout llCommission, LinearLayout llCopyLink, LinearLayout llMoney, OfferConstraintLayout llPlaceOrder, LinearLayout llRoot, OfferConstraintLayout llShare, RecyclerView recycler, SmartRefreshLayout refresh, NestedScrollView scrollView, Toolbar toolbar, TextView tvCommission, TagTextView tvContent, TextView tvCoupon, TextView tvCouponDate, TextView tvDiscountCoupon, TextView tvGetCoupon, TextView tvMoney, TextView tvNumber, TextView tvOldMoney, TextView tvReturnMoney, TextView tvShareMoney, TextView tvSharingMakes, TextView tvShopName, TextView tvTitle, OfferTextView tvType, TextView tvUnlockMoney) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.banner = banner;
        this.clCoupon = clCoupon;
        this.clTop = clTop;
        this.header = header;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.ivMore = ivMore;
        this.llBack = llBack;
        this.llBottom = llBottom;
        this.llCommission = llCommission;
        this.llCopyLink = llCopyLink;
        this.llMoney = llMoney;
        this.llPlaceOrder = llPlaceOrder;
        this.llRoot = llRoot;
        this.llShare = llShare;
        this.recycler = recycler;
        this.refresh = refresh;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvCommission = tvCommission;
        this.tvContent = tvContent;
        this.tvCoupon = tvCoupon;
        this.tvCouponDate = tvCouponDate;
        this.tvDiscountCoupon = tvDiscountCoupon;
        this.tvGetCoupon = tvGetCoupon;
        this.tvMoney = tvMoney;
        this.tvNumber = tvNumber;
        this.tvOldMoney = tvOldMoney;
        this.tvReturnMoney = tvReturnMoney;
        this.tvShareMoney = tvShareMoney;
        this.tvSharingMakes = tvSharingMakes;
        this.tvShopName = tvShopName;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvUnlockMoney = tvUnlockMoney;
    }

    /**
     * This returns the same root that bind received, so attaching it or passing it to
     * setContentView shows the views these fields point to.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * This overload inflates without a parent, so the root's layout parameters from the XML are
     * not applied from any container and the view is never attached.
     */
    public static ActivityDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is handed to the inflater even though attachment is off, which lets it build layout
     * parameters for the root. The view is then added by hand only when attachToParent is true,
     * which requires parent to be non-null.
     */
    public static ActivityDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout lacking any required id fails at inflation time
        // rather than when a field is first used.
        return bind(root);
    }

    /**
     * bind accepts any already inflated view, as long as it is a ConstraintLayout holding all 36
     * required ids beneath it.
     */
    public static ActivityDetailsBinding bind(View rootView) {
        // missingId is set on exactly one failing branch. The success path returns before it is
        // ever read.
        int missingId;
        // Lookups run in alphabetical order of the field names, each one inside the success of the
        // previous one. A new view therefore has to be inserted at its place in this chain, with a
        // matching else branch that records its id.
        FrameLayout activityMain = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.activity_main);
        if (activityMain != null) {
            // The cast to Banner runs only when the lookup found something. A wrong widget type
            // throws ClassCastException here instead of the missing-view exception below.
            Banner banner = (Banner) ViewBindings.findChildViewById(rootView, R.id.banner);
            if (banner != null) {
                OfferConstraintLayout clCoupon = (OfferConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_coupon);
                if (clCoupon != null) {
                    ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_top);
                    if (clTop != null) {
                        // If the header lookup fails, the refresh layout it belongs with is never
                        // searched, because refresh comes later in the alphabetical chain.
                        MaterialHeader header = (MaterialHeader) ViewBindings.findChildViewById(rootView, R.id.header);
                        if (header != null) {
                            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
                            if (ivBack != null) {
                                ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_empty);
                                if (ivEmpty != null) {
                                    ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_more);
                                    if (ivMore != null) {
                                        LinearLayout llBack = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_back);
                                        if (llBack != null) {
                                            // If the layout holds more than one view with this id,
                                            // the first one the search meets is the one bound.
                                            // Duplicate ids therefore do not fail here; they
                                            // silently pick one view.
                                            LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
                                            if (llBottom != null) {
                                                OfferLinearLayout llCommission = (OfferLinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_commission);
                                                if (llCommission != null) {
                                                    LinearLayout llCopyLink = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_copy_link);
                                                    if (llCopyLink != null) {
                                                        LinearLayout llMoney = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_money);
                                                        if (llMoney != null) {
                                                            OfferConstraintLayout llPlaceOrder = (OfferConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ll_place_order);
                                                            if (llPlaceOrder != null) {
                                                                // Although its name suggests a root, this is just
                                                                // another child found by id. The binding's real root
                                                                // is the ConstraintLayout passed in as rootView.
                                                                LinearLayout llRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_root);
                                                                if (llRoot != null) {
                                                                    OfferConstraintLayout llShare = (OfferConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ll_share);
                                                                    if (llShare != null) {
                                                                        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler);
                                                                        if (recycler != null) {
                                                                            // The refresh container and the scroll and list
                                                                            // views below it are bound independently. Their
                                                                            // nesting in the layout is not checked, only their
                                                                            // presence and type.
                                                                            SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refresh);
                                                                            if (refresh != null) {
                                                                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view);
                                                                                if (scrollView != null) {
                                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                    if (toolbar != null) {
                                                                                        TextView tvCommission = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_commission);
                                                                                        if (tvCommission != null) {
                                                                                            // The TagTextView cast happens here, so a plain
                                                                                            // TextView at tv_content fails before any of the
                                                                                            // remaining 14 lookups run.
                                                                                            TagTextView tvContent = (TagTextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
                                                                                            if (tvContent != null) {
                                                                                                TextView tvCoupon = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_coupon);
                                                                                                if (tvCoupon != null) {
                                                                                                    TextView tvCouponDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_coupon_date);
                                                                                                    if (tvCouponDate != null) {
                                                                                                        TextView tvDiscountCoupon = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_discount_coupon);
                                                                                                        if (tvDiscountCoupon != null) {
                                                                                                            TextView tvGetCoupon = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_get_coupon);
                                                                                                            if (tvGetCoupon != null) {
                                                                                                                TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_money);
                                                                                                                if (tvMoney != null) {
                                                                                                                    TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_number);
                                                                                                                    if (tvNumber != null) {
                                                                                                                        TextView tvOldMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_old_money);
                                                                                                                        if (tvOldMoney != null) {
                                                                                                                            TextView tvReturnMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_return_money);
                                                                                                                            if (tvReturnMoney != null) {
                                                                                                                                TextView tvShareMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_share_money);
                                                                                                                                if (tvShareMoney != null) {
                                                                                                                                    TextView tvSharingMakes = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sharing_makes);
                                                                                                                                    if (tvSharingMakes != null) {
                                                                                                                                        TextView tvShopName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_shop_name);
                                                                                                                                        if (tvShopName != null) {
                                                                                                                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                                                                                                            if (tvTitle != null) {
                                                                                                                                                OfferTextView tvType = (OfferTextView) ViewBindings.findChildViewById(rootView, R.id.tv_type);
                                                                                                                                                if (tvType != null) {
                                                                                                                                                    // This is the last of the 36 lookups, and only its
                                                                                                                                                    // success reaches the constructor call.
                                                                                                                                                    TextView tvUnlockMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_unlock_money);
                                                                                                                                                    if (tvUnlockMoney != null) {
                                                                                                                                                        // Every lookup has succeeded at this point. rootView
                                                                                                                                                        // is cast only now, so a root of another type throws
                                                                                                                                                        // ClassCastException after all 36 children were
                                                                                                                                                        // already found.
                                                                                                                                                        return new ActivityDetailsBinding((ConstraintLayout) rootView, activityMain, banner, clCoupon, clTop, header, ivBack, ivEmpty, ivMore, llBack, llBottom, llCommission, llCopyLink, llMoney, llPlaceOrder, llRoot, llShare, recycler, refresh, scrollView, toolbar, tvCommission, tvContent, tvCoupon, tvCouponDate, tvDiscountCoupon, tvGetCoupon, tvMoney, tvNumber, tvOldMoney, tvReturnMoney, tvShareMoney, tvSharingMakes, tvShopName, tvTitle, tvType, tvUnlockMoney);
                                                                                                                                                    }
                                                                                                                                                    // This branch is reached only after 35 successful
                                                                                                                                                    // lookups, when tv_unlock_money alone is absent.
                                                                                                                                                    missingId = R.id.tv_unlock_money;
                                                                                                                                                } else {
                                                                                                                                                    missingId = R.id.tv_type;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                missingId = R.id.tv_title;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            missingId = R.id.tv_shop_name;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        missingId = R.id.tv_sharing_makes;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    missingId = R.id.tv_share_money;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                missingId = R.id.tv_return_money;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            missingId = R.id.tv_old_money;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        // If tv_number is the only id absent, 27 lookups
                                                                                                                        // succeed, the last eight are skipped, and this
                                                                                                                        // branch records it.
                                                                                                                        missingId = R.id.tv_number;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    missingId = R.id.tv_money;
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = R.id.tv_get_coupon;
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = R.id.tv_discount_coupon;
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = R.id.tv_coupon_date;
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = R.id.tv_coupon;
                                                                                                }
                                                                                            } else {
                                                                                                missingId = R.id.tv_content;
                                                                                            }
                                                                                        } else {
                                                                                            // For example, if the first 20 lookups succeed and
                                                                                            // tv_commission is absent, control lands here, the
                                                                                            // remaining 15 lookups are skipped, and the
                                                                                            // exception names tv_commission.
                                                                                            missingId = R.id.tv_commission;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = R.id.toolbar;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.scroll_view;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.refresh;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.recycler;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.ll_share;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.ll_root;
                                                                }
                                                            } else {
                                                                missingId = R.id.ll_place_order;
                                                            }
                                                        } else {
                                                            missingId = R.id.ll_money;
                                                        }
                                                    } else {
                                                        missingId = R.id.ll_copy_link;
                                                    }
                                                } else {
                                                    missingId = R.id.ll_commission;
                                                }
                                            } else {
                                                // Every else branch only records an id. Control then
                                                // falls out of all the nested blocks to the single
                                                // throw at the end, so no branch returns early.
                                                missingId = R.id.ll_bottom;
                                            }
                                        } else {
                                            missingId = R.id.ll_back;
                                        }
                                    } else {
                                        missingId = R.id.iv_more;
                                    }
                                } else {
                                    missingId = R.id.iv_empty;
                                }
                            } else {
                                missingId = R.id.iv_back;
                            }
                        } else {
                            // This branch is taken when the header lookup fails, after the first
                            // four views were found.
                            missingId = R.id.header;
                        }
                    } else {
                        missingId = R.id.cl_top;
                    }
                } else {
                    missingId = R.id.cl_coupon;
                }
            } else {
                missingId = R.id.banner;
            }
        } else {
            // When activity_main is absent, nothing else is searched, even if other ids are
            // missing too. Fixing one id can expose the next missing one on the following run.
            missingId = R.id.activity_main;
        }
        // The id is turned into its package:type/entry resource name, so the message names the
        // view rather than showing a raw number.
        String resourceName = rootView.getResources().getResourceName(missingId);
        // The failure surfaces as a NullPointerException carrying the resource name, never as a
        // binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
