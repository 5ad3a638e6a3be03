// Stand-in for the maker's stark.common library: MIME types from file names.
package stark.common.basic.utils;

import java.net.URLConnection;

public class MimeUtils {

    public static boolean isVideoMimeType(String path) {
        String type = URLConnection.guessContentTypeFromName(path);
        return type != null && type.startsWith("video/");
    }

    public static boolean isAudioMimeType(String path) {
        String type = URLConnection.guessContentTypeFromName(path);
        return type != null && type.startsWith("audio/");
    }
}
