// Stand-in for the banner library (com.youth.banner): values for Banner.setBannerStyle and
// Banner.setIndicatorGravity.
package com.youth.banner;

public final class BannerConfig {
    /** Banner style: a row of dots, one per page. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity: centred under the pages. */
    public static final int CENTER = 6;

    private BannerConfig() {
    }
}
