/*
 * Static live state: a singleton instance, a shared timestamp list and the last URL.
 */
package app.live;

import java.util.ArrayList;

public final class LiveStateHolder {

    public static final LiveStateHolder INSTANCE = new LiveStateHolder();

    public static final ArrayList<Long> timestamps = new ArrayList<>();
    public static String lastUrl;

}
