/*
 * Converts any value to text, mapping null to an empty string.
 */
package app.data3;

public class Strings {

    public static String toStringOrEmpty(Object obj){
        return obj==null ? "" : String.valueOf(obj);
    }

}
