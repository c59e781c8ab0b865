/*
 * Builds growable lists of OkHttp interceptors from varargs.
 */
package interceptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Interceptor;

/**
 * Lists of OkHttp interceptors.
 */
public final class InterceptorsHelper {
    private InterceptorsHelper() {
    }

    public static List<Interceptor> listOf(Interceptor... interceptors) {
        // Copying the fixed-size Arrays.asList view into an ArrayList lets callers add entries
        // later.
        return new ArrayList<>(Arrays.asList(interceptors));
    }
}
