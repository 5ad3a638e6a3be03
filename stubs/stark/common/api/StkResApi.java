// Stand-in for the maker's resource API client: sends the request to the URL it is given, the host
// swapped by the setting "host.<name>" (a system property, e.g. host.biteapi.starkos.cn=127.0.0.1:8765)
// when one is set, parses the JSON answer and calls back on the main thread.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagBean;

public class StkResApi {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private interface Parser<T> {
        T parse(JSONObject item);
    }

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
            IReqRetCallback<List<StkResBean>> callback) {
        getTagResourceList(owner, url, params, false, callback);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
            boolean cache, IReqRetCallback<List<StkResBean>> callback) {
        request(owner, url, params, callback, item -> new StkResBean(item.optString("name"),
                item.optString("url"), item.optString("thumbUrl"), item.optString("desc")));
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params,
            IReqRetCallback<List<StkTagBean>> callback) {
        request(owner, url, params, callback, item -> new StkTagBean(item.optString("name"),
                item.optString("hashid")));
    }

    /**
     * Applies the "host.<name>" setting to a URL of a host named in the code.
     */
    public static String mapHost(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        String target = httpUrl == null ? null : System.getProperty("host." + httpUrl.host());
        if (target == null) {
            return url;
        }
        HttpUrl mapped = HttpUrl.parse("http://" + target);
        return httpUrl.newBuilder().host(mapped.host()).port(mapped.port()).build().toString();
    }

    private static <T> void request(LifecycleOwner owner, String url, Map<String, Object> params,
            IReqRetCallback<List<T>> callback, Parser<T> parser) {
        HttpUrl.Builder builder = HttpUrl.parse(mapHost(url)).newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        Request request = new Request.Builder().url(builder.build()).build();
        EXECUTOR.execute(() -> {
            boolean success = false;
            String msg;
            List<T> list = null;
            try (Response response = CLIENT.newCall(request).execute()) {
                JSONObject json = new JSONObject(response.body().string());
                msg = json.optString("message");
                if (response.isSuccessful() && json.optInt("code", -1) == 0) {
                    JSONArray array = json.getJSONArray("data");
                    list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        list.add(parser.parse(array.getJSONObject(i)));
                    }
                    success = true;
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            boolean ok = success;
            String message = msg;
            List<T> data = list;
            MAIN.post(() -> {
                if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                callback.onResult(ok, message, data);
            });
        });
    }
}
