/*
 * Loads a URL with a statistics JsonObject and a starting volume, then prepares playback. The
 * nested helper forwards to load and replaces the volume with 0.1 when bit 0x8 of mask is set.
 */
package app.media.config;

import android.content.Context;

import com.google.gson.JsonObject;

public interface PlayerLoader {

    void load(
            Context context,
            String url,
            JsonObject statistics,
            float initialVolume
    );

    void prepare();

    final class PlayerLoaderKt {

        public static void loadWithDefaults(
                PlayerLoader loader,
                Context context,
                String url,
                JsonObject statistics,
                float initialVolume,
                int mask,
                Object defaultTag
        ) {
            // Bit 3 of the mask means no volume was passed
            if ((mask & 0x8) != 0) {
                // With mask 8 the passed volume is ignored and 0.1 is used; other mask bits have
                // no effect.
                initialVolume = 0.1F;
            }
            loader.load(context, url, statistics, initialVolume);
        }
    }
}
