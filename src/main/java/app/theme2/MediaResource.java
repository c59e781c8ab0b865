/*
 * Pairs a cached flag with a MediaResourceInfo, an immutable snapshot of a mutable
 * MediaResourceBuilder holding size, name, path, primary and fallback CDNUrl lists, two File
 * handles and two limits.
 */
package app.theme2;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.File;
import java.util.List;

public final class MediaResource {

    public final boolean cached;
    public final MediaResourceInfo info;

    public MediaResource(boolean cached, MediaResourceInfo info) {
        this.cached = cached;
        this.info = info;
    }

    public static final class MediaResourceInfo {
        public final int width;
        public final int height;
        public final String name;
        public final String path;
        public final List<CDNUrl> cdnUrls;
        public final List<CDNUrl> fallbackUrls;
        public final File file;
        public final File cacheFile;
        public final int maxLines;
        public final int maxItems;

        public MediaResourceInfo(MediaResourceBuilder builder) {
            this.width = builder.width;
            this.height = builder.height;
            this.name = builder.name;
            this.path = builder.path;
            // The lists are assigned, not copied, so the info shares them with the builder and any
            // later change to those lists shows through these final fields.
            this.cdnUrls = builder.cdnUrls;
            this.fallbackUrls = builder.fallbackUrls;
            this.file = builder.file;
            this.cacheFile = builder.cacheFile;
            this.maxLines = builder.maxLines;
            this.maxItems = builder.maxItems;
        }
    }

    public static final class MediaResourceBuilder {
        /**
         * Unassigned width and height reach the info as Integer.MIN_VALUE, unassigned maxLines and
         * maxItems as -1, and the unassigned references as null.
         */
        public int width = Integer.MIN_VALUE;
        public int height = Integer.MIN_VALUE;
        public String name;
        public String path;
        public List<CDNUrl> cdnUrls;
        public List<CDNUrl> fallbackUrls;
        public File file;
        public File cacheFile;
        public int maxLines = -1;
        public int maxItems = -1;
    }
}
