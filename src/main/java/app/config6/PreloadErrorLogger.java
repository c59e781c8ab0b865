/*
 * Error consumer for the preload stream started once EmojiCompat reports initialization, logging
 * the message under the EmojiCompat tag.
 */
package app.config6;

import com.velbeno.utility.Log;

import io.reactivex.functions.Consumer;

public final class PreloadErrorLogger implements Consumer {
    
    public static final PreloadErrorLogger INSTANCE = new PreloadErrorLogger();

    @Override
    public final void accept(Object t) {
        Throwable it = (Throwable) t;
        Log.d("EmojiCompat", "preHandleSomeEmojis" + it.getMessage());
    }
    
}
