package media.profile;

import java.util.Map;

import me3.e0_2;
import me3.y0_2;

import pe3.b1_2;

public final class ProfileTable {
    public static final ProfileTable INSTANCE;
    /**
     * Maps integer keys to integer values as listed. Several keys share the same value: 14, 16 and
     * 18 map to 2, 28 and 32 map to 3, and 40 maps to 4.
     */
    public static final Map<Integer, Integer> profileMap;

    static {
        ProfileTable profileTable = new ProfileTable();
        INSTANCE = profileTable;
        profileMap = b1_2.W(new e0_2[]{y0_2.a(14, 2), y0_2.a(16, 2), y0_2.a(18, 2), y0_2.a(28, 3), y0_2.a(32, 3), y0_2.a(40, 4)});
    }
}
