package config;

import com.kwai.framework.model.user.QCurrentUser;

/**
 * The emotion SDK's set-up: its config names the user whose emotion preferences are read and
 * written, so each user keeps their own.
 */
public final class EndCallback {
    private static final EndCallback INSTANCE = new EndCallback();

    public static EndCallback getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return new Config(QCurrentUser.me().getId());
    }

    public static final class Config {
        private final String id;

        public Config(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
