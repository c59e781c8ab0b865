/*
 * Singleton holding a fixed map from the integer keys 14, 16, 18, 28, 32 and 40 to the values 2,
 * 2, 2, 3, 3 and 4. The map is built once in the static initializer, and any other key looks up to
 * null.
 */
package media.profile;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class ProfileTable {
    public static final ProfileTable INSTANCE;
    public static final Map<Integer, Integer> profileMap;

    static {
        ProfileTable profileTable = new ProfileTable();
        INSTANCE = profileTable;
        profileMap = MapsKt.mapOf(new Pair[]{TuplesKt.to(14, 2), TuplesKt.to(16, 2), TuplesKt.to(18, 2), TuplesKt.to(28, 3), TuplesKt.to(32, 3), TuplesKt.to(40, 4)});
    }
}
