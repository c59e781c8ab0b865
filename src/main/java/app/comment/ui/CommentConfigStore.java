package app.comment.ui;

import com.google.gson.annotations.SerializedName;
import com.kwai.sdk.switchconfig.SwitchConfig;

import java.util.List;

import egg.StargateEggConfig;

/** The comment config from the switch config ("commentConfig"), loaded once on first use. */
public final class CommentConfigStore {

    /** Null until {@link #load()}. */
    public static CommentConfig config;

    private CommentConfigStore() {
    }

    /** Reads the config; with none stored it is an empty config. */
    public static synchronized void load() {
        config = SwitchConfig.getInstance().getValue("commentConfig", CommentConfig.class, new CommentConfig());
    }

    /** The parts of the comment config read here. */
    public static class CommentConfig {
        @SerializedName("stargateEggConfig")
        public List<StargateEggConfig> mStargateEggConfig;
    }
}
