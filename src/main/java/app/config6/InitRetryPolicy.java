/*
 * Font request retry policy that returns the same 2,000 ms delay every time EmojiCompat asks when
 * to retry a font fetch.
 */
package app.config6;

import androidx.emoji.text.FontRequestEmojiCompatConfig;

public class InitRetryPolicy extends FontRequestEmojiCompatConfig.RetryPolicy {

    public final EmojiInitializer initializer;

    public InitRetryPolicy(final EmojiInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public long getRetryDelay() {
        return 2000;
    }

}
