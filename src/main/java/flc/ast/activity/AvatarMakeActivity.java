/*
 * Builds a signature image from a typed name, a chosen style and a chosen color, and saves the
 * rendered result to the album. initView sets up the color list, a style list fragment whose
 * onReady hands back its adapter, and the click handlers. onItemClickCallback keeps mColor and
 * mStyle in step with the selected items. getSign turns name, style and color into a cache key and
 * returns a cached bitmap through the callback; otherwise it passes the request to SignApi's
 * parameter provider. The static helpers expose private state to helper classes and do pixel work
 * on bitmaps.
 */
package flc.ast.activity;

import util.StringUtil;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.sign.tool.bean.StyleBean;

import ads.dispatch.AdEventDispatcher;
import api.SignApi;
import common.ResultCallback;
import data.SignStyles;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.StkFragmnet.BaseListFragment;
import flc.ast.StkFragmnet.BaseListFragmentDefaultImpl;
import flc.ast.StkFragmnet.FragmentReadyListener;
import flc.ast.StkFragmnet.ListItemProvider;
import flc.ast.StkFragmnet.ResFragmentBuilder;
import flc.ast.StkFragmnet.ResFragmentConfig;
import flc.ast.StkFragmnet.StkBaseAdapter;
import flc.ast.databinding.ActivityAvatarMakeBinding;
import flc.ast.utils.AlbumUtil;
import flc.ast.utils.HorizontalSpacingItemDecoration;
import request.SignParamsCallback;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MD5Utils;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Implements FragmentReadyListener so the style fragment can pass its adapter back through
 * onReady; the subclasses reuse this layout and only change which parts are visible.
 */
public class AvatarMakeActivity extends BaseAc<ActivityAvatarMakeBinding> implements FragmentReadyListener {

    /**
     * Value of the selected StyleBean. It is set to the first style in onReady and changed on
     * style clicks, and it is part of the cache key.
     */
    protected String mStyle;
    /**
     * Taken from the "data" extra; ivAvatar loads it only when it is non-empty.
     */
    private String mAvatarUrl;
    /**
     * Stays null until onReady runs, so it is not the clicked adapter before then.
     */
    protected StkBaseAdapter<StyleBean> mStyleAdapter;
    /**
     * Uppercase "#RRGGBB" with no alpha. It starts as "#000000" in initData to match color index
     * 0.
     */
    private String mColor;
    private StkBaseAdapter<ColorDrawable> mColorAdapter;

    /**
     * The grant result goes to SignPermissionCallback, which is built around this activity.
     */
    private void checkPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.permission_storage_desc))
                .callback(new SignPermissionCallback(this))
                .request();
    }

    private void getSign() {
        String name = mDataBinding.etName.getText().toString();
        // An empty name shows a toast and returns before the loading dialog is shown.
        if (name.isEmpty()) {
            ToastUtils toast = ToastUtils.getDefaultMaker();
            String text;
            try {
                text = Utils.getApp().getString(R.string.text_input_sign_name);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
                // If the resource is missing, the toast shows the numeric resource id as text
                // rather than throwing.
                text = String.valueOf(R.string.text_input_sign_name);
            }
            ToastUtils.showLong(text);
            return;
        }
        showDialog(getString(R.string.sign_loading));
        ResultCallback callback = new AdEventDispatcher(this, 20);
        SignApi api = SignApi.INSTANCE;
        // The hashed text is "getSignNameImgUrl:name:<name>, style:<style>, color:<color>". For
        // example, "Ann" with black gives "...name:Ann, style:<style>, color:#000000", so a change
        // to any of the three values misses the cache.
        String key = MD5Utils.strToMd5By16(StringUtil.concat("getSignNameImgUrl:name:", name, ", style:", mStyle, ", color:")
                .append(mColor).toString());
        // 先查内存缓存，再查磁盘缓存
        CacheMemoryUtils memoryCache = CacheMemoryUtils.getInstance();
        // Looks in memoryCache first, then in the disk cache under the "bi_" prefix. Null or empty
        // bytes, or bytes that do not decode, count as a miss.
        Bitmap bitmap = memoryCache.get(key);
        if (bitmap == null) {
            byte[] bytes = CacheDiskUtils.getInstance().getBytes("bi_" + key);
            Bitmap decoded;
            if (bytes == null || bytes.length == 0) {
                decoded = null;
            } else {
                decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            if (decoded != null) {
                // A disk hit is copied into memory with -1, meaning no expiry, so the next lookup
                // stops at the memory cache.
                memoryCache.put(key, decoded, -1);
                bitmap = decoded;
            }
        }
        if (bitmap != null) {
            Log.i(SignApi.TAG, "getSignNameImgUrl:From local cache");
            // A cache hit reports success with the bitmap at once and makes no request.
            callback.onResult(true, "Success", bitmap);
            return;
        }
        // On a miss, the callback, this activity, the three inputs and the key all go to
        // SignParamsCallback.
        SignApi.PARAM_PROVIDER.getParams(this, new SignParamsCallback(callback, this, name, mStyle, mColor, key));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        if (!TextUtils.isEmpty(mAvatarUrl)) {
            Glide.with(mContext).load(mAvatarUrl).into(mDataBinding.ivAvatar);
        }
        mColorAdapter = new StkBaseAdapter<>(1, R.layout.item_rv_color);
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        // Adds horizontal spacing between the color swatches.
        mDataBinding.rvColor.addItemDecoration(new HorizontalSpacingItemDecoration(0, 0, 17));
        // Color clicks arrive in onItemClickCallback, which tells adapters apart by identity.
        mColorAdapter.setOnItemClickListener(this);

        // tvUpload is handled only where a subclass's onClickCallback checks its id.
        mDataBinding.tvUpload.setOnClickListener(this);
        mDataBinding.tvDrawTxt.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);


        ResFragmentBuilder builder = new ResFragmentBuilder();
        ResFragmentConfig config = (ResFragmentConfig) builder.config;
        config.itemLayoutId = R.layout.fragment_list_style;
        config.itemProvider = new ListItemProvider();
        config.itemClickListener = this;
        BaseListFragment fragment = builder.build(BaseListFragmentDefaultImpl.class);
        // The listener is attached before the fragment is added, so onReady can reach this
        // activity.
        fragment.setFragmentReadyListener(this);
        FragmentUtils.add(getSupportFragmentManager(), fragment, mDataBinding.fragmentContainer.getId());

        mDataBinding.etName.setOnEditorActionListener(new SignEditorActionListener(this));
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        // The superclass sees every click first; only the draw and save ids are handled here.
        switch (v.getId()) {
            case R.id.tv_draw_txt:
                getSign();
                break;
            case R.id.tv_save:
                checkPermission();
                break;
        }
    }

    @Override
    public int onCreate() {
        mAvatarUrl = (String) getIntent().getSerializableExtra("data");
        return R.layout.activity_avatar_make;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mColorAdapter) {
            mColorAdapter.setSelectedPosition(position);
            // The mask drops alpha. Color.BLACK, 0xFF000000, becomes 0 and formats as "#000000";
            // #E02020 stays "#E02020".
            int color = mColorAdapter.getItem(position).getColor() & 0xffffff;
            mColor = String.format("#%06X", color);
            mDataBinding.ivColor.setImageDrawable(mColorAdapter.getItem(position));
        }
        // This is a separate if, not an else, because either adapter may be the one clicked.
        if (adapter == mStyleAdapter) {
            mStyleAdapter.setSelectedPosition(position);
            mStyle = mStyleAdapter.getItem(position).getValue();
        }
    }

    @Override
    public void initData() {
        // Twenty swatches, starting with black at index 0.
        List<ColorDrawable> colorList = new ArrayList<>();
        colorList.add(new ColorDrawable(Color.BLACK));
        colorList.add(new ColorDrawable(Color.parseColor("#D8D8D8")));
        colorList.add(new ColorDrawable(Color.WHITE));
        colorList.add(new ColorDrawable(Color.parseColor("#E02020")));
        colorList.add(new ColorDrawable(Color.parseColor("#FA6400")));
        colorList.add(new ColorDrawable(Color.parseColor("#F7B500")));
        colorList.add(new ColorDrawable(Color.parseColor("#6DD400")));
        colorList.add(new ColorDrawable(Color.parseColor("#44D7B6")));
        colorList.add(new ColorDrawable(Color.parseColor("#32C5FF")));
        colorList.add(new ColorDrawable(Color.parseColor("#FF392F")));
        colorList.add(new ColorDrawable(Color.parseColor("#004CFD")));
        colorList.add(new ColorDrawable(Color.parseColor("#9BA9DE")));
        colorList.add(new ColorDrawable(Color.parseColor("#00B8AB")));
        colorList.add(new ColorDrawable(Color.parseColor("#63CDC3")));
        colorList.add(new ColorDrawable(Color.parseColor("#FFB000")));
        colorList.add(new ColorDrawable(Color.parseColor("#FF6159")));
        colorList.add(new ColorDrawable(Color.parseColor("#FF5592")));
        colorList.add(new ColorDrawable(Color.parseColor("#D990DE")));
        colorList.add(new ColorDrawable(Color.parseColor("#8455C7")));
        colorList.add(new ColorDrawable(Color.parseColor("#4C78FF")));
        mColorAdapter.setList(colorList);
        // Setting the selection fires no click, so mColor is set by hand to match index 0.
        mColorAdapter.setSelectedPosition(0);
        mColor = "#000000";
    }


    @Override
    public void onReady(StkBaseAdapter<?> adapter) {
        // The list must be non-empty, because styles.get(0) below reads the first entry.
        List<StyleBean> styles = SignStyles.getStyles(mContext);
        // The cast assumes the fragment's adapter holds StyleBean items.
        mStyleAdapter = (StkBaseAdapter<StyleBean>) adapter;
        mStyleAdapter.setList(styles);
        mStyleAdapter.setSelectedPosition(0);
        mStyle = styles.get(0).getValue();
    }

    /**
     * The help tools are turned off before SignSaveTask runs on RxUtil.
     */
    public void save() {
        showDialog(getString(R.string.sign_saving));
        mDataBinding.avatarSignView.setShowHelpToolFlag(false);
        RxUtil.create(new SignSaveTask(this));
    }

    /**
     * Closes the dialog and finishes the activity after saving the bitmap to the album.
     */
    public void saveBimap(Bitmap bitmap) {
        dismissDialog();
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        AlbumUtil.save(bitmap);
        ToastUtils.showShort(R.string.save_success);
        finish();
    }

    /**
     * Stores the avatar URL under "data", which onCreate reads back into mAvatarUrl.
     */
    public static void goTo(Context context, String data) {
        Intent intent = new Intent(context, AvatarMakeActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * Static bridges let helper classes that hold the activity read mColor and call the private
     * getSign.
     */
    public static String getColor(AvatarMakeActivity activity) {
        return activity.mColor;
    }

    public static void callGetSign(AvatarMakeActivity activity) {
        activity.getSign();
    }

    /**
     * Returns a new ARGB_8888 copy and leaves the source bitmap unchanged. A pixel becomes
     * transparent when its RGB distance from white is below 60, whatever its alpha. For example,
     * (230,230,230) gives sqrt(1875), about 43, and is cleared, while (200,200,200) gives about 95
     * and is kept.
     */
    public static Bitmap removeWhiteBackground(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int red = Color.red(pixel);
            int green = Color.green(pixel);
            int blue = Color.blue(pixel);

            // 与纯白色的颜色距离阈值
            final int threshold = 60;

            if (Math.sqrt((red - 255) * (red - 255) + (green - 255) * (green - 255) + (blue - 255) * (blue - 255)) < threshold) {
                pixels[i] = Color.TRANSPARENT;
            }
        }

        resultBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return resultBitmap;
    }

    /**
     * Crops the centered square of side min(width, height). For a 400x300 input, size is 300 and
     * the crop starts at (50,0). It then paints a circle of radius 150 at (150,150) with that crop
     * as the shader; the corners stay transparent from the cleared mask.
     */
    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
        Bitmap mask = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawARGB(0, 0, 0, 0);
        BitmapShader shader = new BitmapShader(output, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        // For a square immutable bitmap the crop is the bitmap itself, which stays the caller's.
        if (output != bitmap) {
            // The crop is only needed for the draw above, so it is released once the circle is on
            // the mask.
            output.recycle();
        }
        return mask;
    }


}
