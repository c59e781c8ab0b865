package rtc.director;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import app.grid.Channel2;
import app.grid.ChannelRegistry;
import app.grid.Resolution;
import dx.BufferPool;
import params.RtcParamMap;
import rtc.RtcCreateConfig;
import settings.AudioEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KsRtcEngineTest {

    static class Layout extends ChannelRegistry {
        final CopyOnWriteArrayList<Channel2> channels = new CopyOnWriteArrayList<>();
        final Resolution resolution = new Resolution();

        @Override
        public Resolution getResolution() {
            return resolution;
        }

        @Override
        public Channel2 getChannel(int index) {
            return channels.get(index);
        }

        @Override
        public CopyOnWriteArrayList<Channel2> getChannels() {
            return channels;
        }
    }

    static Channel2 channel(String name) {
        Channel2 c = new Channel2();
        c.name = name;
        c.sourceId = name;
        return c;
    }

    @Test
    public void layoutDrivesCanvasAndChannelSettingsGoToConnectedChannel() {
        KsRtcEngine director = new KsRtcEngine();
        director.sessionCore = new KsRtcMediaEngine();
        director.sessionCore.directorMixModeMap = new HashMap<>();
        director.sessionCore.directorMixModeArray = new SparseArray<>();
        director.mediaEngine = new RtcDirectorEngine();
        director.mediaEngine.config = new AudioEnvironment();
        director.mediaEngine.config.appUserId = "me";
        director.mediaEngine.config.videoEnableCutForVoiceParty = true;
        director.mediaEngine.sourceIdProvider = new RtcParamMap();
        director.channelState = new DefaultListenerRegistry();
        director.listeners = new HashSet<>();
        director.paramMap = new RtcParamMap();
        director.bufferPool = new BufferPool<>();
        RtcCreateConfig engine = new RtcCreateConfig();
        engine.streamLayouts.put("ch1|me", Arrays.asList("me", "guest"));

        director.onPacket(engine);
        director.onMessage("ch1");
        Layout layout = new Layout();
        layout.resolution.width = 720;
        layout.resolution.height = 1280;
        layout.channels.add(channel("me"));
        layout.channels.add(channel("guest"));
        director.updateLayout(layout);

        assertTrue(engine.directorRunning);
        assertEquals(720, engine.canvases.get(100).getWidth());
        assertEquals(2, engine.canvasLayouts.get(100).size());
        assertFalse(engine.cutForVoiceParty);
        assertEquals(layout.channels.get(1), layout.channelsByName.get("guest"));

        director.setVolume(80);
        assertEquals(Integer.valueOf(80), engine.channelVolumes.get("ch1"));

        director.onDisconnect();
        assertTrue(engine.disconnectedChannels.contains("ch1"));
    }
}
