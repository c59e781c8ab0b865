package velmetro;

import nullness.NonNull;

public final class VelmeTroNamespace {
    @NonNull
    public static String getNamespace(VelmeTro velmeTro) {
        return "advertise";
    }
}
