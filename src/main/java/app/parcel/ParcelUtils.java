/*
 * Wraps VersionedParcelable objects in ParcelImpl so they travel as Parcelables, and stores them
 * in a Bundle under a caller's key inside a one-entry inner Bundle keyed "a"; readFromBundle
 * undoes writeToBundle.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;
import androidx.versionedparcelable.VersionedParcelable;

import androidx.annotation.NonNull;

public class ParcelUtils {

    public static <T extends VersionedParcelable> T unwrapParcel(Parcelable parcelable) {
        if (parcelable instanceof ParcelImpl) {
            return ((ParcelImpl) parcelable).getVersionedParcel();
        }
        // Anything that is not a ParcelImpl, null included, is rejected here.
        throw new IllegalArgumentException("Invalid parcel");
    }

    public static Parcelable wrapParcel(VersionedParcelable mapMarker) {
        return new ParcelImpl(mapMarker);
    }

    public static <T extends VersionedParcelable> T readFromBundle(@NonNull Bundle bundle, @NonNull String key) {
        try {
            // A non-Bundle value under the key throws ClassCastException, which the catch below
            // turns into null.
            Bundle container = (Bundle) bundle.getParcelable(key);
            if (container == null) {
                return null;
            }
            // Sets the loader before reading, so the inner ParcelImpl can be instantiated.
            container.setClassLoader(ParcelUtils.class.getClassLoader());
            return unwrapParcel(container.getParcelable("a"));
        } catch (RuntimeException ignored) {
            return null;
        }
    }

    public static void writeToBundle(@NonNull Bundle bundle, @NonNull String key, VersionedParcelable mapMarker) {
        // Null writes nothing, leaving any existing entry under the key as it was.
        if (mapMarker == null) {
            return;
        }
        Bundle container = new Bundle();
        container.putParcelable("a", wrapParcel(mapMarker));
        bundle.putParcelable(key, container);
    }
}
