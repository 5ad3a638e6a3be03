/*
 * Combines several roles in one class. It is a file-list item whose public fields FileFragment
 * fills. It is a listener that registers child click ids on a list adapter according to mode. It
 * provides splash and ad-video callbacks that do nothing or skip straight on, and network
 * callbacks that only log. It also holds static helpers for deleting and moving files, stripping
 * response bodies, checking header names and a byte-level rule search. The file helpers report
 * failure by throwing IOException unchecked through sneakyThrow, so callers see no declared
 * checked exception.
 */
package app.file;

import android.widget.FrameLayout;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import flc.ast.R;
import flc.ast.StkFragmnet.StkBaseAdapter;
import flc.ast.StkFragmnet.FragmentReadyListener;

import ads.dispatch.AdEventDispatcher;

import base.ListenerBase;
import listener.ActionListener;
import listener.CallbackListener;
import splash.AdLoader;
import ready.ReadyListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public final class FileHelper implements AdLoader, Callback, ListenerBase,
        NativeExpressMediaListener, CallbackListener, ActionListener, FragmentReadyListener,
        ReadyListener {

    /**
     * Chooses the child view ids that onReady registers: 11 gives the text copy and share ids, and
     * any other value gives the image ones. FileFragment builds items with 10 and getInstance uses
     * 0.
     */
    public final int mode;

    // What FileFragment reads from each file item; the shared instance leaves them unset.
    public String name;
    public String date;
    public long size;
    public String duration;
    public String path;

    /**
     * Volatile, so a thread that sees a non-null reference in the unlocked check also sees the
     * fully constructed object.
     */
    public static volatile FileHelper instance;

    public FileHelper(int mode) {
        this.mode = mode;
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static FileHelper getInstance() {
        if (instance == null) {
            synchronized (FileHelper.class) {
                if (instance == null) {
                    instance = new FileHelper(0);
                }
            }
        }
        return instance;
    }

    @Override
    public boolean isReady() {
        // Always reports not ready.
        return false;
    }

    @Override
    public void loadSplash(ADBaseSplashActivity adBaseSplashActivity, FrameLayout frameLayout, String s, AdEventDispatcher adEventDispatcher) {
        // No splash ad is loaded; control goes straight to the main screen through the dispatcher.
        adEventDispatcher.skipToMain();
    }

    @Override
    public void onResponse(Call call, retrofit2.Response response) {
        // Both Retrofit callbacks only log the outcome with the request URL; nothing is passed on.
        LogUtil.e("onResponse", response.toString(), call.request().url());
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        LogUtil.e("onFailure", t.toString(), call.request().url());
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onReady(StkBaseAdapter adapter) {
        // Example: a helper made with mode 11 makes tv_copy and tv_share clickable children, while
        // mode 0 or 10 makes imgCopy and imgShare clickable instead.
        switch (mode) {
            case 11:
                adapter.addChildClickViewIds(
                        R.id.tv_copy,
                        R.id.tv_share);
                break;
            default:
                adapter.addChildClickViewIds(
                        R.id.imgCopy,
                        R.id.imgShare);
                break;
        }
    }

    public void deleteFile(File file) {
        // A false from delete counts as failure only if the file is still there, so deleting a
        // file that does not exist returns quietly.
        if (!file.delete() && file.exists()) {
            // sneakyThrow never returns; writing throw before it tells the compiler this path ends
            // here.
            throw sneakyThrow(new IOException("failed to delete " + file));
        }
    }

    public boolean fileExists(File file) {
        return file.exists();
    }

    public void moveFile(File source, File target) {
        // Removes any existing target before renaming; a missing target passes because deleteFile
        // ignores it. If the rename then fails, the target is already gone.
        deleteFile(target);
        if (!source.renameTo(target)) {
            throw sneakyThrow(new IOException("failed to rename " + source + " to " + target));
        }
    }

    /**
     * Empties the directory depth first, so each subdirectory is emptied by the recursive call
     * before its own delete. The directory passed in is left in place.
     */
    public void deleteRecursively(File file) {
        File[] file2 = file.listFiles();
        // listFiles gives null for a path that is not a readable directory, which is thrown as
        // IOException.
        if (file2 == null) {
            throw sneakyThrow(new IOException("not a readable directory: " + file));
        }

        for (File child : file2) {
            if (child.isDirectory()) {
                deleteRecursively(child);
            }

            if (!child.delete()) {
                throw sneakyThrow(new IOException("failed to delete " + child));
            }
        }
    }

    public static final Response stripBody(Response response) {
        // Returns a copy of the response with its body removed when there is a body; a null
        // response or one with no body comes back unchanged.
        return (response != null ? response.body() : null) != null ? response.newBuilder().body(null).build() : response;
    }

    public static boolean isEndToEndHeader(String header) {
        // The match ignores case. It returns false for the eight connection-level names listed
        // here and true for any other name, for example "Content-Type".
        return !"Connection".equalsIgnoreCase(header)
                && !"Keep-Alive".equalsIgnoreCase(header)
                && !"Proxy-Authenticate".equalsIgnoreCase(header)
                && !"Proxy-Authorization".equalsIgnoreCase(header)
                && !"TE".equalsIgnoreCase(header)
                && !"Trailers".equalsIgnoreCase(header)
                && !"Transfer-Encoding".equalsIgnoreCase(header)
                && !"Upgrade".equalsIgnoreCase(header);
    }

    // binary search over the newline-separated rules in array
    public static final String findRule(byte[] array, byte[][] content, int offset) {
        // Expects array to hold non-empty rules in search order, each ending in a newline byte,
        // the last one included. content holds labels matched from index offset onward, joined by
        // an implied '.'. top and bottom bound the byte range still searched.
        int top = 0;
        int bottom = array.length;

        while (top < bottom) {
            int mid;
            // move back to the start of the current line
            for (mid = (top + bottom) / 2; mid > -1 && array[mid] != (byte) 10; mid--) {
            }
            // mid ends on the newline before the line, or at -1 for the first line, so lineStart
            // is one past it.
            int lineStart = mid + 1;

            // find the end of the line
            int num = 1;
            int lineEnd;
            // The scan starts one byte past lineStart and relies on the trailing newline to stop.
            while (true) {
                lineEnd = lineStart + num;
                if (array[lineEnd] == (byte) 10) {
                    break;
                }
                num++;
            }
            // len excludes the newline; for example, the line "a.b\n" at index 0 gives lineEnd 3
            // and len 3.
            int len = lineEnd - lineStart;

            // line and bot index the current label and the byte within it; pos indexes the rule
            // byte.
            int line = offset;
            boolean expectDot = false;
            int bot = 0;
            int pos = 0;
            int compare;
            while (true) {
                int byte1;
                if (expectDot) {
                    byte1 = 46; // add an implied '.' match
                    expectDot = false;
                } else {
                    // Masking with 0xff compares bytes as unsigned 0–255, matching the mask on the
                    // rule byte.
                    byte1 = content[line][bot] & 0xff;
                }

                compare = byte1 - (array[lineStart + pos] & 0xff);
                if (compare != 0) {
                    break;
                }
                pos++;
                bot++;
                // The loop stops when the rule is used up, when the last label is used up, or at
                // the first differing byte.
                if (pos == len) {
                    break;
                }
                if (content[line].length != bot) {
                    continue;
                }
                if (line == content.length - 1) {
                    break;
                }
                line++;
                expectDot = true;
                // bot is -1 so that, after the implied '.' is matched, the increment brings it to
                // 0, the start of the next label.
                bot = -1;
            }

            // compare > 0 means the labels sort after this rule, so the search moves past it;
            // compare < 0 narrows the search to the bytes before this line.
            if (compare >= 0) {
                if (compare > 0) {
                    // too small
                    top = lineEnd + 1;
                    continue;
                }
                // When every compared byte is equal, the side with fewer bytes left sorts first.
                // The label bytes left in the current and later labels are weighed against the
                // bytes left in the rule.
                int ruleRemaining = len - pos;
                int labelRemaining = content[line].length - bot;
                int count = content.length;
                for (int next = line + 1; next < count; next++) {
                    labelRemaining += content[next].length;
                }
                if (labelRemaining >= ruleRemaining) {
                    if (labelRemaining <= ruleRemaining) {
                        // Example: labels {"a","b"} at offset 0 against rule "a.b". 'a' matches,
                        // the move to label 1 matches the implied '.', then 'b' matches and pos
                        // reaches len 3. Both remainders are 0, so "a.b" is returned.
                        return new String(array, lineStart, len, StandardCharsets.UTF_8);
                    }
                    // More label bytes left than rule bytes means the labels sort after this rule.
                    top = lineEnd + 1;
                    continue;
                }
            }
            // too large
            bottom = mid;
        }

        // No rule equals the labels.
        return null;
    }

    // throws checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is. The
        // RuntimeException return type is never produced and only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

}
