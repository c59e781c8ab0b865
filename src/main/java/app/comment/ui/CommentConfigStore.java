package app.comment.ui;

import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.gifshow.comment.CommentConfig;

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
}
