// Stand-in for the maker's image editor library: an image view shown by display type that a
// pinch zooms (through AdEventDispatcher.scaleMatrix on its ImageZoomHelper).
package com.stark.imgedit.view.imagezoom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import ads.dispatch.AdEventDispatcher;

public class ImageViewTouch extends AppCompatImageView {

    private static final int KIND_ZOOM = 22;

    private final ImageZoomHelper mZoomHelper = new ImageZoomHelper(this);
    private final ScaleGestureDetector mScaleDetector;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        AdEventDispatcher zoom = new AdEventDispatcher(mZoomHelper, KIND_ZOOM);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom.scaleMatrix(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setDisplayType(DisplayType type) {
        mZoomHelper.reset();
        setScaleType(type == DisplayType.FIT_IF_BIGGER ? ScaleType.CENTER_INSIDE
                : type == DisplayType.FIT_TO_SCREEN ? ScaleType.FIT_CENTER : ScaleType.CENTER);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        return true;
    }
}
