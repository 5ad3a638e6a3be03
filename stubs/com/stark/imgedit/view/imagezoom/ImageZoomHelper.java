// Stand-in for the image-zoom library's zoom state: the zoom matrix on top of
// the view's fitted image, and the largest scale a pinch may reach.
package com.stark.imgedit.view.imagezoom;

import android.graphics.Matrix;
import android.widget.ImageView;

public class ImageZoomHelper {

    public final Matrix matrix = new Matrix();
    public float endScale = 3.0F;
    private final ImageView mView;
    private Matrix mBase;

    public ImageZoomHelper(ImageView view) {
        mView = view;
    }

    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Shows the image fitted as before, then zoomed by matrix. */
    public void updateMatrix() {
        if (mBase == null) {
            mBase = new Matrix(mView.getImageMatrix());
            mView.setScaleType(ImageView.ScaleType.MATRIX);
        }
        Matrix shown = new Matrix(mBase);
        shown.postConcat(matrix);
        mView.setImageMatrix(shown);
    }

    public void reset() {
        matrix.reset();
        mBase = null;
    }
}
