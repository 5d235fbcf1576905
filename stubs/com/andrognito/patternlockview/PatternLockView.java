package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the pattern-lock widget library (com.andrognito PatternLockView), which is not
 * served here. Own small design: a 3x3 grid of dots. Touching down and moving over dots selects
 * them in order, each once; lifting the finger reports the dot indices (0..8, row by row) to the
 * {@link OnPatternListener}. In stealth mode the drawn path is not shown; the wrong state draws it
 * in red until the next touch.
 */
public class PatternLockView extends View {

    /** Receives each finished pattern. */
    public interface OnPatternListener {
        /**
         * Only the finished pattern is reported, as dot indices; the library's listener also gets
         * start, progress and clear events and is passed Dot objects.
         */
        void onPatternDrawn(List<Integer> pattern);
    }

    private static final int DOT_COUNT = 9;
    private static final int COLOR_DOT = 0xFFFFFFFF;
    private static final int COLOR_PATH = 0xFFF2A900;
    private static final int COLOR_WRONG = 0xFFE53935;

    private final List<Integer> pattern = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private OnPatternListener listener;
    private boolean inStealthMode;
    private boolean wrong;
    private boolean drawing;
    private float touchX;
    private float touchY;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    /** When on, neither the path nor the selected dots are shown. */
    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        wrong = false;
        drawing = false;
        invalidate();
    }

    /** Shows the drawn pattern as wrong until the next touch. */
    public void showWrong() {
        wrong = true;
        invalidate();
    }

    private float centerX(int dot) {
        return (dot % 3 + 0.5f) * getWidth() / 3f;
    }

    private float centerY(int dot) {
        return (dot / 3 + 0.5f) * getHeight() / 3f;
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    /** Adds every not yet selected dot within touch range of the point. */
    private void selectAt(float x, float y) {
        // A dot is added only where a touch point lands within range; the library also fills in a
        // dot jumped over between two selected ones, and this does not.
        float radius = cellSize() * 0.35f;
        for (int dot = 0; dot < DOT_COUNT; dot++) {
            if (!pattern.contains(dot) && Math.hypot(x - centerX(dot), y - centerY(dot)) <= radius) {
                pattern.add(dot);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                wrong = false;
                drawing = true;
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    selectAt(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                break;
            case MotionEvent.ACTION_UP:
                drawing = false;
                selectAt(event.getX(), event.getY());
                invalidate();
                if (listener != null && !pattern.isEmpty()) {
                    listener.onPatternDrawn(new ArrayList<>(pattern));
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                return true;
            default:
                return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        selectAt(touchX, touchY);
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean showPath = !inStealthMode;
        int pathColor = wrong ? COLOR_WRONG : COLOR_PATH;
        if (showPath && !pattern.isEmpty()) {
            path.reset();
            for (int i = 0; i < pattern.size(); i++) {
                int dot = pattern.get(i);
                if (i == 0) {
                    path.moveTo(centerX(dot), centerY(dot));
                } else {
                    path.lineTo(centerX(dot), centerY(dot));
                }
            }
            if (drawing) {
                path.lineTo(touchX, touchY);
            }
            pathPaint.setColor(pathColor);
            canvas.drawPath(path, pathPaint);
        }
        float dotRadius = cellSize() * 0.1f;
        for (int dot = 0; dot < DOT_COUNT; dot++) {
            dotPaint.setColor(showPath && pattern.contains(dot) ? pathColor : COLOR_DOT);
            canvas.drawCircle(centerX(dot), centerY(dot), dotRadius, dotPaint);
        }
    }
}
