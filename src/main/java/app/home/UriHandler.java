/*
 * A single check of whether an implementation accepts a given Uri.
 */
package app.home;

import android.net.Uri;

public interface UriHandler {
    boolean canHandle(Uri uri);
}
