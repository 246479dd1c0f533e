// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer): turns the screen with the
// player. The app only imports it.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationUtils {
}
