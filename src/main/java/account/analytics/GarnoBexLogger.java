/*
 * Singleton that reports a type 6 element event for a follow login entrance card, storing the
 * entrance type as login_entrance_type in the JSON params. The method returns early when
 * PatchProxy handles the call.
 */
package account.analytics;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

import app.misc2.JsonBuilder;

import logevent.ElementEventParams;

import app.metrics2.EventReporter;

public final class GarnoBexLogger {
    public static final GarnoBexLogger INSTANCE = new GarnoBexLogger();

    public final void logFollowEntrance(String entranceType) {
        if (PatchProxy.applyVoidOneRefs(entranceType, this, GarnoBexLogger.class, "1")) {
            return;
        }

        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "FOLLOW_LOGIN_ENTRANCE_AREA_CARD";
        JsonBuilder builder = JsonBuilder.create();
        builder.putString("login_entrance_type", entranceType);
        elementPackage.params = builder.toJsonString();
        EventReporter.logElementEvent(new ElementEventParams().setType(6)
                .setElementPackage(elementPackage));
    }

}
