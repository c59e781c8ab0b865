package app.settings;

/** The per-account IM settings the server hands out. */
public final class ConfigProto {
    private ConfigProto() {
    }

    /** Whether flagged sessions of the default category are shown to this account. */
    public static final class ConfigData {
        public boolean enabled;
    }
}
