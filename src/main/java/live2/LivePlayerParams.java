/*
 * Immutable bundle of a live player, a texture view source, a width, a height and a timeout, built
 * through the nested Builder and copied field by field in the constructor.
 */
package live2;

import com.kwai.video.waynelive.LivePlayerController;

import androidx.annotation.NonNull;

public class LivePlayerParams {
    @NonNull
    public final LivePlayerController livePlayer;
    public final TextureViewProvider textureViewProvider;
    public final int width;
    public final int height;
    public final long timeoutMs;

    @NonNull
    public LivePlayerController getLivePlayer() {
        return livePlayer;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public long getTimeoutMs() {
        return timeoutMs;
    }

    /**
     * Reads the builder once; any field the caller never set keeps its Java default, so the
     * provider is null and width, height and timeoutMs are 0.
     */
    public LivePlayerParams(Builder builder) {
        this.width = builder.width;
        this.livePlayer = builder.livePlayer;
        this.height = builder.height;
        this.timeoutMs = builder.timeoutMs;
        this.textureViewProvider = builder.textureViewProvider;
    }

    public static class Builder {
        public final LivePlayerController livePlayer;
        public TextureViewProvider textureViewProvider;
        public int width;
        public int height;
        public long timeoutMs;

        public Builder(@NonNull LivePlayerController livePlayer) {
            this.livePlayer = livePlayer;
        }
    }
}
