/*
 * A static reader used by PhotoInfoTask. It checks that the path is an existing file, reads the
 * duration and picture size through MediaMetadataRetriever and the byte size through File, and
 * returns them in a Results map with result 1.
 */
package app.post.bridge;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;

/** Reads a local video's or audio's meta (duration, size of the picture) with the platform retriever. */
final class MediaMeta {
    private MediaMeta() {
    }

    static HashMap<String, Object> read(String path) throws Exception {
        // A null path, a missing path or a directory throws FileNotFoundException, which
        // PostQueryTask answers as error -1 with this message.
        if (path == null || !new File(path).isFile()) {
            throw new FileNotFoundException("media not found: " + path);
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return Results.of("path", path,
                    "duration", parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)),
                    "width", parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)),
                    "height", parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)),
                    "size", new File(path).length());
        } finally {
            // Released in finally, so the retriever is also freed when setDataSource throws.
            retriever.release();
        }
    }

    private static long parse(String value) {
        try {
            // A missing or non-numeric value becomes 0, so a key the file lacks gives 0 instead of
            // failing the whole read.
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
