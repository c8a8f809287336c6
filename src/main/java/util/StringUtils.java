package util;

public final class StringUtils {
    private StringUtils() {}

    /** The text, then the number. */
    public static String concat(int number, String text) {
        return text + number;
    }
}
