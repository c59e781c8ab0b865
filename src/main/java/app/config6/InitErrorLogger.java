/*
 * Error consumer for the retry stream built in EmojiInitializer.scheduleRetry, logging the failure
 * message under the EmojiCompat tag.
 */
package app.config6;

import com.velbeno.utility.Log;

import io.reactivex.functions.Consumer;

public final class InitErrorLogger implements Consumer {

    public static final InitErrorLogger INSTANCE = new InitErrorLogger();

    @Override
    public final void accept(Object t) {
        Throwable it = (Throwable) t;
        Log.d("EmojiCompat", "initEmojiCompat" + it.getMessage());
    }

}
