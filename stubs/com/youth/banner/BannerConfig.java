// Stand-in for Banner 1.x's BannerConfig (com.youth.banner.BannerConfig).
package com.youth.banner;

/**
 * Values the app passes to Banner: indicator style and indicator gravity.
 */
public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    /**
     * Banner also offers number and title indicator styles.
     */
    public static final int CIRCLE_INDICATOR = 1;
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
