/*
 * Inflates or wraps the fragment_circle layout and keeps typed references to four of its views: a
 * LinearLayout, a MagicIndicator tab strip, a TextView and a ViewPager. Both inflate overloads end
 * in bind, which looks each view up by id under the root and either builds the holder or throws,
 * naming the first id it could not find. The root itself must be a LinearLayout, because bind
 * casts it to that type.
 */
package com.zaltevio.mall.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaltevio.mall.module_circle.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCircleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout llTop;
    public final MagicIndicator tabCircle;
    public final TextView titleView;
    public final ViewPager vpCircle;

    private FragmentCircleBinding(LinearLayout rootView, LinearLayout llTop, MagicIndicator tabCircle, TextView titleView, ViewPager vpCircle) {
        this.rootView = rootView;
        this.llTop = llTop;
        this.tabCircle = tabCircle;
        this.titleView = titleView;
        this.vpCircle = vpCircle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCircleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated detached so that bind sees the same root in both cases. parent
     * may be null only when attachToParent is false, because addView is called on it otherwise.
     */
    public static FragmentCircleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCircleBinding bind(View rootView) {
        int missingId;
        // Each lookup is nested inside the success of the one before it, so only the first missing
        // id gets reported. For example, if tab_circle is absent, missingId becomes
        // R.id.tab_circle and titleView and vp_circle are never searched.
        LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_top);
        if (llTop != null) {
            MagicIndicator tabCircle = (MagicIndicator) ViewBindings.findChildViewById(rootView, R.id.tab_circle);
            if (tabCircle != null) {
                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleView);
                if (titleView != null) {
                    ViewPager vpCircle = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.vp_circle);
                    if (vpCircle != null) {
                        return new FragmentCircleBinding((LinearLayout) rootView, llTop, tabCircle, titleView, vpCircle);
                    }
                    missingId = R.id.vp_circle;
                } else {
                    missingId = R.id.titleView;
                }
            } else {
                missingId = R.id.tab_circle;
            }
        } else {
            missingId = R.id.ll_top;
        }
        // This is reached only after a lookup returned null. The numeric id is turned into its
        // resource name for the message, so no partly filled binding is ever returned.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
