package velmetro;

import nullness.NonNull;

public final class KwaiAdNamespace {
    @NonNull
    public static String getNamespace(KwaiVelmeTro kwaiVelmeTro) {
        return "KwaiAd";
    }
}
