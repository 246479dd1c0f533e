// Stand-in for the RollViewPager library (com.jude.rollviewpager): tap on a page of a RollPagerView.
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
