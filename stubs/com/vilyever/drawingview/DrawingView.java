// Stand-in for the drawing-view library (not served): draws the strokes a finger makes with the
// current pen (the eraser clears the strokes under it, down to the view's background), with undo,
// redo and clear; the undo/redo delegate hears each change of what can be undone or redone.
package com.vilyever.drawingview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;

import java.util.ArrayList;
import java.util.List;

public class DrawingView extends View {

    public interface UndoRedoStateDelegate {
        void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo);
    }

    private static class Stroke {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    private final List<Stroke> mStrokes = new ArrayList<>();
    private final List<Stroke> mUndone = new ArrayList<>();
    private PenBrush mBrush = PenBrush.defaultBrush();
    private UndoRedoStateDelegate mDelegate;
    private Stroke mCurrent;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setBrush(PenBrush brush) {
        mBrush = brush;
    }

    public void setUndoRedoStateDelegate(UndoRedoStateDelegate delegate) {
        mDelegate = delegate;
    }

    public boolean canUndo() {
        return !mStrokes.isEmpty();
    }

    public boolean canRedo() {
        return !mUndone.isEmpty();
    }

    public void undo() {
        if (canUndo()) {
            mUndone.add(mStrokes.remove(mStrokes.size() - 1));
            changed();
        }
    }

    public void redo() {
        if (canRedo()) {
            mStrokes.add(mUndone.remove(mUndone.size() - 1));
            changed();
        }
    }

    public void clear() {
        mStrokes.clear();
        mUndone.clear();
        changed();
    }

    private void changed() {
        invalidate();
        if (mDelegate != null) {
            mDelegate.onUndoRedoStateChange(this, canUndo(), canRedo());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCurrent = new Stroke();
                mCurrent.paint.setStyle(Paint.Style.STROKE);
                mCurrent.paint.setStrokeCap(Paint.Cap.ROUND);
                mCurrent.paint.setStrokeJoin(Paint.Join.ROUND);
                mCurrent.paint.setStrokeWidth(mBrush.getSize());
                mCurrent.paint.setColor(mBrush.getColor());
                if (mBrush.isEraser()) {
                    mCurrent.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                }
                mCurrent.path.moveTo(event.getX(), event.getY());
                mStrokes.add(mCurrent);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent != null) {
                    mCurrent.path.lineTo(event.getX(), event.getY());
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCurrent != null) {
                    mCurrent.path.lineTo(event.getX(), event.getY());
                    mCurrent = null;
                    mUndone.clear();
                    changed();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int layer = canvas.saveLayer(null, null);
        for (Stroke stroke : mStrokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        canvas.restoreToCount(layer);
    }
}
