package com.ralderia.yijinyigou.fragment;

/**
 * Gap of the given pixels between the items of a horizontal list (the choice rows).
 */
public class SpacesItemDecorationRadio extends SpacesItemDecorationLoadImg {

    public SpacesItemDecorationRadio(int space) {
        super(space);
    }
}
