package krnconfig;

import android.net.Uri;

/** Addresses of KRN pages. */
public final class KrnUris {
    private KrnUris() {
    }

    /**
     * The KRN page a route names: its query (bundleId, componentName, window and page options) on
     * the kwai://krn page address.
     */
    public static Uri normalize(Uri uri) {
        return uri.buildUpon().scheme("kwai").authority("krn").path("").build();
    }
}
