/*
 * Bundles the inputs GroupResolver uses to place a device: world, bucket count, a group label and
 * a map from group names to bucket arrays.
 */
package app.abtest;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class BucketState {
    /**
     * Each array must be sorted ascending, because lookups binary-search it.
     */
    public final Map<String, int[]> bucketMap;
    public final int bucket;
    public String group;
    public String world;

    public BucketState(String world, int bucketSize, String group, Map<String, int[]> map) {
        Intrinsics.checkNotNullParameter(world, "world");
        Intrinsics.checkNotNullParameter(map, "bucketMap");
        this.world = world;
        this.bucket = bucketSize;
        this.group = group;
        this.bucketMap = map;
    }
}
