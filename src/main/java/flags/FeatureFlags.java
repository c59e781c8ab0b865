package flags;

import build.BuildFlags;

/** Switches of the running build; current is the one in force. */
public final class FeatureFlags {

    public static final FeatureFlags current = new FeatureFlags();

    public boolean isDebug() {
        return BuildFlags.DEBUG;
    }
}
