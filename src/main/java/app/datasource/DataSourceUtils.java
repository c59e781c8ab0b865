/*
 * Static helpers for a LoadableSource; isPending returns false and reset does nothing.
 */
package app.datasource;

public final class DataSourceUtils {

    public static boolean isPending(LoadableSource source){
        return false;
    }

    public static void reset(LoadableSource source){
    }

}
