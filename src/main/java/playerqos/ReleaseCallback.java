package playerqos;

import com.kwai.player.qos.KwaiPlayerResultQos;

/** Told once a player is released, with the playback QoS the engine handed over. */
public interface ReleaseCallback {
    void onRelease(KwaiPlayerResultQos qos);
}
