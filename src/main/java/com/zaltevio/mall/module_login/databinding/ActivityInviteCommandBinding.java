/*
 * View binding for the invite-code layout, holding the root LinearLayout, the code input and the
 * submit text. inflate builds the layout without attaching it, adds it to the parent if asked,
 * then hands the root to bind. bind looks up each child by id in turn and builds the binding only
 * when both are found.
 */
package com.zaltevio.mall.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_login.R;

/**
 * Binds the views of activity_invite_command; bind throws if any lookup fails.
 */
public final class ActivityInviteCommandBinding implements ViewBinding {
    public final EditText etInviteCommand;
    private final LinearLayout rootView;
    public final TextView tvLogin;

    private ActivityInviteCommandBinding(LinearLayout rootView, EditText etInviteCommand, TextView tvLogin) {
        this.rootView = rootView;
        this.etInviteCommand = etInviteCommand;
        this.tvLogin = tvLogin;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityInviteCommandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInviteCommandBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the returned view the layout's own root, which bind
        // needs; the manual addView below does the attaching. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_invite_command, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityInviteCommandBinding bind(View rootView) {
        // id always holds the id of the last lookup, so when a view is missing the exception names
        // that view.
        int id = R.id.et_invite_command;
        EditText etInviteCommand = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (etInviteCommand != null) {
            id = R.id.tv_login;
            TextView tvLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLogin != null) {
                // The cast expects the layout's root to be a LinearLayout; any other root type
                // throws ClassCastException.
                return new ActivityInviteCommandBinding((LinearLayout) rootView, etInviteCommand, tvLogin);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached when either child is absent; the message carries the full resource name of the
        // first id not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
