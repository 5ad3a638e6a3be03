// Stand-in for the maker's picture-select screen: tabs of all the device's media, photos and
// videos, a strip of the picked ones, a preview of one tab's media, and a confirm that gives the
// picked media back in the "media" extra (PictureSelectContract).
package com.stark.picselect.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.stark.picselect.adapter.PictureBottomPreviewItemAdapter;
import com.stark.picselect.adapter.PreviewMaterialAdapter;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import java.util.ArrayList;
import java.util.List;

import select.SelectDataCallback;

public class PictureSelectActivity extends AppCompatActivity {

    public static final String EXTRA_MEDIA = "media";

    public final List<SelectMediaEntity> media = new ArrayList<>();
    public final List<Uri> picked = new ArrayList<>();
    public PictureBottomPreviewItemAdapter bottomAdapter;
    public RecyclerView previewList;
    private final Fragment[] mTabs = {new SelectAllFragment(), new SelectPhotoFragment(), new SelectVideoFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        media.addAll(SelectDataCallback.load(getContentResolver(), false));
        media.addAll(SelectDataCallback.load(getContentResolver(), true));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabs = new TabLayout(this);
        tabs.addTab(tabs.newTab().setText("全部"));
        tabs.addTab(tabs.newTab().setText("图片"));
        tabs.addTab(tabs.newTab().setText("视频"));
        root.addView(tabs);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        previewList = new RecyclerView(this);
        previewList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        previewList.setVisibility(View.GONE);
        root.addView(previewList);
        RecyclerView strip = new RecyclerView(this);
        strip.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        bottomAdapter = new PictureBottomPreviewItemAdapter(getContentResolver(), picked);
        strip.setAdapter(bottomAdapter);
        root.addView(strip);
        TextView confirm = new TextView(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            ArrayList<SelectMediaEntity> result = new ArrayList<>();
            for (SelectMediaEntity entity : media) {
                if (picked.contains(entity.getUri())) {
                    result.add(entity);
                }
            }
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_MEDIA, result));
            finish();
        });
        root.addView(confirm);
        setContentView(root);
        getSupportFragmentManager().beginTransaction().add(container.getId(), mTabs[0]).commitNow();
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getSupportFragmentManager().beginTransaction().replace(container.getId(), mTabs[tab.getPosition()]).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /** Redraws the strip of picked media. */
    public void refreshAllPosition() {
        bottomAdapter.notifyDataSetChanged();
    }

    /** Shows the media of tab type (0 all, 1 videos, 2 photos) from position. */
    public void goPreview(int type, int position) {
        int tab = type == 0 ? 0 : type == 2 ? 1 : 2;
        List<Uri> uris = new ArrayList<>();
        for (SelectMediaEntity entity : media) {
            if (((SelectAllFragment) mTabs[tab]).shows(entity)) {
                uris.add(entity.getUri());
            }
        }
        previewList.setAdapter(new PreviewMaterialAdapter(getContentResolver(), uris));
        previewList.setVisibility(View.VISIBLE);
        previewList.scrollToPosition(position);
    }
}
