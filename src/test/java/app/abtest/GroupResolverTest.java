package app.abtest;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bucket.ListProvider;

import appenv.AppEnv;

@RunWith(RobolectricTestRunner.class)
public class GroupResolverTest {

    private static int[] all() {
        int[] slots = new int[1000];
        for (int i = 0; i < slots.length; i++) {
            slots[i] = i;
        }
        return slots;
    }

    @Test
    public void assignsTheGroupThatOwnsThisDevicesBucketAndKeepsIt() {
        int slot = ListProvider.bucketOf("w1" + AppEnv.deviceId, 1000);
        Map<String, int[]> buckets = new HashMap<>();
        buckets.put("control", new int[] {(slot + 1) % 1000});
        buckets.put("test", new int[] {slot});
        assertEquals("test", new GroupResolver(new ExperimentConfig("w1", "exp", buckets)).resolveGroup());

        // The stored group wins over a config that would now give another one.
        Map<String, int[]> moved = new HashMap<>();
        moved.put("control", all());
        assertEquals("test", new GroupResolver(new ExperimentConfig("w1", "exp", moved)).resolveGroup());
    }

    @Test
    public void aMissIsStoredAsEmpty() {
        assertEquals("", new GroupResolver(new ExperimentConfig("w2", "exp", new HashMap<>())).resolveGroup());
        Map<String, int[]> later = new HashMap<>();
        later.put("test", all());
        assertEquals("", new GroupResolver(new ExperimentConfig("w2", "exp", later)).resolveGroup());
    }
}
