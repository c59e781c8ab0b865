/*
 * Sets up EmojiCompat on one dedicated thread. scheduleRetry waits the given delay and then runs
 * FontInitTask, which builds the config once, stores it here and calls EmojiCompat.init. On
 * success, the callback preloads emoji drawables on the same thread. On failure, it disables emoji
 * text, clears EmojiCompat's static instance through reflection and schedules another attempt
 * after 5,000 ms. FontInitTask reads the shared config and initCallback fields.
 */
package app.config6;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import androidx.emoji.text.EmojiCompat;

import com.velbeno.utility.Log;

import io.reactivex.schedulers.Schedulers;
import app.misc.ReflectionUtils;
import go.NoOpConsumer;
import threads.ThreadPools;

import java.util.concurrent.TimeUnit;

public class EmojiInitializer {

    /**
     * The single thread keeps init, retries and preloading from running at the same time as one
     * another.
     */
    public final Scheduler scheduler = Schedulers.from(ThreadPools.newExecutor("emoji-compat-init-thread", 1));

    public EmojiCompat.Config config;

    public EmojiCompat.InitCallback initCallback = new EmojiCompat.InitCallback() {

        public int retryCount = 0;

        @Override
        public void onInitialized() {
            Log.info("EmojiCompat", "onInitialized");
            preHandleSomeEmojis();
        }

        @Override
        public void onFailed(final Throwable throwable) {
            Log.d("EmojiCompat", "onFailed" + android.util.Log.getStackTraceString(throwable));
            EmojiTextUtils.setEnabled(false);

            // With the singleton cleared, a later EmojiCompat.init builds a new instance instead
            // of returning the failed one.
            ReflectionUtils.setStaticField(EmojiCompat.class, "sInstance", null);

            // No retry is scheduled before a config exists. Counts 0 through 4 each schedule one
            // retry, so there are at most five retries per initializer.
            if (config != null && retryCount < 5) {
                Log.d("EmojiCompat", "retry");
                scheduleRetry(5000);
                retryCount++;
            }
        }

    };

    private void preHandleSomeEmojis() {
        Observable
                .fromCallable(PreloadTask.INSTANCE)
                .subscribeOn(scheduler)
                .subscribe(NoOpConsumer.INSTANCE, PreloadErrorLogger.INSTANCE);
    }

    public void scheduleRetry(final long timeMs) {
        Observable
                .timer(timeMs, TimeUnit.MILLISECONDS)
                .map(new FontInitTask(this))
                .subscribeOn(scheduler)
                .subscribe(NoOpConsumer.INSTANCE, InitErrorLogger.INSTANCE);
    }

}
