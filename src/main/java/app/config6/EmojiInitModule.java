package app.config6;

import com.kwai.framework.init.InitModule;

import id3.Singleton;

/** Starts EmojiCompat with the app's emoji font when the app starts (retried on failure). */
public class EmojiInitModule extends InitModule {
    @Override
    public void execute() {
        Singleton.get(EmojiInitializer.class).scheduleRetry(0);
    }
}
