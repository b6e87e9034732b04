package app.util;

/**
 * String helper of the app: joins two parts, e.g. the API base and an endpoint.
 */
public final class StringUtil {

    /**
     * Appends to sb, so any text already in it comes first. With sb "x", a "b" and b "c", the
     * result is "xbc".
     */
    public static String concat(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
