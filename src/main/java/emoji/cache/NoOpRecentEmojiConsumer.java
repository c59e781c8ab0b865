/*
 * Ignores the Boolean from a recent-emoji save; addEmoji subscribes it as the save's success
 * handler.
 */
package emoji.cache;

import io.reactivex.functions.Consumer;

public final class NoOpRecentEmojiConsumer implements Consumer<Boolean> {
    public static final NoOpRecentEmojiConsumer instance = new NoOpRecentEmojiConsumer();

    @Override
    public void accept(Boolean result) {
    }
}
