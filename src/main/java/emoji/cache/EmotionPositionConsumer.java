/*
 * RxJava consumer that merges a loaded EmotionPosition list into the cache's map keyed by emotion
 * id, creating the map if it is missing. Null items are skipped, and a later item with the same id
 * replaces an earlier one or one already cached.
 */
package emoji.cache;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public final class EmotionPositionConsumer implements Consumer<List<EmotionPositionCache.EmotionPosition>> {

    public final EmotionPositionCache positionCache;

    public EmotionPositionConsumer(EmotionPositionCache positionCache) {
        this.positionCache = positionCache;
    }

    @Override
    public void accept(List<EmotionPositionCache.EmotionPosition> items) {
        if (positionCache.positions == null) {
            positionCache.positions = new HashMap<>();
        }

        for (Object item : items) {
            if (item != null && item instanceof EmotionPositionCache.EmotionPosition) {
                positionCache.positions.put(((EmotionPositionCache.EmotionPosition) item).emotionId, (EmotionPositionCache.EmotionPosition) item);
            }
        }
    }
}
