package app.abtest;

import jf3.k0_2;
import jf3.w_2;

/**
 * Identifies one stored group by world and experiment name. Both must be non-null.
 */
public final class WorldKey {
    public final String name;
    public final String world;

    public static final Companion Companion = new Companion(null);

    public WorldKey(String world, String name) {
        k0_2.p(world, "world");
        k0_2.p(name, "name");
        this.world = world;
        this.name = name;
    }

    /**
     * Holds no state.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(w_2 marker) {
        }
    }
}
