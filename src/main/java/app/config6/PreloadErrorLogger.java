package app.config6;

import com.velbeno.utility.Log;

import de3.g_2;

public final class PreloadErrorLogger implements g_2 {
    
    public static final PreloadErrorLogger INSTANCE = new PreloadErrorLogger();

    @Override
    public final void accept(Object t) {
        Throwable it = (Throwable) t;
        Log.d("EmojiCompat", "preHandleSomeEmojis" + it.getMessage());
    }
    
}
