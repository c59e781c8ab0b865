/*
 * Supplies the Android Context that BundleDbProvider passes to Room when building each platform
 * database.
 */
package app.bundle;

import android.content.Context;

public interface ContextProvider {
    Context get();
}
