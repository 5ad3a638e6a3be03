/*
 * Holds typed references to the views of the signature maker layout, handed in once by the
 * constructor and never reassigned. Other classes reach into these fields directly: SignSaveTask
 * renders avatarLayout into the round picture that gets saved, so whatever is drawn there ends up
 * in the saved file. The constructor registers no observable fields with ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Base binding of the signature maker: the avatar with its sign, the sign on its own, the photo, and the name, colour and style options.
 */
public abstract class ActivityAvatarMakeBinding extends ViewDataBinding {

    /**
     * SignSaveTask captures this view as a bitmap and crops it to a circle for saving, so every
     * child drawn inside it appears in the saved picture.
     */
    public final ConstraintLayout avatarLayout;
    public final StkEditText etName;
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final StkFrameLayout signLayout;
    public final FragmentContainerView fragmentContainer;
    public final FrameLayout optionsLayout;
    public final ImageViewTouch photoView;
    public final RoundImageView ivAvatar;
    public final RoundImageView ivColor;
    public final RecyclerView rvColor;
    public final StickerView signView;
    public final StickerView avatarSignView;
    public final StkTextView tvDrawTxt;
    public final StkTextView tvSave;
    public final TextView addPhotoView;
    public final StkTextView tvUpload;

    public ActivityAvatarMakeBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout avatarLayout, StkEditText etName, StkEvent1Container event1Container, StkEvent5Container event5Container, StkFrameLayout signLayout, FragmentContainerView fragmentContainer, FrameLayout optionsLayout, ImageViewTouch photoView, RoundImageView ivAvatar, RoundImageView ivColor, RecyclerView rvColor, StickerView signView, StickerView avatarSignView, StkTextView tvDrawTxt, StkTextView tvSave, TextView addPhotoView, StkTextView tvUpload) {
        // 0 is the count of observable fields the base class tracks for this binding.
        super(bindingComponent, root, 0);
        // The fields are final, so each view is assigned here once and the binding cannot later
        // point at other views.
        this.avatarLayout = avatarLayout;
        this.etName = etName;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.signLayout = signLayout;
        this.fragmentContainer = fragmentContainer;
        this.optionsLayout = optionsLayout;
        this.photoView = photoView;
        this.ivAvatar = ivAvatar;
        this.ivColor = ivColor;
        this.rvColor = rvColor;
        this.signView = signView;
        this.avatarSignView = avatarSignView;
        this.tvDrawTxt = tvDrawTxt;
        this.tvSave = tvSave;
        this.addPhotoView = addPhotoView;
        this.tvUpload = tvUpload;
    }
}
