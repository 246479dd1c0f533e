package com.ralderia.yijinyigou.view;

/**
 * Gap of the given pixels below every item of the activity list.
 */
public class SpaceItemDecoratio extends SpacesItemDecoration {

    public SpaceItemDecoratio(int space) {
        super(space);
    }
}
