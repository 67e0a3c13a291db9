// Stand-in for MagicIndicator 1.6 BadgeAnchor (net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

/** Where a badge is placed: at the right edge or the top edge of the title's text. */
public enum BadgeAnchor {
    /**
     * The library defines further anchors, such as LEFT, RIGHT and CONTENT_BOTTOM.
     */
    CONTENT_RIGHT, CONTENT_TOP
}
