/*
 * Concatenates strings: the two-argument form returns a String, and the varargs form returns the
 * StringBuilder itself.
 */
package util;

/**
 * Joins texts.
 */
public class StringUtil {

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * A null part is appended as the text null.
     */
    public static StringBuilder concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
