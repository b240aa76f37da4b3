/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven Central): gets the
 * view inflated from the picker's custom layout, to wire its own buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
