/*
 * Declares one callback that is handed a result Intent.
 */
package app.music;

import android.content.Intent;

public interface IntentCallback {
    void onResultIntent(Intent data);
}
