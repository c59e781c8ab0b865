package app.channel2;

import static org.junit.Assert.assertEquals;

import com.kwai.kxb.PlatformType;

import org.junit.Test;

import bundleregistry.BundleRegistry;

public class ChannelInitializerTest {

    @Test
    public void registersTheChannelIdsForNativeBundlesOnly() {
        ChannelConfig.channelIds.put("SearchHome", 40);
        ChannelInitializer.initialize();
        assertEquals(Integer.valueOf(40), BundleRegistry.registered.get(PlatformType.KDS_NATIVE).get("SearchHome"));
        assertEquals(null, BundleRegistry.registered.get(PlatformType.KDS_REACT));
        assertEquals(11, ChannelConfig.channels.size());
    }
}
