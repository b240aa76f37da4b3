/*
 * Binds the message-push settings layout to four typed fields: a LinearLayout, a SwitchButton, a
 * TitleBar and a TextView. inflate parses the layout and passes its top view to bind. bind checks
 * the four children in field order and builds the object only when all are present. Otherwise it
 * throws a NullPointerException that names the first missing ID.
 */
package com.zaltevio.mall.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltevio.mall.module_base.custom_view.SwitchButton;
import com.zaltevio.mall.module_mine.R;
import com.zaltevio.mall.tool.widget.TitleBar;

public final class ActivityMineMessagePushBinding implements ViewBinding {
    public final LinearLayout llClear;
    private final LinearLayout rootView;
    public final SwitchButton sbMessage;
    public final TitleBar titleBar;
    public final TextView tvNumber;

    /**
     * Private, so only a fully successful bind can produce an instance, and every field is
     * non-null.
     */
    private ActivityMineMessagePushBinding(LinearLayout rootView, LinearLayout llClear, SwitchButton sbMessage, TitleBar titleBar, TextView tvNumber) {
        this.rootView = rootView;
        this.llClear = llClear;
        this.sbMessage = sbMessage;
        this.titleBar = titleBar;
        this.tvNumber = tvNumber;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMineMessagePushBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false keeps the returned view the layout's own LinearLayout top
     * view, which bind casts; an attached parent is added by hand instead.
     */
    public static ActivityMineMessagePushBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mine_message_push, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups stop at the first null. Only one missing ID is ever reported, even if later ones are
     * also absent.
     */
    public static ActivityMineMessagePushBinding bind(View rootView) {
        // id always holds the view looked up last, so the error names the missing one
        int id = R.id.ll_clear;
        LinearLayout llClear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llClear != null) {
            id = R.id.sb_message;
            // SwitchButton is a custom view type, so the element behind sb_message in the layout
            // must be that class or a subclass of it, or the cast throws.
            SwitchButton sbMessage = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (sbMessage != null) {
                id = R.id.titleBar;
                TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                if (titleBar != null) {
                    id = R.id.tv_number;
                    TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvNumber != null) {
                        return new ActivityMineMessagePushBinding((LinearLayout) rootView, llClear, sbMessage, titleBar, tvNumber);
                    }
                }
            }
        }
        // If ll_clear is missing, id still holds R.id.ll_clear, its initial value, and the message
        // names ll_clear.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
