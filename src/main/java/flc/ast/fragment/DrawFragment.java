/*
 * Freehand drawing pad with a pen, an eraser, a color palette, undo, redo, clearing and saving.
 * One PenBrush is created in initView and shared by every control. The tool buttons switch it
 * between pen and eraser, the palette sets its color, and both size bars set its size. Touches on
 * the drawing view go to DrawingTouchListener, and undo and redo state changes go to
 * UndoRedoDelegate. A parent calls emptyDraw and save, which use the binding and so need initView
 * to have run.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.R;
import flc.ast.StkFragmnet.StkBaseAdapter;
import flc.ast.databinding.FragmentDrawBinding;

import java.util.ArrayList;
import java.util.List;

import callback.DrawingTouchListener;
import callback.UndoRedoDelegate;
import callback.SaveCallback;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

public class DrawFragment extends BaseNoModelFragment<FragmentDrawBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * Palette adapter; its item order matches the colors added in initData, so a clicked position
     * maps straight to a color.
     */
    private StkBaseAdapter<ColorDrawable> mColorAdapter;

    /**
     * The single brush given to the drawing view; eraser mode, color and size are all changed on
     * this object rather than by swapping brushes.
     */
    private PenBrush mPenBrush;

    /**
     * Hides every child of the option panel and deselects the three tool buttons, so each tool
     * handler can then show only its own controls.
     */
    private void clearSelection() {
        for (int i = 0; i < mDataBinding.optionLayout.getChildCount(); i++) {
            View view = mDataBinding.optionLayout.getChildAt(i);
            view.setVisibility(View.GONE);
        }
        mDataBinding.imgColor.setSelected(false);
        mDataBinding.imgBrush.setSelected(false);
        mDataBinding.imgEraser.setSelected(false);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_draw;
    }

    @Override
    public void initView() {
        mDataBinding.setClickListener(this);

        mDataBinding.drawView.setOnTouchListener(new DrawingTouchListener(this));

        mColorAdapter = new StkBaseAdapter<>(1, R.layout.item_select_color);
        // A grid with one span, so the palette lays out as a single column.
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(Utils.getApp(), 1));
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);

        mPenBrush = PenBrush.defaultBrush();
        mDataBinding.drawView.setBrush(mPenBrush);
        mDataBinding.drawView.setUndoRedoStateDelegate(new UndoRedoDelegate(this));

        mDataBinding.sbEraserSize.setOnSeekBarChangeListener(this);
        mDataBinding.sbBrushSize.setOnSeekBarChangeListener(this);
    }

    @Override
    public void initData() {
        // Seventeen fixed colors; a color's list position equals the palette position used in
        // onItemClickCallback.
        List<ColorDrawable> d = new ArrayList<>();
        d.add(new ColorDrawable(Color.parseColor("#000000")));
        d.add(new ColorDrawable(Color.parseColor("#A88D8D")));
        d.add(new ColorDrawable(Color.parseColor("#E02020")));
        d.add(new ColorDrawable(Color.parseColor("#FA6400")));
        d.add(new ColorDrawable(Color.parseColor("#F7B500")));
        d.add(new ColorDrawable(Color.parseColor("#6DD400")));
        d.add(new ColorDrawable(Color.parseColor("#44D7B6")));
        d.add(new ColorDrawable(Color.parseColor("#32C5FF")));
        d.add(new ColorDrawable(Color.parseColor("#004CFD")));
        d.add(new ColorDrawable(Color.parseColor("#9BA9DE")));
        d.add(new ColorDrawable(Color.parseColor("#00B8AB")));
        d.add(new ColorDrawable(Color.parseColor("#63CDC3")));
        d.add(new ColorDrawable(Color.parseColor("#8455C7")));
        d.add(new ColorDrawable(Color.parseColor("#D990DE")));
        d.add(new ColorDrawable(Color.parseColor("#FF6159")));
        d.add(new ColorDrawable(Color.parseColor("#D8D8D8")));
        d.add(new ColorDrawable(Color.parseColor("#FFFFFF")));
        mColorAdapter.setList(d);
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        switch (v.getId()) {
            case R.id.imgBrush:
                clearSelection();
                // Switching to pen reapplies the pen bar's progress, because the eraser may have
                // left a different size on the shared brush.
                mPenBrush.setIsEraser(false);
                mDataBinding.imgBrush.setSelected(true);
                mDataBinding.sbBrushSize.setVisibility(View.VISIBLE);
                mDataBinding.sizeView.setVisibility(View.VISIBLE);
                mPenBrush.setSize(mDataBinding.sbBrushSize.getProgress());
                break;
            case R.id.imgColor:
                clearSelection();
                // Opening the palette also leaves eraser mode, so a picked color draws at once.
                mPenBrush.setIsEraser(false);
                mDataBinding.imgColor.setSelected(true);
                mDataBinding.rvColor.setVisibility(View.VISIBLE);
                break;
            case R.id.imgEraser:
                clearSelection();
                mPenBrush.setIsEraser(true);
                mDataBinding.imgEraser.setSelected(true);
                mDataBinding.sbEraserSize.setVisibility(View.VISIBLE);
                mDataBinding.sizeView.setVisibility(View.VISIBLE);
                // Eraser size comes from its own bar: with the eraser bar at 40 and the brush bar
                // at 10, the size is 40 here and 10 again when the pen is chosen.
                mPenBrush.setSize(mDataBinding.sbEraserSize.getProgress());
                break;
            case R.id.imgRevoke:
                mDataBinding.drawView.undo();
                break;
            case R.id.imgRestore:
                mDataBinding.drawView.redo();
                break;
            case R.id.imgWidth:
                // Toggles the whole tool area. The first tap on an unselected button selects it
                // and shows the four layouts; the next tap deselects it and hides them.
                boolean isSelected = v.isSelected();
                v.setSelected(!isSelected);
                int v1 = isSelected ? View.GONE : View.VISIBLE;
                mDataBinding.eraserLayout.setVisibility(v1);
                mDataBinding.colorLayout.setVisibility(v1);
                mDataBinding.brushLayout.setVisibility(v1);
                mDataBinding.optionLayout.setVisibility(v1);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ColorDrawable item = mColorAdapter.getItem(position);
        // Only the color changes; if the eraser is active, it stays active.
        mPenBrush.setColor(item.getColor());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Both bars share this listener and write to the same brush, so dragging either bar sets
        // the current size whichever tool is active.
        mPenBrush.setSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void emptyDraw() {
        mDataBinding.drawView.clear();
    }

    public void save() {
        // The undo view's selected state is used as the sign that there is a stroke to save;
        // without it, a toast is shown and no permission is requested.
        boolean canUndo = mDataBinding.undoView.isSelected();
        if (!canUndo) {
            ToastUtils.showShort(R.string.save_err_tip);
            return;
        }
        // SaveCallback receives the outcome of the permission request, with the notice string
        // passed as its description.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.notice))
            .callback(new SaveCallback(this))
            .request();
    }

}
