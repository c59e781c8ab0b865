// Stand-in for androidx.emoji's FontRequestEmojiCompatConfig (androidx emoji is not served by the
// registry): loading asks the system for the request's font provider and fails when it is absent.
package androidx.emoji.text;

import android.content.Context;

import androidx.core.provider.FontRequest;

public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {

    private final Context context;
    private final FontRequest request;
    private RetryPolicy retryPolicy;

    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.request = request;
    }

    public FontRequestEmojiCompatConfig setRetryPolicy(RetryPolicy policy) {
        this.retryPolicy = policy;
        return this;
    }

    @Override
    void load() throws Exception {
        if (context.getPackageManager().resolveContentProvider(request.getProviderAuthority(), 0) == null) {
            throw new RuntimeException("No package found for authority: " + request.getProviderAuthority());
        }
    }

    public abstract static class RetryPolicy {
        public abstract long getRetryDelay();
    }
}
