/*
 * Loads the signature style list from a raw JSON resource on the first request and keeps it in a
 * static field; later calls return the same unmodifiable list. The method is synchronized, so two
 * first callers can't both parse the file.
 */
package data;

import android.content.Context;

import com.stark.sign.tool.bean.StyleBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import flc.ast.R;

/**
 * The signature styles, read once from res/raw/sign_styles.json.
 */
public class SignStyles {

    /**
     * Null until the first successful load.
     */
    private static List<StyleBean> sStyles;

    public static synchronized List<StyleBean> getStyles(Context context) {
        if (sStyles == null) {
            List<StyleBean> styles = new ArrayList<>();
            try (InputStream in = context.getResources().openRawResource(R.raw.sign_styles)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Keeps reading until read() returns -1 (or 0), so the whole resource is gathered
                // before parsing.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each element must have string fields name and value, or a JSONException is
                    // thrown.
                    styles.add(new StyleBean(item.getString("name"), item.getString("value")));
                }
            } catch (IOException | JSONException e) {
                // A missing or malformed resource ends in an unchecked exception and sStyles stays
                // null, so a later call tries again.
                throw new IllegalStateException("bad sign_styles", e);
            }
            // Callers get a read-only view, so nobody can change the shared list.
            sStyles = Collections.unmodifiableList(styles);
        }
        return sStyles;
    }
}
