// Stand-in for the lockpattern library (com.star.lockpattern): a 3x3 grid of dots; the cells a finger
// passes over form the pattern, which is reported to the listener when the finger lifts.
package com.star.lockpattern.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A touch adds a cell only within 0.4 of the smaller cell side around that cell's centre, and only
 * once per gesture; for a 300x300 view the cells are 100px, so (150, 50) hits row 0, column 1
 * within 40px. ACTION_DOWN cancels a pending clear and starts a new pattern, ACTION_UP reports a
 * copy if any cell was hit, and ACTION_CANCEL clears without telling the listener.
 */
public class LockPatternView extends View {

    /** How the pattern on screen is drawn. */
    public enum DisplayMode {
        DEFAULT,
        ERROR
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternComplete(List<Cell> pattern);
    }

    /** One dot of the grid. */
    public static final class Cell {
        private final int row;
        private final int column;

        Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }

    private final List<Cell> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DisplayMode displayMode = DisplayMode.DEFAULT;
    private OnPatternListener listener;
    private final Runnable clearPattern = new Runnable() {
        @Override
        public void run() {
            pattern.clear();
            displayMode = DisplayMode.DEFAULT;
            invalidate();
        }
    };

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    /** Redraws the pattern on screen in the given mode. */
    public void setPattern(DisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    /** Clears the pattern after delayMillis. */
    public void postClearPatternRunnable(long delayMillis) {
        removeCallbacks(clearPattern);
        postDelayed(clearPattern, delayMillis);
    }

    public void removePostClearPatternRunnable() {
        removeCallbacks(clearPattern);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(clearPattern);
                pattern.clear();
                displayMode = DisplayMode.DEFAULT;
                if (listener != null) {
                    listener.onPatternStart();
                }
                addCellAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                addCellAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                addCellAt(event.getX(), event.getY());
                if (!pattern.isEmpty() && listener != null) {
                    listener.onPatternComplete(new ArrayList<>(pattern));
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                pattern.clear();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void addCellAt(float x, float y) {
        float cellW = getWidth() / 3f;
        float cellH = getHeight() / 3f;
        if (cellW <= 0 || cellH <= 0) {
            return;
        }
        int column = (int) (x / cellW);
        int row = (int) (y / cellH);
        if (row < 0 || row > 2 || column < 0 || column > 2) {
            return;
        }
        float dx = x - (column + 0.5f) * cellW;
        float dy = y - (row + 0.5f) * cellH;
        float radius = Math.min(cellW, cellH) * 0.4f;
        if (dx * dx + dy * dy > radius * radius) {
            return;
        }
        for (Cell cell : pattern) {
            if (cell.row == row && cell.column == column) {
                return;
            }
        }
        pattern.add(new Cell(row, column));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 3f;
        float cellH = getHeight() / 3f;
        float radius = Math.min(cellW, cellH) * 0.15f;
        int active = displayMode == DisplayMode.ERROR ? Color.RED : Color.rgb(0xE0, 0xA0, 0x20);
        paint.setColor(active);
        for (int i = 1; i < pattern.size(); i++) {
            Cell a = pattern.get(i - 1);
            Cell b = pattern.get(i);
            canvas.drawLine((a.column + 0.5f) * cellW, (a.row + 0.5f) * cellH,
                    (b.column + 0.5f) * cellW, (b.row + 0.5f) * cellH, paint);
        }
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                boolean on = false;
                for (Cell cell : pattern) {
                    on |= cell.row == row && cell.column == column;
                }
                paint.setColor(on ? active : Color.LTGRAY);
                canvas.drawCircle((column + 0.5f) * cellW, (row + 0.5f) * cellH, radius, paint);
            }
        }
    }
}
