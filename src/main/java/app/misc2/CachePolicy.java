package app.misc2;

import android.content.Context;
import android.content.Intent;

/** Makes the intent that opens a network link which no activity of the app handles. */
public interface CachePolicy {

    Intent createIntent(Context context, String url);
}
