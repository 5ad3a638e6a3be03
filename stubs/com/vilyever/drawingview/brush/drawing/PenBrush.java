// Stand-in for the drawing-view library (not served): the pen, its size, colour and eraser mode.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Color;

public class PenBrush {

    private float mSize = 5;
    private int mColor = Color.BLACK;
    private boolean mEraser;

    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    public float getSize() {
        return mSize;
    }

    public void setSize(float size) {
        mSize = size;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public boolean isEraser() {
        return mEraser;
    }

    public void setIsEraser(boolean eraser) {
        mEraser = eraser;
    }
}
