package api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.basic.inf.IRetCallback;

/**
 * The signature service: draws a name in a style and colour as a PNG. Its host can be pointed
 * elsewhere by the setting "host.service.example" (a system property, host:port).
 */
public class SignApi {

    public static final String TAG = "SignApi";
    public static final SignApi INSTANCE = new SignApi();
    /** Gives the size parameters of a request. */
    public static final SignApi PARAM_PROVIDER = INSTANCE;

    private static final String URL = "http://service.example/api/sign/getSignNameImg";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** The picture size for this screen: 300 by 150 dp. */
    public void getParams(Context context, IRetCallback<Map<String, String>> callback) {
        float density = context.getResources().getDisplayMetrics().density;
        Map<String, String> params = new HashMap<>();
        params.put("width", String.valueOf((int) (300 * density)));
        params.put("height", String.valueOf((int) (150 * density)));
        callback.onResult(params);
    }

    public String getSignUrl(Map<String, String> params) {
        HttpUrl url = HttpUrl.parse(URL);
        String target = System.getProperty("host." + url.host());
        HttpUrl.Builder builder = url.newBuilder();
        if (target != null) {
            HttpUrl mapped = HttpUrl.parse("http://" + target);
            builder.host(mapped.host()).port(mapped.port());
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    /** Asks the service for the picture; a refusal throws with the service's message. */
    public Bitmap getSignImage(String url) throws IOException {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException(response.body().string());
            }
            byte[] bytes = response.body().bytes();
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                throw new IOException("not a picture");
            }
            return bitmap;
        }
    }
}
