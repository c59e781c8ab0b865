package app.misc2;

import android.content.Context;
import android.content.Intent;

/** Turns a URL into the intent that opens it, null when it knows none. */
public interface IntentResolver {
    Intent resolveIntent(Context context, String url);
}
