package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kwai.framework.player.core.AbstractPlayer;
import com.kwai.framework.player.core.WaynePlayerWrapper;
import com.kwai.player.qos.KwaiPlayerResultQos;
import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.wayne.player.main.PlayerState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Engine events reach the app's player listeners: state codes once per change, prepared, progress, loading, release QoS. */
@RunWith(RobolectricTestRunner.class)
public class PlayerForwardersTest {

    static class TestPlayer extends AbstractPlayer {
        @Override
        public long getDuration() {
            return 0;
        }
    }

    @Test
    public void engineEventsReachListeners() {
        WaynePlayerWrapper wrapper = new WaynePlayerWrapper(null, "t");
        List<Integer> states = new ArrayList<>();
        wrapper.stateListeners.add(states::add);
        wrapper.stateForwarder.onStateChanged(PlayerState.Prepared);
        wrapper.stateForwarder.onStateChanged(PlayerState.Prepared);
        wrapper.stateForwarder.onStateChanged(PlayerState.Started);
        assertEquals(java.util.Arrays.asList(2, 3), states);
        assertTrue(wrapper.isPrepared());
        wrapper.stateForwarder.onStateChanged(PlayerState.Stopped);
        assertFalse(wrapper.isPrepared());

        TestPlayer player = new TestPlayer();
        player.kwaiPlayer = wrapper;
        wrapper.stateForwarder.onStateChanged(PlayerState.Prepared);
        IKwaiMediaPlayer media = new IKwaiMediaPlayer() { };
        wrapper.setIKwaiMediaPlayer(media);
        List<IMediaPlayer> prepared = new ArrayList<>();
        List<Integer> playerStates = new ArrayList<>();
        player.preparedListeners.add(prepared::add);
        player.stateListeners.add(playerStates::add);
        new PreparedNotifier(player).run();
        assertSame(media, prepared.get(0));
        assertEquals(Integer.valueOf(2), playerStates.get(0));

        List<Long> positions = new ArrayList<>();
        player.progressListeners.addListener((position, duration) -> positions.add(position));
        new ProgressForwarder(player).onVideoProgressChanged(1500L, 9000L);
        assertEquals(Long.valueOf(1500L), positions.get(0));

        List<Boolean> loading = new ArrayList<>();
        player.loadingListeners.addListener((isLoading, type) -> loading.add(isLoading));
        new LoadingForwarder(player).onChanged(true, null);
        assertEquals(Boolean.TRUE, loading.get(0));

        List<KwaiPlayerResultQos> released = new ArrayList<>();
        KwaiPlayerResultQos qos = new KwaiPlayerResultQos();
        new ReportForwarder(released::add).report(qos);
        assertSame(qos, released.get(0));
    }
}
