/*
 * Registers ChannelConfig.channelIds with the bundle registry under the native platform type,
 * unless a hot patch takes over the call.
 */
package app.channel2;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;

import java.util.Objects;

public class ChannelInitializer {
    public static void initialize() {
        // Hot-patch hook: returns early when a patch handles this call
        if (PatchProxy.applyVoid(null, null, ChannelInitializer.class, "2")) {
            return;
        }
        PlatformType platformType = PlatformType.KDS_NATIVE;
        // Reading companion also initializes ChannelConfig before channelIds is read.
        Objects.requireNonNull(ChannelConfig.companion);

        bundleregistry.BundleRegistry.register(platformType, ChannelConfig.channelIds);
    }
}
