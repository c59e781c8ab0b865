/*
 * Keeps an in-memory map from emotion id to a saved list position and offset, behind a lazily
 * created singleton. EmotionPositionConsumer fills the map from a loaded list and putPosition
 * writes single entries, whichever runs first creating the map; getPosition reads it. Each method
 * first offers the call to PatchProxy and uses its result when that differs from the
 * PatchProxyResult.class marker.
 */
package emoji.cache;

import android.util.Pair;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class EmotionPositionCache {

    /**
     * 30 days, which is 2,592,000,000 ms.
     */
    public static final long CACHE_EXPIRE_MILLIS = TimeUnit.DAYS.toMillis(30L);

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    public static volatile EmotionPositionCache instance;

    /**
     * Null until the first write; EmotionPositionConsumer also writes into it directly.
     */
    public Map<String, EmotionPosition> positions;

    public static EmotionPositionCache getInstance() {
        Object result = PatchProxy.apply(null, null, EmotionPositionCache.class, "1");
        if (result != PatchProxyResult.class) {
            return (EmotionPositionCache) result;
        }

        if (instance == null) {
            synchronized (EmotionPositionCache.class) {
                if (instance == null) {
                    instance = new EmotionPositionCache();
                }
            }
        }

        return instance;
    }

    /**
     * Returns a Pair of position then offset, or null when the id has no entry or no map exists
     * yet.
     */
    public Pair<Integer, Integer> getPosition(String emotionId) {
        Object result = PatchProxy.applyOneRefs(emotionId, this, EmotionPositionCache.class, "4");
        if (result != PatchProxyResult.class) {
            return (Pair<Integer, Integer>) result;
        }

        if (positions != null && positions.containsKey(emotionId)) {
            EmotionPosition position = positions.get(emotionId);
            return new Pair<>(position.position, position.offset);
        }
        return null;
    }

    /**
     * The patch path is taken only if PatchProxy supports the class and the void hook reports that
     * it handled the call.
     */
    public void putPosition(String emotionId, int position, int offset) {
        if (PatchProxy.isSupport(EmotionPositionCache.class)
                && PatchProxy.applyVoidThreeRefs(emotionId, position, offset, this, EmotionPositionCache.class, "3")) {
            return;
        }

        if (positions == null) {
            positions = new HashMap<>();
        }

        // An existing entry is updated in place, so the EmotionPosition object already in the map
        // keeps its identity.
        if (positions.containsKey(emotionId)) {
            EmotionPosition entry = positions.get(emotionId);
            entry.position = position;
            entry.offset = offset;
        } else {
            positions.put(emotionId, new EmotionPosition(emotionId, position, offset));
        }
    }

    public static class EmotionPosition {
        public String emotionId;
        public int position;
        public int offset;

        public EmotionPosition(String emotionId, int position, int offset) {
            this.emotionId = emotionId;
            this.position = position;
            this.offset = offset;
        }
    }
}
