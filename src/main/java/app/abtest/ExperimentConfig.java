/*
 * Describes one experiment: its world, its name and the bucket numbers that belong to each group.
 * GroupResolver copies these values into a BucketState and a WorldKey.
 */
package app.abtest;

import kotlin.jvm.JvmOverloads;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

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

    @JvmOverloads
    public ExperimentConfig(String world, String name, Map<String, int[]> buckets) {
        Intrinsics.checkNotNullParameter(world, "world");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(buckets, "buckets");
        this.world = world;
        this.name = name;
        this.buckets = buckets;
        // Every config uses 1000 buckets, whatever the map holds. GroupResolver passes this value
        // on as the bucket count.
        this.maxBuckets = 1000;
    }
}
