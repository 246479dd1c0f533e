// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer): player options for a single
// player view. The app only imports it; its list players take GSYVideoHelper.GSYVideoHelperBuilder.
package com.shuyu.gsyvideoplayer.builder;

public class GSYVideoOptionBuilder {
}
