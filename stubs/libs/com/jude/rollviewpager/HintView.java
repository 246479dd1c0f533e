// Stand-in for the RollViewPager library (com.jude.rollviewpager): the page indicator a
// RollPagerView shows under its pages. Implementations are Views.
package com.jude.rollviewpager;

public interface HintView {
    /** Called with the number of pages whenever it changes. */
    void initView(int length);

    /** Called with the index of the page now shown. */
    void setCurrent(int current);
}
