/*
 * Stand-in for MagicIndicator's IPagerIndicator (not served by Maven Central): the mark under the
 * selected title (implemented by a View), fed the title positions and the page events.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    /** The title views after layout, in the indicator's own coordinates (same parent). */
    void onTitlesLaidOut(List<View> titles);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
