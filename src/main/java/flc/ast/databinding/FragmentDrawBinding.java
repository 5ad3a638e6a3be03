/*
 * An abstract binding for the drawing screen. It keeps final references to the DrawingView, the
 * option layout, the tool images, the colour list, two vertical size seek bars and two text views,
 * all set once in the constructor. clickListener is a plain field, and the abstract
 * setClickListener is left for a concrete subclass to implement.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.VerticalSeekBar;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding of the sketchpad: the board, its six tool buttons (bound to clickListener), and the option panels.
 */
public abstract class FragmentDrawBinding extends ViewDataBinding {

    /**
     * Assigning this field directly skips setClickListener, so whatever that method does beyond
     * storing the value does not run.
     */
    public View.OnClickListener clickListener;

    public final DrawingView drawView;
    public final FrameLayout optionLayout;
    public final ImageView imgBrush;
    public final AppCompatImageView brushLayout;
    public final ImageView imgColor;
    public final AppCompatImageView colorLayout;
    public final AppCompatImageView imgEraser;
    public final ImageView imgRevoke;
    public final AppCompatImageView eraserLayout;
    public final ImageView imgRestore;
    public final ImageView imgWidth;
    public final StkRecycleView rvColor;
    public final VerticalSeekBar sbBrushSize;
    public final VerticalSeekBar sbEraserSize;
    public final TextView sizeView;
    public final TextView undoView;

    public FragmentDrawBinding(DataBindingComponent bindingComponent, View root, DrawingView drawView, FrameLayout optionLayout, ImageView imgBrush, AppCompatImageView brushLayout, ImageView imgColor, AppCompatImageView colorLayout, AppCompatImageView imgEraser, ImageView imgRevoke, AppCompatImageView eraserLayout, ImageView imgRestore, ImageView imgWidth, StkRecycleView rvColor, VerticalSeekBar sbBrushSize, VerticalSeekBar sbEraserSize, TextView sizeView, TextView undoView) {
        // 0 means the base class tracks no observable fields for this layout.
        super(bindingComponent, root, 0);
        this.drawView = drawView;
        this.optionLayout = optionLayout;
        this.imgBrush = imgBrush;
        this.brushLayout = brushLayout;
        this.imgColor = imgColor;
        this.colorLayout = colorLayout;
        this.imgEraser = imgEraser;
        this.imgRevoke = imgRevoke;
        this.eraserLayout = eraserLayout;
        this.imgRestore = imgRestore;
        this.imgWidth = imgWidth;
        this.rvColor = rvColor;
        this.sbBrushSize = sbBrushSize;
        this.sbEraserSize = sbEraserSize;
        this.sizeView = sizeView;
        this.undoView = undoView;
    }

    /**
     * Abstract, so the concrete binding decides how the listener is stored and applied to its
     * views.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
