/*
 * Binds the upgrade_new_dialog_download layout: inflate creates the tree and bind checks for five
 * required children. Those are the icon, a RelativeLayout, the progress bar and two texts. It
 * hands them out as final fields, with getRoot returning the LinearLayout root. Any id absent from
 * the layout makes bind throw.
 */
package com.cn.ellalix.upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.ellalix.upgrade.R;

/**
 * All fields are assigned once in the private constructor, which bind reaches only when every view
 * was found.
 */
public final class UpgradeNewDialogDownloadBinding implements ViewBinding {
    public final ImageView ivIcon;
    public final RelativeLayout ll;
    public final ProgressBar pbDownload;
    private final LinearLayout rootView;
    public final TextView tvProgress;
    public final TextView tvTitle;

    private UpgradeNewDialogDownloadBinding(LinearLayout rootView, ImageView ivIcon, RelativeLayout ll, ProgressBar pbDownload, TextView tvProgress, TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ll = ll;
        this.pbDownload = pbDownload;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static UpgradeNewDialogDownloadBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static UpgradeNewDialogDownloadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated without attaching and added afterwards, so bind always receives the
        // layout root. Passing attachToParent true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.upgrade_new_dialog_download, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static UpgradeNewDialogDownloadBinding bind(View view) {
        // Starts as the first id checked, so a failed first lookup reports the right id with no
        // branch of its own.
        int missingId = R.id.iv_icon;
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_icon);
        if (ivIcon != null) {
            RelativeLayout ll = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll);
            if (ll != null) {
                ProgressBar pbDownload = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pb_download);
                if (pbDownload != null) {
                    TextView tvProgress = (TextView) ViewBindings.findChildViewById(view, R.id.tv_progress);
                    if (tvProgress != null) {
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (tvTitle != null) {
                            // Casting the root to LinearLayout means bind only accepts a root of
                            // that type.
                            return new UpgradeNewDialogDownloadBinding((LinearLayout) view, ivIcon, ll, pbDownload, tvProgress, tvTitle);
                        }
                        missingId = R.id.tv_title;
                    } else {
                        missingId = R.id.tv_progress;
                    }
                } else {
                    missingId = R.id.pb_download;
                }
            } else {
                missingId = R.id.ll;
            }
        }
        // Only the first missing view in lookup order is named. With ll found but pb_download
        // absent, the message carries pb_download.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
