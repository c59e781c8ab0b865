package intercept;

import android.content.Context;
import android.content.Intent;

/** Opens a network link that no activity of the app handles. */
public interface FallbackHandler {

    Intent createFallbackIntent(Context context, String url);
}
