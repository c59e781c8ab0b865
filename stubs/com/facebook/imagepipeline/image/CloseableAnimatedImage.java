package com.facebook.imagepipeline.image;

import com.facebook.imagepipeline.animated.base.AnimatedImage;

/**
 * Stand-in for Fresco's closeable animated image (the animated-base library is not served): the
 * pipeline's result for an animation, holding the animated image until closed.
 */
public class CloseableAnimatedImage extends CloseableImage {

    private AnimatedImage image;

    public CloseableAnimatedImage(AnimatedImage image) {
        this.image = image;
    }

    public synchronized AnimatedImage getImage() {
        return image;
    }

    @Override
    public synchronized int getSizeInBytes() {
        return image == null ? 0 : image.getWidth() * image.getHeight() * 4;
    }

    @Override
    public synchronized void close() {
        image = null;
    }

    @Override
    public synchronized boolean isClosed() {
        return image == null;
    }

    @Override
    public synchronized int getWidth() {
        return image == null ? 0 : image.getWidth();
    }

    @Override
    public synchronized int getHeight() {
        return image == null ? 0 : image.getHeight();
    }
}
