/*
 * Decides which experiment group this device is in and keeps that answer stable across calls.
 * resolveGroup first looks in AbPreferences for a group stored under the world and experiment
 * name. Only when nothing is stored does it hash the world plus the device id into a bucket and
 * search each group's bucket array for it. The computed group, or an empty string when no array
 * holds the bucket, is then written back, so later calls read the stored value.
 */
package app.abtest;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.JvmOverloads;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import bucket.ListProvider;

import appenv.AppEnv;

import prefs.EditorUtils;

public final class GroupResolver {
    public BucketState bucketState;
    public WorldKey worldKey;

    public final String resolveGroup() {
        Object apply = PatchProxy.apply(null, this, GroupResolver.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Read the group stored earlier for this world and experiment
        WorldKey storedKey = this.worldKey;
        Objects.requireNonNull(storedKey);
        Object applyStored = PatchProxy.apply(null, storedKey, WorldKey.class, "1");
        String group;
        if (applyStored != PatchProxyResult.class) {
            group = (String) applyStored;
        } else {
            AbPreferences abPreferences = AbPreferences.INSTANCE;
            String world = storedKey.world;
            String abName = storedKey.name;
            Objects.requireNonNull(abPreferences);
            Object applyRead = PatchProxy.applyThreeRefs(world, abName, null, abPreferences, AbPreferences.class, "3");
            if (applyRead != PatchProxyResult.class) {
                group = (String) applyRead;
            } else {
                Intrinsics.checkNotNullParameter(world, "world");
                Intrinsics.checkNotNullParameter(abName, "abName");
                group = abPreferences.getPreferences().getString(abPreferences.buildKey(world, abName), null);
            }
        }
        if (group == null) {
            BucketState bucketState2 = this.bucketState;
            Objects.requireNonNull(bucketState2);
            Object apply2 = PatchProxy.apply(null, bucketState2, BucketState.class, "1");
            if (apply2 != PatchProxyResult.class) {
                group = (String) apply2;
            } else {
                // Pick the group whose sorted bucket list contains this world's bucket
                int slot = ListProvider.bucketOf(bucketState2.world + AppEnv.deviceId, bucketState2.bucket);
                // Groups are checked in the map's iteration order. If two groups list the same
                // bucket, the first one reached wins.
                Iterator<Map.Entry<String, int[]>> iterator = bucketState2.bucketMap.entrySet().iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Map.Entry<String, int[]> next = iterator.next();
                        int[] slots = next.getValue();
                        Object apply3 = PatchProxy.isSupport(BucketState.class) ? PatchProxy.applyTwoRefs(Integer.valueOf(slot), slots, bucketState2, BucketState.class, "2") : PatchProxyResult.class;
                        // binarySearch gives a non-negative index only when the bucket is present
                        // in the sorted array. For example, bucket 42 in {10, 42, 99} gives index
                        // 1 and matches.
                        boolean booleanValue = apply3 != PatchProxyResult.class ? ((Boolean) apply3).booleanValue() : Arrays.binarySearch(slots, slot) >= 0;
                        if (booleanValue) {
                            group = next.getKey();
                            break;
                        }
                    } else {
                        // No group claims this bucket, so the empty string is stored. It is
                        // non-null, so the next call returns it without hashing again.
                        group = "";
                        break;
                    }
                }
            }
            // Writing back happens only on the computed path, so a group already stored is never
            // overwritten here.
            WorldKey worldKey2 = this.worldKey;
            Objects.requireNonNull(worldKey2);
            if (!PatchProxy.applyVoidOneRefs(group, worldKey2, WorldKey.class, "2")) {
                Intrinsics.checkNotNullParameter(group, "group");
                AbPreferences abPreferences = AbPreferences.INSTANCE;
                String world = worldKey2.world;
                String abName = worldKey2.name;
                Objects.requireNonNull(abPreferences);
                if (!PatchProxy.applyVoidThreeRefs(world, abName, group, abPreferences, AbPreferences.class, "2")) {
                    Intrinsics.checkNotNullParameter(world, "world");
                    Intrinsics.checkNotNullParameter(abName, "abName");
                    // The write uses the same buildKey(world, name) key as the read above, so the
                    // next resolveGroup finds this value.
                    EditorUtils.apply(abPreferences.getPreferences().edit().putString(abPreferences.buildKey(world, abName), group));
                }
            }
        }
        return group;
    }

    /**
     * Both helpers take world and name from the same config, so the read, compute and write steps
     * all address one preference key.
     */
    @JvmOverloads
    public GroupResolver(ExperimentConfig experimentConfig) {
        Intrinsics.checkNotNullParameter(experimentConfig, "abConfig");
        this.bucketState = new BucketState(experimentConfig.getWorld(), experimentConfig.maxBuckets, experimentConfig.getName(), experimentConfig.buckets);
        this.worldKey = new WorldKey(experimentConfig.getWorld(), experimentConfig.getName());
    }
}
