package lorsanor.popup;

import com.kwai.component.stargateegg.model.StargateEggGravity;

import java.util.ArrayList;
import java.util.List;

/** One easter egg to show: its activity config and the video it plays. */
public class EggPayload {
    public Config config = new Config();
    public VideoConfig videoConfig = new VideoConfig();

    public Config config() {
        return config;
    }

    public VideoConfig videoConfig() {
        return videoConfig;
    }

    public static class Config {
        /** Play the first URL as it is when no URL can be picked. */
        public boolean directPlay;
        public ActivityInfo activityInfo = new ActivityInfo();

        public ActivityInfo activityInfo() {
            return activityInfo;
        }
    }

    public static class ActivityInfo {
        public String mActivityId;
    }

    public static class VideoConfig {
        public String id;
        public List<VideoUrl> urls = new ArrayList<>();
        public boolean isCloseable;
        public boolean isSquare;
        /** Above 0 the player is sized to the video. */
        public int scaleModel;
        public StargateEggGravity gravity = StargateEggGravity.CENTER;
        public int width;
        public int height;

        public String id() {
            return id;
        }

        public List<VideoUrl> urls() {
            return urls;
        }
    }

    public static class VideoUrl {
        public String cdn;
        public String url;

        public VideoUrl(String cdn, String url) {
            this.cdn = cdn;
            this.url = url;
        }
    }
}
