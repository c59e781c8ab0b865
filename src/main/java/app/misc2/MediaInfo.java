/*
 * Carries a media item's bitmap, thumbnail, path, title, MIME type and rotation as plain mutable
 * fields.
 */
package app.misc2;

import android.graphics.Bitmap;

public class MediaInfo {
    public Bitmap bitmap;
    public Bitmap thumbnail;
    public String path;
    public String title;

    public String mimeType;

    public int rotation;
}
