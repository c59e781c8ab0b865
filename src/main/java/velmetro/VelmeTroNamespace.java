/*
 * Returns the constant namespace "advertise" for VelmeTro and ignores its argument.
 */
package velmetro;

import androidx.annotation.NonNull;

public final class VelmeTroNamespace {
    @NonNull
    public static String getNamespace(VelmeTro velmeTro) {
        return "advertise";
    }
}
