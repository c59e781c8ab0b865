package app.connection;

import rtc.RtcCreateConfig;
import rtc.director.KsRtcEngine;

/** Runs when an RTC engine has been created for a director: the director and its parts drive it. */
public final class CreateHooks {
    private CreateHooks() {
    }

    public static void onCreate(KsRtcEngine director, RtcCreateConfig engine) {
        director.engine = engine;
        if (director.sessionCore != null) {
            director.sessionCore.engine = engine;
        }
        if (director.mediaEngine != null) {
            director.mediaEngine.engine = engine;
        }
    }
}
