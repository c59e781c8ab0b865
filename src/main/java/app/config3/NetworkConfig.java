/*
 * Holds process-wide network settings in static fields: extra request headers, a debug flag, and a
 * Gson Type for decoding string-to-string maps.
 */
package app.config3;

import com.google.gson.reflect.TypeToken;

import kotlin.jvm.JvmField;

import java.lang.reflect.Type;
import java.util.Map;

public final class NetworkConfig {
    /**
     * Gson type for {@code Map<String, ? extends String>}
     */
    public static final Type mapType = new TypeToken<Map<String, ? extends String>>() {
    }.getType();

    /**
     * Singleton instance
     */
    public static final NetworkConfig INSTANCE = new NetworkConfig();

    @JvmField
    public static Map<String, String> extraHeaders;

    /**
     * A static boolean, so it reads false until assigned.
     */
    public static boolean debugEnabled;
}
