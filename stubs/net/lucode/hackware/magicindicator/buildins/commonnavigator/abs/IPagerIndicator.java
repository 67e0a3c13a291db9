// Stand-in for MagicIndicator 1.6 IPagerIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/** The mark under the titles of a CommonNavigator; follows the pager's scroll. */
public interface IPagerIndicator {
    /**
     * The library's interface also has onPageSelected and onPageScrollStateChanged, and it
     * receives PositionData rather than Rect.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** The bounds of each title, in the indicator's coordinates. */
    void onPositionDataProvide(List<Rect> titleBounds);
}
