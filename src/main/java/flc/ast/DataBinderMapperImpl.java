/*
 * Implements the data binding mapper: given a layout id and the inflated root view, it builds the
 * matching binding. For most layouts ViewDataBinding.mapBindings walks the view tree and returns
 * an array of the given size, filling slots from the views' binding tags and the binding class's
 * sViewsWithIds table. The constructor then receives chosen slots cast to the view types it
 * expects. A few layouts are built without a mapped array, three look their views up by id, and
 * unknown layouts yield null.
 */
package flc.ast;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.vilyever.drawingview.DrawingView;

import flc.ast.databinding.ActivityAvatarMakeBindingImpl;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.databinding.ActivityQuotationBinding;
import flc.ast.databinding.ActivitySelectBindingImpl;
import flc.ast.databinding.ActivitySignatureSketchpadBindingImpl;
import flc.ast.databinding.ActivityWallpaperDetailsBinding;
import flc.ast.databinding.FragmentAvatarBindingImpl;
import flc.ast.databinding.FragmentDrawBindingImpl;
import flc.ast.databinding.FragmentListBindingImpl;
import flc.ast.databinding.FragmentNameAvatarBindingImpl;
import flc.ast.databinding.FragmentQuotationBindingImpl;
import flc.ast.databinding.FragmentSignatureDrawingBoardBindingImpl;
import flc.ast.databinding.FragmentWallpaperBindingImpl;
import flc.ast.databinding.FragmentWordartBindingImpl;
import flc.ast.databinding.ItemCalligraphy2BindingImpl;
import flc.ast.databinding.ItemCalligraphyBindingImpl;
import flc.ast.databinding.ItemHotSignatureBindingImpl;
import flc.ast.databinding.ItemQuotationBindingImpl;
import flc.ast.databinding.StkFragmentBindingImpl;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.VerticalSeekBar;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The app's map from layout to binding: the views a binding takes come from its layout's
 * "binding_N" tags and its id table; layouts without a binding give null.
 */
public class DataBinderMapperImpl implements DataBindingUtil.Mapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        // Holds the mapped views; each index is a fixed slot from the layout's tags or id table,
        // so index and cast must both match that layout.
        Object[] b;
        switch (layoutId) {
            case R.layout.activity_avatar_make:
                // Eighteen slots; slots 1 to 17 fill the constructor, and slot 0 isn't passed, the
                // root going in as view.
                b = ViewDataBinding.mapBindings(c, view, 18, null, ActivityAvatarMakeBindingImpl.sViewsWithIds);
                return new ActivityAvatarMakeBindingImpl(c, view, (ConstraintLayout) b[3], (StkEditText) b[11],
                        (StkEvent1Container) b[2], (StkEvent5Container) b[15], (StkFrameLayout) b[6],
                        (FragmentContainerView) b[4], (FrameLayout) b[7], (ImageViewTouch) b[12], (RoundImageView) b[5],
                        (RoundImageView) b[9], (RecyclerView) b[13], (StickerView) b[10], (StickerView) b[14],
                        (StkTextView) b[1], (StkTextView) b[8], (TextView) b[16], (StkTextView) b[17]);
            case R.layout.activity_select:
                // Five slots, of which 1 to 4 are handed over.
                b = ViewDataBinding.mapBindings(c, view, 5, null, ActivitySelectBindingImpl.sViewsWithIds);
                return new ActivitySelectBindingImpl(c, view, (AppCompatImageView) b[2], (RecyclerView) b[1],
                        (RecyclerView) b[4], (TextView) b[3]);
            case R.layout.activity_signature_sketchpad:
                // Three slots, of which only slot 1 is passed.
                b = ViewDataBinding.mapBindings(c, view, 3, null, ActivitySignatureSketchpadBindingImpl.sViewsWithIds);
                return new ActivitySignatureSketchpadBindingImpl(c, view, (StkEvent1Container) b[1]);
            case R.layout.fragment_avatar:
                // Same shape as fragment_wallpaper below: the tab strip is at slot 1 and the pager
                // at 3, while slot 2 is an image view here and a container there.
                b = ViewDataBinding.mapBindings(c, view, 4, null, FragmentAvatarBindingImpl.sViewsWithIds);
                return new FragmentAvatarBindingImpl(c, view, (AppCompatImageView) b[2], (TabLayout) b[1], (ViewPager2) b[3]);
            case R.layout.fragment_wallpaper:
                b = ViewDataBinding.mapBindings(c, view, 4, null, FragmentWallpaperBindingImpl.sViewsWithIds);
                return new FragmentWallpaperBindingImpl(c, view, (StkEvent1Container) b[2], (TabLayout) b[1], (ViewPager2) b[3]);
            case R.layout.fragment_list:
                b = ViewDataBinding.mapBindings(c, view, 4, null, FragmentListBindingImpl.sViewsWithIds);
                // One constructor argument is passed as null; the other three come from slots 3, 1
                // and 2.
                return new FragmentListBindingImpl(c, view, (StkEvent5Container) b[3], null, (SmartRefreshLayout) b[1],
                        (StkRecycleView) b[2]);
            case R.layout.stk_fragment:
                // The refresh layout and the recycler sit at slots 1 and 2, as in fragment_list.
                b = ViewDataBinding.mapBindings(c, view, 3, null, StkFragmentBindingImpl.sViewsWithIds);
                return new StkFragmentBindingImpl(c, view, (SmartRefreshLayout) b[1], (StkRecycleView) b[2]);
            case R.layout.fragment_signature_drawing_board:
                b = ViewDataBinding.mapBindings(c, view, 6, null, FragmentSignatureDrawingBoardBindingImpl.sViewsWithIds);
                // Six slots, of which 1 to 5 are passed in the order 1, 3, 2, 4, 5.
                return new FragmentSignatureDrawingBoardBindingImpl(c, view, (StkEvent1Container) b[1],
                        (FragmentContainerView) b[3], (TextView) b[2], (TextView) b[4], (AppCompatImageView) b[5]);
            case R.layout.fragment_draw:
                b = ViewDataBinding.mapBindings(c, view, 18, null, FragmentDrawBindingImpl.sViewsWithIds);
                // Eighteen slots and sixteen views: slots 1 to 16 each appear once, in the order
                // the constructor declares rather than in index order.
                return new FragmentDrawBindingImpl(c, view, (DrawingView) b[7], (FrameLayout) b[16], (ImageView) b[1],
                        (AppCompatImageView) b[14], (ImageView) b[2], (AppCompatImageView) b[15], (AppCompatImageView) b[3],
                        (ImageView) b[4], (AppCompatImageView) b[9], (ImageView) b[5], (ImageView) b[6],
                        (StkRecycleView) b[10], (VerticalSeekBar) b[12], (VerticalSeekBar) b[13], (TextView) b[8],
                        (TextView) b[11]);
            case R.layout.fragment_name_avatar:
                b = ViewDataBinding.mapBindings(c, view, 4, null, FragmentNameAvatarBindingImpl.sViewsWithIds);
                return new FragmentNameAvatarBindingImpl(c, view, (StkEvent1Container) b[2], (FragmentContainerView) b[3],
                        (AppCompatImageView) b[1]);
            case R.layout.fragment_quotation:
                // Built from the root view alone, with no mapped array.
                return new FragmentQuotationBindingImpl(c, view);
            case R.layout.fragment_wordart:
                // Takes the root and a 0 argument; no views are mapped here.
                return new FragmentWordartBindingImpl(c, view, 0);
            case R.layout.item_quotation:
                // Four slots are mapped, but only the text view at slot 1 is passed.
                b = ViewDataBinding.mapBindings(c, view, 4, null, ItemQuotationBindingImpl.sViewsWithIds);
                return new ItemQuotationBindingImpl(c, view, (TextView) b[1]);
            // Both layouts are bound by the same class, built from the root view alone.
            case R.layout.item_grid_headline:
            case R.layout.fragment_list_style:
                return new ItemHotSignatureBindingImpl(c, view);
            case R.layout.item_grid_calligraphy:
                return new ItemCalligraphyBindingImpl(c, view);
            // Two grid item layouts share one binding class, built from the root view alone.
            case R.layout.item_grid_image:
            case R.layout.item_grid_wallpaper:
                return new ItemCalligraphy2BindingImpl(c, view);
            case R.layout.activity_quotation:
                // Views are looked up by id rather than by tag; findViewById returns null when an
                // id isn't in this layout, and that null goes into the binding.
                return new ActivityQuotationBinding(c, view, view.findViewById(R.id.event1Container),
                        view.findViewById(R.id.event5Container), view.findViewById(R.id.fragmentContainer));
            case R.layout.activity_wallpaper_details:
                return new ActivityWallpaperDetailsBinding(c, view, view.findViewById(R.id.event1Container),
                        view.findViewById(R.id.ivWallpaper), view.findViewById(R.id.tv_download),
                        view.findViewById(R.id.tv_set_wallpaper));
            case R.layout.activity_home:
                // The fragment container and tab strip that HomeActivity uses are found by id.
                return new ActivityHomeBinding(c, view, view.findViewById(R.id.fragmentContainer),
                        view.findViewById(R.id.tabLayout));
            default:
                // A layout this map doesn't know yields null.
                return null;
        }
    }
}
