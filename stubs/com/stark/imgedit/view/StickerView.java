// Stand-in for the maker's image editor library: a view holding bitmap stickers (the bank),
// each drawn centred and fitted; the help tool is a frame around them while editing.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

public class StickerView extends View {

    public final LinkedHashMap<Integer, Bitmap> items = new LinkedHashMap<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mHelpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mShowHelpTool = true;
    private int mNextKey;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelpPaint.setStyle(Paint.Style.STROKE);
        mHelpPaint.setColor(Color.GRAY);
        mHelpPaint.setStrokeWidth(2);
    }

    public void addBitmap(Bitmap bitmap) {
        items.put(mNextKey++, bitmap);
        invalidate();
    }

    /** Replaces the stickers with this one. */
    public void setBank(Bitmap bitmap) {
        items.clear();
        addBitmap(bitmap);
    }

    public AbstractMap<Integer, Bitmap> getBank() {
        return items;
    }

    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Bitmap bitmap : items.values()) {
            float scale = Math.min(1f, Math.min(getWidth() / (float) bitmap.getWidth(),
                    getHeight() / (float) bitmap.getHeight()));
            float w = bitmap.getWidth() * scale;
            float h = bitmap.getHeight() * scale;
            RectF dst = new RectF((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
            canvas.drawBitmap(bitmap, null, dst, mPaint);
            if (mShowHelpTool) {
                canvas.drawRect(dst, mHelpPaint);
            }
        }
    }
}
