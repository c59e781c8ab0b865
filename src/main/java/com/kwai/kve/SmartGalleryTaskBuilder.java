/*
 * Collects the decoder, thumbnail provider and asset list through chainable setters, then passes
 * them unchanged to the SmartGalleryTask constructor. Unset values stay null, and the constructor
 * turns them into an error result.
 */
package com.kwai.kve;

import java.util.List;

public class SmartGalleryTaskBuilder {
    public ThumbnailProvider mThumbnailProvider = null;
    public List<? extends MediaAsset> mFiles = null;
    public Decoder mDecoder = null;

    public SmartGalleryTaskBuilder setDecoder(Decoder decoder) {
        mDecoder = decoder;
        return this;
    }

    public SmartGalleryTaskBuilder setFiles(List<? extends MediaAsset> files) {
        mFiles = files;
        return this;
    }

    public SmartGalleryTaskBuilder setThumbnailProvider(ThumbnailProvider thumbnailProvider) {
        mThumbnailProvider = thumbnailProvider;
        return this;
    }

    public SmartGalleryTask build() {
        // Each call builds a new task with its own native analyzer.
        return new SmartGalleryTask(mDecoder, mThumbnailProvider, mFiles);
    }
}
