/*
 * Lists the files directly inside the subclass's getPath directory, sorted by FileNameComparator.
 * Each becomes a FileHelper item holding the file's name, modified date, size, media duration and
 * path, and the whole list goes to the callback. The page number is ignored, so every call yields
 * the full listing.
 */
package flc.ast.StkFragmnet;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;

import app.file.FileHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.TimeUtil;

public abstract class FileFragment extends BaseListFragment<FileHelper> {

    public abstract String getPath();

    /**
     * 子Fragment中可以用 通过getPath获取路径
     */
    @Override
    public void getData(@NonNull IRetCallback<List<FileHelper>> retCallback, int page) {
        String path = getPath();
        if (TextUtils.isEmpty(path)) {
            getConfig();
            path = null;
        }
        // An empty path ends the load here without invoking the callback.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        List<FileHelper> fileAdapters = new ArrayList<>();
        File listFiles = FileUtils.getFileByPath(path);
        // false lists only direct children, not the contents of subdirectories.
        List<File> fileList = FileUtils.listFilesInDir(listFiles, false);
        Collections.sort(fileList, new FileNameComparator());
        for (File file : fileList) {
            FileHelper fileAdapter = new FileHelper(10);
            String name = file.getName();
            String timeByPattern = TimeUtil.timeByPattern(file.lastModified(), "yyyy-MM-dd");

            fileAdapter.name = name;
            fileAdapter.date = timeByPattern;
            fileAdapter.size = FileUtils.getLength(file);
            String time = "";
            // Duration is read only for audio or video MIME types and formatted as minutes and
            // seconds; other files get an empty string.
            if (MimeUtils.isVideoMimeType(file.getPath()) || MimeUtils.isAudioMimeType(file.getPath())) {
                time = TimeUtil.getMmss(MediaUtil.getDuration(file.getPath()));
            }

            String filePath = file.getPath();
            fileAdapter.duration = time;
            fileAdapter.path = filePath;
            fileAdapters.add(fileAdapter);
        }

        retCallback.onResult(fileAdapters);
    }

}
