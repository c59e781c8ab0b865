/*
 * Looks up the media store content URI whose data column equals an absolute file path, after an
 * access check for the calling business type. A patch hook may answer the check; otherwise the
 * query is recorded against that type's configuration and allowed. A denied check or no matching
 * row yields null, which MediaBitmapUtils treats as the cue to decode the file path directly.
 */
package app.misc2;

import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.albumcontrol.AlbumControl;

import java.util.Objects;

import apimonitor.FeatureFlags;
import collections.CollectionUtils;
import kotlin.jvm.JvmStatic;
import app.bitmap.uri.MediaQuery;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

public final class MediaStoreUtils {
    public static final MediaStoreUtils INSTANCE = new MediaStoreUtils();

    @JvmStatic
    public static final Uri findMediaUri(String bizType, Uri mediaExternalContentUri, String absolutePath) {
        MediaQuery.MediaRow mediaRow;
        Intrinsics.checkNotNullParameter(bizType, "bizType");
        Intrinsics.checkNotNullParameter(mediaExternalContentUri, "mediaExternalContentUri");
        Intrinsics.checkNotNullParameter(absolutePath, "absolutePath");
        AlbumControl albumControl = AlbumControl.INSTANCE;
        Objects.requireNonNull(albumControl);
        // A hot patch may decide access; otherwise the call is recorded and allowed
        Object patchResult = PatchProxy.applyTwoRefs("ContentResolver.query", bizType, albumControl, AlbumControl.class, "3");
        boolean accessible;
        // The hook returns a marker class when it gives no answer; any other result is read as the
        // access Boolean.
        if (patchResult != PatchProxyResult.class) {
            accessible = (Boolean) patchResult;
        } else {
            FeatureFlags featureFlags = FeatureFlags.INSTANCE;
            featureFlags.record("ContentResolver.query", bizType, featureFlags.getConfig(bizType));
            accessible = true;
        }
        if (accessible) {
            // Only the first row is used when several media entries share the same path.
            mediaRow = CollectionUtils.firstRow(MediaQuery.query(mediaExternalContentUri, "_data = ?", new String[]{absolutePath}));
        } else {
            Logger.getInstance().info("MediaFileUtil", bizType + " queryMediaByAbsolutePath inaccessible");
            mediaRow = null;
        }
        if (mediaRow != null) {
            return mediaRow.getUri();
        }
        return null;
    }
}
