package intercept;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Sees each intent that a link is turned into, and may change it. */
public interface Interceptor {

    Intent interceptIntent(Context context, Intent intent);

    Intent onIntentCreated(Context context, Uri uri, Intent intent);
}
