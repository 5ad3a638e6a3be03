package callback;

import com.vilyever.drawingview.DrawingView;

import flc.ast.fragment.DrawFragment;

/**
 * Marks undo and redo as available; a selected undo view means there is a stroke to save.
 */
public class UndoRedoDelegate implements DrawingView.UndoRedoStateDelegate {

    private final DrawFragment mFragment;

    public UndoRedoDelegate(DrawFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo) {
        mFragment.mDataBinding.undoView.setSelected(canUndo);
        mFragment.mDataBinding.imgRevoke.setEnabled(canUndo);
        mFragment.mDataBinding.imgRestore.setEnabled(canRedo);
    }
}
