// Stand-in for MagicIndicator 1.6 IPagerTitleView (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab title of a CommonNavigator; told when its page becomes (or stops being) the current one. */
public interface IPagerTitleView {
    /**
     * The library's IPagerTitleView also has onEnter and onLeave for scroll progress.
     */
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
