/*
 * RxJava consumer that ignores the Boolean it receives; one shared instance serves all
 * subscribers.
 */
package emoji.cache;

import io.reactivex.functions.Consumer;

public final class NoOpBooleanConsumer implements Consumer<Boolean> {
    public static final NoOpBooleanConsumer instance = new NoOpBooleanConsumer();

    @Override
    public void accept(Boolean result) {
    }
}
