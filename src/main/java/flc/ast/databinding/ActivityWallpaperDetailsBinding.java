/*
 * A concrete binding with final references to the wallpaper picture and its two action texts,
 * assigned once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Binding of the wallpaper screen, which has no variables: the picture, download and set.
 */
public class ActivityWallpaperDetailsBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;
    public final ImageView ivWallpaper;
    public final TextView tvDownload;
    public final TextView tvSetWallpaper;

    public ActivityWallpaperDetailsBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, ImageView ivWallpaper, TextView tvDownload, TextView tvSetWallpaper) {
        // With 0 observable fields, the base class registers no listeners for this layout, and the
        // view references are all it provides.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivWallpaper = ivWallpaper;
        this.tvDownload = tvDownload;
        this.tvSetWallpaper = tvSetWallpaper;
    }
}
