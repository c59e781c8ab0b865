package yodaplugin;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.kwai.framework.init.InitModule;

/**
 * The web container as a plugin: its init module, and the intents that open its pages by app id
 * or by URL.
 */
public interface YodaPlugin {
    InitModule createInitModule();

    boolean isAvailable();

    /** The intent that opens the page configured for the app id; null when none is configured. */
    Intent resolveIntent(Context context, @NonNull String appId);

    @NonNull
    Intent createLaunchIntent(Context context, @NonNull String url, @NonNull String appId);
}
