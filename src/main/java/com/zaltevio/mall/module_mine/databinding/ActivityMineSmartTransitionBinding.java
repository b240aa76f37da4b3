/*
 * Binds R.layout.activity_mine_smart_transition to typed, non-null references for its root and
 * twelve child views. inflate builds the tree and passes its root to bind, which finds the
 * children by id in a fixed order and then calls the private constructor. clRoot is not looked up:
 * it is the root itself cast to ConstraintLayout, so clRoot and getRoot() return the same object.
 * Any absent child stops bind with a NullPointerException that names its id.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.drawable.widget.OfferConstraintLayout;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;
import com.zaltevio.mall.tool.widget.TitleBar;

/**
 * 我的 -- 智能转务
 */
public final class ActivityMineSmartTransitionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView. Both fields are assigned from the one root passed to bind.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * Unlike clRoot, clTop is a child found by id and typed as OfferConstraintLayout. A plain
     * ConstraintLayout under R.id.cl_top would fail the implicit cast in bind.
     */
    @NonNull
    public final OfferConstraintLayout clTop;

    /**
     * The only EditText here. This class neither reads nor sets its text.
     */
    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llTip;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final OfferTextView tvClose;

    @NonNull
    public final OfferTextView tvCopy;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTipOne;

    @NonNull
    public final OfferTextView tvTopTip;

    @NonNull
    public final OfferTextView tvZhuan;

    /**
     * Private and reached only from bind, where rootView and clRoot arrive as the same reference.
     */
    private ActivityMineSmartTransitionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull OfferConstraintLayout clTop,
            @NonNull EditText etContent, @NonNull ImageView ivTip, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llTip, @NonNull TitleBar titleBar, @NonNull OfferTextView tvClose,
            @NonNull OfferTextView tvCopy, @NonNull TextView tvTip, @NonNull TextView tvTipOne,
            @NonNull OfferTextView tvTopTip, @NonNull OfferTextView tvZhuan) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.clTop = clTop;
        this.etContent = etContent;
        this.ivTip = ivTip;
        this.llBottom = llBottom;
        this.llTip = llTip;
        this.titleBar = titleBar;
        this.tvClose = tvClose;
        this.tvCopy = tvCopy;
        this.tvTip = tvTip;
        this.tvTipOne = tvTipOne;
        this.tvTopTip = tvTopTip;
        this.tvZhuan = tvZhuan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes are not turned into layout params
     * until the caller places it.
     */
    @NonNull
    public static ActivityMineSmartTransitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineSmartTransitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that inflate returns the layout's root and not parent. The addView
        // that follows needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_mine_smart_transition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineSmartTransitionBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id, which names it in the error.
        int id;
        missingId: {
            // This root cast comes before any lookup. A root that is not a ConstraintLayout throws
            // ClassCastException even when every child exists, whereas
            // ActivityMineOrderDetailsBinding casts its root only after its lookups.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.cl_top;
            OfferConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_tip;
            ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_tip;
            LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
            if (llTip == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_close;
            OfferTextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            OfferTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_tip_one;
            TextView tvTipOne = ViewBindings.findChildViewById(rootView, id);
            if (tvTipOne == null) {
                break missingId;
            }

            id = R.id.tv_top_tip;
            OfferTextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTip == null) {
                break missingId;
            }

            id = R.id.tv_zhuan;
            OfferTextView tvZhuan = ViewBindings.findChildViewById(rootView, id);
            if (tvZhuan == null) {
                break missingId;
            }

            // rootView is cast a second time here. This cast cannot fail, because clRoot already
            // passed the same cast.
            return new ActivityMineSmartTransitionBinding((ConstraintLayout) rootView, clRoot, clTop,
                    etContent, ivTip, llBottom, llTip, titleBar, tvClose, tvCopy, tvTip, tvTipOne,
                    tvTopTip, tvZhuan);
        }
        // If R.id.et_content is missing, the block exits right after the cl_top step succeeds, and
        // this line turns id into a name ending in id/et_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
