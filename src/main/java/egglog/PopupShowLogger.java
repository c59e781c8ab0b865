/*
 * Logs a "stargate_egg_popup_show" custom event whose JSON params carry the popup's activity id
 * and egg video id. A null payload logs nothing.
 */
package egglog;

import com.google.gson.JsonObject;

import lorsanor.popup.EggPayload;
import logging.EventLogger;

/** Logs that an easter-egg popup was shown. */
public final class PopupShowLogger {
    private PopupShowLogger() {
    }

    public static void onPopUpShow(EggPayload payload) {
        if (payload == null) {
            return;
        }
        JsonObject params = new JsonObject();
        params.addProperty("activityId", payload.config().activityInfo().mActivityId);
        params.addProperty("eggId", payload.videoConfig().id());
        // The params go to the logger as a JSON string.
        EventLogger.logCustomEvent("stargate_egg_popup_show", params.toString());
    }
}
