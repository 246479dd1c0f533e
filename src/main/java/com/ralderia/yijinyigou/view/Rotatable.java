/*
 * Contract for objects that turn to a given orientation, optionally animated.
 */
package com.ralderia.yijinyigou.view;

public interface Rotatable {
    public void setOrientation(int orientation, boolean animation);
}
