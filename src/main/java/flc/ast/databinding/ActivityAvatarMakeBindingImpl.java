/*
 * Binding for the avatar-making screen that only holds its views: it declares no variables and
 * sets nothing on the views, so its binding pass just clears a dirty flag. invalidateAll sets the
 * flag and schedules a rebind, hasPendingBindings reports it, and executeBindings resets it to
 * zero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkFrameLayout;

import flc.ast.R;

public class ActivityAvatarMakeBindingImpl extends ActivityAvatarMakeBinding {

    /**
     * Maps each layout view id to an index from 1 to 17; it is filled once in the static block and
     * shared by all instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_draw_txt, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.avatarLayout, 3);
        sViewsWithIds.put(R.id.fragmentContainer, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.signLayout, 6);
        sViewsWithIds.put(R.id.optionsLayout, 7);
        sViewsWithIds.put(R.id.tv_save, 8);
        sViewsWithIds.put(R.id.ivColor, 9);
        sViewsWithIds.put(R.id.signView, 10);
        sViewsWithIds.put(R.id.etName, 11);
        sViewsWithIds.put(R.id.photoView, 12);
        sViewsWithIds.put(R.id.rvColor, 13);
        sViewsWithIds.put(R.id.avatarSignView, 14);
        sViewsWithIds.put(R.id.event5Container, 15);
        sViewsWithIds.put(R.id.addPhotoView, 16);
        sViewsWithIds.put(R.id.tv_upload, 17);
    }

    /**
     * Pending-work flag guarded by this instance's lock; 0 means nothing to bind, and
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    /**
     * Passes every view straight to the superclass; the argument order must match that
     * constructor, which differs from the order of the id map.
     */
    public ActivityAvatarMakeBindingImpl(DataBindingComponent component, View root, ConstraintLayout avatarLayout, StkEditText etName, StkEvent1Container event1Container, StkEvent5Container event5Container, StkFrameLayout signLayout, FragmentContainerView fragmentContainer, FrameLayout optionsLayout, ImageViewTouch photoView, RoundImageView ivAvatar, RoundImageView ivColor, RecyclerView rvColor, StickerView signView, StickerView avatarSignView, StkTextView tvDrawTxt, StkTextView tvSave, TextView addPhotoView, StkTextView tvUpload) {
        super(component, root, avatarLayout, etName, event1Container, event5Container, signLayout, fragmentContainer, optionsLayout, photoView, ivAvatar, ivColor, rvColor, signView, avatarSignView, tvDrawTxt, tvSave, addPhotoView, tvUpload);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so the pass comes down to clearing the flag under the same lock the
        // other methods use.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Scheduling happens after the lock has been released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never asks for a rebind.
        return false;
    }
}
