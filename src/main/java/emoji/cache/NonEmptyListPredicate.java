/*
 * RxJava filter that passes an EmotionPosition list only when CollectionUtils finds it non-empty,
 * so an empty load emits nothing downstream.
 */
package emoji.cache;

import io.reactivex.functions.Predicate;

import java.util.List;

import utility.CollectionUtils;

public final class NonEmptyListPredicate implements Predicate<List<EmotionPositionCache.EmotionPosition>> {
    public static final NonEmptyListPredicate instance = new NonEmptyListPredicate();

    @Override
    public boolean test(List<EmotionPositionCache.EmotionPosition> objects) {
        return !CollectionUtils.isEmpty(objects);
    }
}
