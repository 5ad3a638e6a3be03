/*
 * Home screen with seven tabs, each standing for one page fragment. initView adds the tabs
 * unselected, sets the title bar's right action to open the sketchpad, and registers two
 * listeners: one bolds the selected tab's text, while this activity swaps the pages. initData
 * selects tab 0, which triggers the first showPage. Pages are created the first time their tab is
 * chosen and are only hidden and shown after that, so each keeps its state while the activity
 * lives.
 */
package flc.ast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import callback.TabSelectListener;
import flc.ast.activity.SignatureSketchpadActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CalligraphyFragment;
import flc.ast.fragment.DrawingBoardFragment;
import flc.ast.fragment.HotSignatureFragment;
import flc.ast.fragment.NameAvatarFragment;
import flc.ast.fragment.QuotationFragment;
import flc.ast.fragment.WallpaperFragment;
import flc.ast.fragment.WordArtFragment;

/**
 * The home screen: a tab for each page; the chosen page shows and the others are hidden. The
 * title bar's action opens the signature sketchpad.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> implements TabLayout.OnTabSelectedListener {

    /**
     * Tab order: the index in this array is both the tab position and the page index that newPage
     * uses.
     */
    private static final int[] TITLES = {R.string.quotation, R.string.calligraphy, R.string.name_avatar,
            R.string.hot_signature, R.string.drawing_board, R.string.wallpaper, R.string.word_art};

    /**
     * Created pages by index; each is null until its tab is first chosen.
     */
    private final Fragment[] mPages = new Fragment[TITLES.length];
    /**
     * -1 before any page is shown, so the first showPage hides nothing.
     */
    private int mCurrent = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTitle.setLeftVisible(false);
        mTitle.setRightText(getString(R.string.sketchpad), v -> startActivity(SignatureSketchpadActivity.class));
        for (int title : TITLES) {
            // Added unselected, so no page is created until initData picks the first tab.
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(title), false);
        }
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabSelectListener());
        mDataBinding.tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void initData() {
        // Tab 0 isn't selected yet, so selecting it fires onTabSelected, which shows the first
        // page.
        mDataBinding.tabLayout.selectTab(mDataBinding.tabLayout.getTabAt(0));
    }

    private Fragment newPage(int index) {
        switch (index) {
            case 0:
                return new QuotationFragment();
            case 1:
                return new CalligraphyFragment();
            case 2:
                return new NameAvatarFragment();
            case 3:
                return new HotSignatureFragment();
            case 4:
                return new DrawingBoardFragment();
            case 5:
                return new WallpaperFragment();
            default:
                // Index 6, and any index past it, gives the word art page.
                return new WordArtFragment();
        }
    }

    private void showPage(int index) {
        // Choosing the page already shown does nothing.
        if (index == mCurrent) {
            return;
        }
        mTitle.setTitleText(TITLES[index]);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mPages[mCurrent]);
        }
        if (mPages[index] == null) {
            mPages[index] = newPage(index);
            transaction.add(mDataBinding.fragmentContainer.getId(), mPages[index]);
        } else {
            transaction.show(mPages[index]);
        }
        // commitNow applies the hide and add or show at once, before mCurrent moves to the new
        // index.
        transaction.commitNow();
        mCurrent = index;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        showPage(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
