/*
 * Looks up the local file named by the bridge parameters and answers its path, byte length,
 * last-modified time and mime type, failing the query when no such regular file exists.
 */
package app.post.bridge;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;

import app.bridge3.BridgeCallback;
import bridgeapi.AlbumItemParams;

/** Answers a local media file's facts: size, last change and mime type; a missing file is an error. */
class AlbumItemTask extends PostQueryTask<Serializable> {
    private final AlbumItemParams mParams;

    AlbumItemTask(AlbumItemParams params, BridgeCallback<Serializable> callback) {
        super(callback);
        mParams = params;
    }

    @Override
    Serializable query() throws Exception {
        // A null params object, a null path, a directory and a missing file all end in the same
        // not-found error.
        File file = mParams == null || mParams.mPath == null ? null : new File(mParams.mPath);
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException("album item not found");
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        // The type comes from the file name's extension alone, so an unknown extension gives a
        // null mimeType.
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return Results.of("path", file.getPath(), "size", file.length(), "modified", file.lastModified(), "mimeType", mime);
    }
}
