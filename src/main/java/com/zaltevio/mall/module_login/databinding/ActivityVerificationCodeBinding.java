/*
 * Wraps the verification-code screen's layout so callers reach six child views through typed
 * public fields instead of repeated lookups. Either inflate overload parses the layout and passes
 * the new root to bind. bind finds each required child in a fixed order and only then calls the
 * private constructor, so every instance that exists holds six non-null views. A missing child
 * ends the chain early and becomes a NullPointerException naming that child's resource. A root
 * that is not a LinearLayout fails the cast with a ClassCastException instead.
 */
package com.zaltevio.mall.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.custom_view.VerifyEditText;
import com.zaltevio.mall.module_login.R;
import com.zaltevio.mall.tool.drawable.widget.OfferTextView;

public final class ActivityVerificationCodeBinding implements ViewBinding {
    public final VerifyEditText etVerifyCode;
    public final ImageView ivBack;
    private final LinearLayout rootView;
    public final ConstraintLayout titleBar;
    public final OfferTextView tvLoginVerification;
    public final TextView tvPhone;
    public final TextView tvSendCode;

    /**
     * Private, so bind is the only caller, and its null checks stand behind every field this
     * assigns.
     */
    private ActivityVerificationCodeBinding(LinearLayout rootView, VerifyEditText etVerifyCode, ImageView ivBack, ConstraintLayout titleBar, OfferTextView tvLoginVerification, TextView tvPhone, TextView tvSendCode) {
        this.rootView = rootView;
        this.etVerifyCode = etVerifyCode;
        this.ivBack = ivBack;
        this.titleBar = titleBar;
        this.tvLoginVerification = tvLoginVerification;
        this.tvPhone = tvPhone;
        this.tvSendCode = tvSendCode;
    }

    /**
     * Returns the root with its LinearLayout type rather than the interface's View, so callers can
     * use it as a LinearLayout without casting.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for having no parent: the root then gets no layout params from a container, and
     * nothing is attached.
     */
    public static ActivityVerificationCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVerificationCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout's own top view. With
        // true, inflate would return parent and the LinearLayout cast in bind would fail; parent
        // here only supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityVerificationCodeBinding bind(View rootView) {
        // id always holds the view looked up last, so the error names the missing one
        int id = R.id.et_verify_code;
        VerifyEditText etVerifyCode = (VerifyEditText) ViewBindings.findChildViewById(rootView, id);
        if (etVerifyCode != null) {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack != null) {
                id = R.id.titleBar;
                ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (titleBar != null) {
                    id = R.id.tv_login_verification;
                    OfferTextView tvLoginVerification = (OfferTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvLoginVerification != null) {
                        id = R.id.tv_phone;
                        TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvPhone != null) {
                            id = R.id.tv_send_code;
                            TextView tvSendCode = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvSendCode != null) {
                                return new ActivityVerificationCodeBinding((LinearLayout) rootView, etVerifyCode, ivBack, titleBar, tvLoginVerification, tvPhone, tvSendCode);
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_phone is absent, the four views before it are found and id was last set
        // to R.id.tv_phone. That lookup returns null, control falls out of every if to here, and
        // getResourceName yields a name of the form package:id/tv_phone for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
