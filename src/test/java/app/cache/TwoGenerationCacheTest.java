package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

public class TwoGenerationCacheTest {

    @Test
    public void entriesEvictedFromThePrimaryMoveToTheSecondaryOnlyWhenKept() {
        TwoGenerationCache<Integer> cache = new TwoGenerationCache<>(2, 2, item -> item % 2 == 0);
        for (int i = 1; i <= 5; i++) {
            assertTrue(cache.putIfAbsent(i));
        }
        assertFalse(cache.putIfAbsent(5));
        // 1 and 3 were dropped, 2 was kept in the secondary generation.
        assertEquals(Arrays.asList(2, 4, 5), cache.snapshot());
    }

    @Test
    public void mergeTakesBothGenerationsOfTheOtherCache() {
        TwoGenerationCache<Integer> other = new TwoGenerationCache<>(1, 2, item -> true);
        other.putIfAbsent(1);
        other.putIfAbsent(2);
        TwoGenerationCache<Integer> cache = new TwoGenerationCache<>(3, 1, item -> false);
        assertTrue(cache.mergeFrom(other));
        assertEquals(Arrays.asList(1, 2), cache.snapshot());
    }
}
