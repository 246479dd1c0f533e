// Stand-in for the lockpattern library (com.star.lockpattern): a small 3x3 grid that shows which cells
// a pattern uses.
package com.star.lockpattern.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * Keeps a 3x3 on/off grid that setIndicator resets and then fills, and onDraw paints each cell as
 * a circle sized to the view.
 */
public class LockPatternIndicator extends View {
    private final boolean[][] on = new boolean[3][3];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LockPatternIndicator(Context context) {
        this(context, null);
    }

    public LockPatternIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks the cells of pattern, and no others. */
    public void setIndicator(List<LockPatternView.Cell> pattern) {
        for (boolean[] row : on) {
            java.util.Arrays.fill(row, false);
        }
        if (pattern != null) {
            for (LockPatternView.Cell cell : pattern) {
                on[cell.getRow()][cell.getColumn()] = true;
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 3f;
        float cellH = getHeight() / 3f;
        float radius = Math.min(cellW, cellH) * 0.3f;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                paint.setColor(on[row][column] ? Color.rgb(0xE0, 0xA0, 0x20) : Color.LTGRAY);
                canvas.drawCircle((column + 0.5f) * cellW, (row + 0.5f) * cellH, radius, paint);
            }
        }
    }
}
