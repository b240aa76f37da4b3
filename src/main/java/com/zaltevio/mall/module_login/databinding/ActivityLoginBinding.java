/*
 * View binding for the login layout, holding the root LinearLayout, the phone input, the agree
 * checkbox image, the agreement text, the send-code text and the WeChat login text. inflate builds
 * the layout without attaching it, adds it to the parent if asked, then calls bind. bind looks up
 * the five children in a fixed order and builds the binding only if every one is found.
 */
package com.zaltevio.mall.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_login.R;

/**
 * Binds the views of activity_login; bind throws if any lookup fails.
 */
public final class ActivityLoginBinding implements ViewBinding {
    public final EditText etPhone;
    public final ImageView ivAgree;
    /**
     * Returned by getRoot; the other views are all found beneath it.
     */
    private final LinearLayout rootView;
    public final TextView tvAgreement;
    public final TextView tvAuthCode;
    public final TextView tvWx;

    private ActivityLoginBinding(LinearLayout rootView, EditText etPhone, ImageView ivAgree, TextView tvAgreement, TextView tvAuthCode, TextView tvWx) {
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.ivAgree = ivAgree;
        this.tvAgreement = tvAgreement;
        this.tvAuthCode = tvAuthCode;
        this.tvWx = tvWx;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the layout's own root for bind, and addView attaches
        // it afterward. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View rootView) {
        // Lookups run in field order, and id is updated before each one, so it names the first
        // missing view when the chain stops.
        int id = R.id.et_phone;
        EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (etPhone != null) {
            id = R.id.iv_agree;
            ImageView ivAgree = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAgree != null) {
                id = R.id.tv_agreement;
                TextView tvAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvAgreement != null) {
                    id = R.id.tv_auth_code;
                    TextView tvAuthCode = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvAuthCode != null) {
                        id = R.id.tv_wx;
                        TextView tvWx = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvWx != null) {
                            // Reached only when all five lookups succeed; the cast needs the
                            // layout's root to be a LinearLayout.
                            return new ActivityLoginBinding((LinearLayout) rootView, etPhone, ivAgree, tvAgreement, tvAuthCode, tvWx);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A single exit for any missing child. It throws NullPointerException with the resource
        // name, for example when the layout lacks the send-code view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
