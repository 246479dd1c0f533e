package com.ralderia.yijinyigou.fragment;

import com.ralderia.yijinyigou.view.SpacesItemDecoration;

/**
 * Gap of the given pixels below every item of a dialog's vertical list.
 */
public class SpacesItemDecorationList extends SpacesItemDecoration {

    public SpacesItemDecorationList(int space) {
        super(space);
    }
}
