// Stand-in for androidx.emoji's EmojiCompat (androidx emoji is not served by the registry): init
// loads the config's font and tells the callbacks on the main thread; process hands the text back,
// as no emoji metadata is loaded here.
package androidx.emoji.text;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class EmojiCompat {

    private static volatile EmojiCompat sInstance;

    private final Config config;

    private EmojiCompat(Config config) {
        this.config = config;
    }

    public static EmojiCompat init(Config config) {
        synchronized (EmojiCompat.class) {
            if (sInstance == null) {
                sInstance = new EmojiCompat(config);
                sInstance.load();
            }
            return sInstance;
        }
    }

    public static EmojiCompat get() {
        EmojiCompat instance = sInstance;
        if (instance == null) {
            throw new IllegalStateException("EmojiCompat is not initialized. Please call EmojiCompat.init() first");
        }
        return instance;
    }

    /**
     * Unlike androidx's font-request loading, which runs on a background thread, this runs
     * config.load() on the calling thread while init holds the class lock.
     */
    private void load() {
        Throwable failure = null;
        try {
            config.load();
        } catch (Throwable throwable) {
            failure = throwable;
        }
        final Throwable result = failure;
        final List<InitCallback> callbacks = new ArrayList<>(config.initCallbacks);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (InitCallback callback : callbacks) {
                if (result == null) {
                    callback.onInitialized();
                } else {
                    callback.onFailed(result);
                }
            }
        });
    }

    /**
     * Unlike androidx, this adds no emoji spans and does not check maxEmojiCount or whether
     * loading finished.
     */
    public CharSequence process(CharSequence charSequence, int start, int end, int maxEmojiCount, int replaceStrategy) {
        if (start < 0 || end < start || end > charSequence.length()) {
            throw new IllegalArgumentException("start and end must lie in the text");
        }
        return charSequence;
    }

    public abstract static class Config {
        final List<InitCallback> initCallbacks = new ArrayList<>();
        boolean replaceAll;

        public Config setReplaceAll(boolean replaceAll) {
            this.replaceAll = replaceAll;
            return this;
        }

        public Config registerInitCallback(InitCallback initCallback) {
            initCallbacks.add(initCallback);
            return this;
        }

        /** Loads the emoji font; throws when it can't be had. */
        abstract void load() throws Exception;
    }

    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }
    }
}
