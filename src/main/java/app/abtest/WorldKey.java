/*
 * Pairs a world with an experiment name. GroupResolver passes these two strings to
 * AbPreferences.buildKey to read and write the stored group. Both are checked for null when the
 * object is built. The nested Companion holds no members.
 */
package app.abtest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WorldKey {
    public final String name;
    public final String world;

    public static final Companion Companion = new Companion(null);

    public WorldKey(String world, String name) {
        Intrinsics.checkNotNullParameter(world, "world");
        Intrinsics.checkNotNullParameter(name, "name");
        this.world = world;
        this.name = name;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
