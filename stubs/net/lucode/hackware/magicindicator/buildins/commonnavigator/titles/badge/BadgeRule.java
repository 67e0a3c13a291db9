// Stand-in for MagicIndicator 1.6 BadgeRule (net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

/** A badge position: an anchor of the title plus an offset in px. */
public class BadgeRule {
    /**
     * These are fixed here, while the library gives them getters and setters.
     */
    final BadgeAnchor anchor;
    final int offset;

    public BadgeRule(BadgeAnchor anchor, int offset) {
        this.anchor = anchor;
        this.offset = offset;
    }
}
