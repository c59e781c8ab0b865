package com.kwai.player.qos;

/**
 * Stand-in for the Kwai video engine's playback result QoS (not served by a registry): the summary
 * the engine hands over when a player is released, as its JSON text (detailed and brief) and the play time.
 */
public class KwaiPlayerResultQos {
    public String videoStatJson;
    public String briefVideoStatJson;
    public long playDurationMs;
}
