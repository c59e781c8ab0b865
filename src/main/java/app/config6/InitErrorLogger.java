package app.config6;

import com.velbeno.utility.Log;

import de3.g_2;

public final class InitErrorLogger implements g_2 {

    public static final InitErrorLogger INSTANCE = new InitErrorLogger();

    @Override
    public final void accept(Object t) {
        Throwable it = (Throwable) t;
        Log.d("EmojiCompat", "initEmojiCompat" + it.getMessage());
    }

}
