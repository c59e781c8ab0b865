package com.kwai.video.wayne.player.logreport;

import com.kwai.player.qos.KwaiPlayerResultQos;

/** Stand-in for the Wayne video player engine's QoS reporter: handed the result QoS when a player is released. */
public interface DataReporter {
    void report(KwaiPlayerResultQos kwaiPlayerResultQos);
}
