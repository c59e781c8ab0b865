package app.config6;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Emoji names that stand for another emoji's image (alias to name); EmojiLoader.getDrawable looks them up. */
public class PluginLoaderContext {

    public static final Map<String, String> emojiAliases = new ConcurrentHashMap<>();
}
