/*
 * IntentResolver for a YodaPageClient that resolves nothing: resolveIntent returns null for every
 * context and string.
 */
package app.yoda.webui;

import android.content.Context;
import android.content.Intent;

import com.velbeno.gifshow.webview.yoda.YodaPageClient;

import app.misc2.IntentResolver;

public class YodaIntentFactory implements IntentResolver {

    @Override
    public Intent resolveIntent(Context context, String str) {
        return null;
    }


    public YodaIntentFactory(YodaPageClient client) {
        this.host = client;
    }

    public final YodaPageClient host;
}
