/*
 * Sends a Throwable to a reporting sink, either alone, with an Android Context, or with a tag and
 * message.
 */
package app.album.config;

import android.content.Context;

public interface AlbumErrorReporter {
    void reportError(Throwable throwable);

    void reportErrorWithContext(Throwable throwable, Context context);

    void reportErrorWithMessage(String tag, String message, Throwable throwable);
}
