/*
 * Returns a constant bridge namespace string and ignores the module passed in.
 */
package velmetro;

import androidx.annotation.NonNull;

public final class KwaiAdNamespace {
    @NonNull
    public static String getNamespace(KwaiVelmeTro kwaiVelmeTro) {
        return "KwaiAd";
    }
}
