package followapi;

import app.misc2.JsonBuilder;

/** Report data of follow requests (the follow action builds the same data inline). */
public final class FollowTracker {
    private FollowTracker() {
    }

    /** The portal params of a follow report, e.g. {"USER_RECO_PORTAL":5}. */
    public static String portalParams(int portalType) {
        return JsonBuilder.create().putNumber("USER_RECO_PORTAL", portalType).toJsonString();
    }
}
