/*
 * Joins a key and an index with an underscore; for example, "a" and 3 give "a_3".
 */
package app.util;

public class KeyUtils {
    public static String joinWithIndex(String key, int index) {
        return key + "_" + index;
    }
}
