package app.misc2;

import android.content.Context;

import java.util.Locale;

/** Distances as shown beside nearby items. */
public final class LocationFormatter {
    private LocationFormatter() {
    }

    /** Metres below 1 km ("850m"), kilometres with one decimal below 100 km ("1.2km"), else ">100km". */
    public static String formatDistance(Context context, long meters) {
        if (meters < 1000) {
            return Math.max(meters, 0) + "m";
        }
        if (meters < 100_000) {
            return String.format(Locale.US, "%.1fkm", meters / 1000.0);
        }
        return ">100km";
    }
}
