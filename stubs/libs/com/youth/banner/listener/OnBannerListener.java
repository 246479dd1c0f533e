// Stand-in for the banner library (com.youth.banner): click callback of a Banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
