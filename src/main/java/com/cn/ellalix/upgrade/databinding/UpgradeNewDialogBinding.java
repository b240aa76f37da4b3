/*
 * Binds the upgrade_new_dialog layout: inflate builds the view tree and passes it to bind, which
 * looks up six required child views by id. It keeps them, with the LinearLayout root, in an object
 * whose fields never change. A layout missing any of these ids makes bind throw, so the layout and
 * this class must change together.
 */
package com.cn.ellalix.upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.ellalix.upgrade.R;

/**
 * The private constructor sets every field once, and only bind calls it, after all lookups have
 * returned non-null views.
 */
public final class UpgradeNewDialogBinding implements ViewBinding {
    public final ImageView ivDelete;
    public final ImageView ivIcon;
    private final LinearLayout rootView;
    public final TextView tvContent;
    public final TextView tvTitle;
    public final TextView tvUpgrade;
    public final TextView tvVersion;

    private UpgradeNewDialogBinding(LinearLayout rootView, ImageView ivDelete, ImageView ivIcon, TextView tvContent, TextView tvTitle, TextView tvUpgrade, TextView tvVersion) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvUpgrade = tvUpgrade;
        this.tvVersion = tvVersion;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static UpgradeNewDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static UpgradeNewDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates unattached and then adds the view by hand, so bind gets the inflated
        // root rather than the parent. Passing attachToParent true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.upgrade_new_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static UpgradeNewDialogBinding bind(View view) {
        int missingId = R.id.iv_delete;
        // Each lookup runs only if the one before it succeeded. The first null ends the chain, and
        // its id is the one reported.
        ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_delete);
        if (ivDelete != null) {
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_icon);
            if (ivIcon != null) {
                TextView tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
                if (tvContent != null) {
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (tvTitle != null) {
                        TextView tvUpgrade = (TextView) ViewBindings.findChildViewById(view, R.id.tv_upgrade);
                        if (tvUpgrade != null) {
                            TextView tvVersion = (TextView) ViewBindings.findChildViewById(view, R.id.tv_version);
                            if (tvVersion != null) {
                                // The root is cast to LinearLayout, so bind must be given this
                                // layout's root.
                                return new UpgradeNewDialogBinding((LinearLayout) view, ivDelete, ivIcon, tvContent, tvTitle, tvUpgrade, tvVersion);
                            }
                            missingId = R.id.tv_version;
                        } else {
                            missingId = R.id.tv_upgrade;
                        }
                    } else {
                        missingId = R.id.tv_title;
                    }
                } else {
                    missingId = R.id.tv_content;
                }
            } else {
                missingId = R.id.iv_icon;
            }
        }
        // For example, if iv_delete and iv_icon are found but tv_content is absent, missingId
        // holds tv_content, and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
