package app.abtest;

import hf3.g_2;

import java.util.Map;

import jf3.k0_2;

/**
 * Describes one experiment: its world, its name, and which bucket numbers belong to each group.
 */
public class ExperimentConfig {
    public final Map<String, int[]> buckets;
    public final int maxBuckets;
    public final String name;
    public final String world;

    public final String getName() {
        return this.name;
    }

    public final String getWorld() {
        return this.world;
    }

    @g_2
    public ExperimentConfig(String world, String name, Map<String, int[]> buckets) {
        k0_2.p(world, "world");
        k0_2.p(name, "name");
        k0_2.p(buckets, "buckets");
        this.world = world;
        this.name = name;
        this.buckets = buckets;
        // The bucket count is fixed at 1000 whatever the map holds. Each slot is computed with
        // this count and then looked up in the map.
        this.maxBuckets = 1000;
    }
}
