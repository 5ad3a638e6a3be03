// Stand-in for the maker's downloader library: fetches a URL over HTTP (host mapped by the
// "host.<name>" setting as in StkResApi) and saves it as an image in the public pictures, then
// calls back on the main thread.
package com.stark.downloader;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.api.StkResApi;

public class Downloader {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    public interface ICallback {
        void onSuccess(String savedTo);

        void onFailed(String msg);
    }

    private final Context mContext;
    private String mUrl;
    private boolean mSaveToPublic;
    private String mFileName;

    private Downloader(Context context) {
        mContext = context.getApplicationContext();
    }

    public static Downloader newTask(Context context) {
        return new Downloader(context);
    }

    public Downloader url(String url) {
        mUrl = url;
        return this;
    }

    public Downloader saveToPublic(boolean saveToPublic) {
        mSaveToPublic = saveToPublic;
        return this;
    }

    public Downloader fileName(String fileName) {
        mFileName = fileName;
        return this;
    }

    public void start(ICallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(StkResApi.mapHost(mUrl)).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                String savedTo = save(response.body().bytes());
                main.post(() -> callback.onSuccess(savedTo));
            } catch (Exception e) {
                main.post(() -> callback.onFailed(e.getMessage()));
            }
        });
    }

    private String save(byte[] bytes) throws IOException {
        if (mSaveToPublic && Build.VERSION.SDK_INT >= 29) {
            ContentResolver resolver = mContext.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, mFileName);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("can't add " + mFileName + " to the pictures");
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                out.write(bytes);
            }
            return uri.toString();
        }
        File dir = mSaveToPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("can't make " + dir);
        }
        File file = new File(dir, mFileName);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file.getPath();
    }
}
