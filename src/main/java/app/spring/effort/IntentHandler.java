/*
 * A single-method contract for handlers that adjust or act on an intent with a context.
 */
package app.spring.effort;

import android.content.Context;
import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Context context, Intent intent);
}
