package share.sdk;

import com.kwai.sdk.switchconfig.SwitchConfig;

/** Switches of the share SDK. */
public final class ShareFlags {
    public static final Companion Companion = new Companion();

    private ShareFlags() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** Whether the channels' own share factories (the next resolver) pick the share service; on unless switched off. */
        public boolean getUseResolverNext() {
            return SwitchConfig.getInstance().getBooleanValue("shareUseResolverNext", true);
        }
    }
}
