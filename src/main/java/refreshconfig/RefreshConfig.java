package refreshconfig;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The pull-to-refresh style the server hands out: Lottie animations for the header and whether
 * the holiday background shows. Listeners hear of each new config.
 */
public final class RefreshConfig {
    private static final List<RefreshConfigListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static volatile Config current = new Config();

    private RefreshConfig() {
    }

    public static class AnimationConfig {
        @SerializedName("pullAnimationUrl")
        public String pullAnimationUrl;
        @SerializedName("refreshAnimationUrl")
        public String refreshAnimationUrl;
    }

    public static class Config {
        @SerializedName("animation")
        public AnimationConfig animation;
        @SerializedName("holidayBackgroundEnabled")
        public boolean holidayBackgroundEnabled;
    }

    /** The animations to use, or null when the config gives none (default header). */
    public static AnimationConfig getAnimationConfig() {
        AnimationConfig animation = current.animation;
        if (animation == null || animation.pullAnimationUrl == null || animation.refreshAnimationUrl == null) {
            return null;
        }
        return animation;
    }

    public static boolean isHolidayBackgroundEnabled() {
        return current.holidayBackgroundEnabled;
    }

    /** Takes a config from its JSON (null or empty clears it) and tells the listeners. */
    public static void update(String json) {
        Config config = json == null || json.isEmpty() ? null : new Gson().fromJson(json, Config.class);
        current = config != null ? config : new Config();
        for (RefreshConfigListener listener : LISTENERS) {
            listener.onConfigChanged();
        }
    }

    public static void addListener(RefreshConfigListener listener) {
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeListener(RefreshConfigListener listener) {
        LISTENERS.remove(listener);
    }
}
