package com.ralderia.yijinyigou.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps of a two-column grid: the horizontal space between the columns, the vertical one below
 * every item.
 */
public class ShopTopGuessLikeSpaceItemDecoratio extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;

    public ShopTopGuessLikeSpaceItemDecoratio(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.bottom = vertical;
        if (position % 2 == 0) {
            outRect.right = horizontal / 2;
        } else {
            outRect.left = horizontal / 2;
        }
    }
}
