/*
 * Stand-in for MagicIndicator's IPagerTitleView (not served by Maven Central): a title of the strip
 * (implemented by a View) told when it is selected, deselected, entered or left while scrolling.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
