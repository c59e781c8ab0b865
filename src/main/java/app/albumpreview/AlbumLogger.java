/*
 * Forwards album analytics to the app's logging. Click and show events go to a service that
 * ServiceLocator returns for a fixed numeric key, looked up again on every call; stat packages and
 * plain key/value events go to EventReporter. Each method returns early when PatchProxy handles
 * the call and throws if an argument is null.
 */
package app.albumpreview;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.robust.PatchProxy;

import app.album.config.EventLogger;
import service.ServiceLocator;
import app.metrics2.EventReporter;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumLogger implements EventLogger {
    @Override
    public void logClickEvent(ClientEvent.ClickEvent clickEvent) {
        if (PatchProxy.applyVoidOneRefs(clickEvent, this, AlbumLogger.class, "1")) {
            return;
        }
        // After the null check the click goes to the service found under the fixed key; that
        // object is cast without a check, so a service of another type there would fail with
        // ClassCastException.
        Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
        ((com.velbeno.gifshow.log.EventLogger) ServiceLocator.get(1261527171)).logClick(clickEvent);
    }

    @Override
    public void logShowEvent(ClientEvent.ShowEvent showEvent) {
        if (PatchProxy.applyVoidOneRefs(showEvent, this, AlbumLogger.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(showEvent, "showEvent");
        ((com.velbeno.gifshow.log.EventLogger) ServiceLocator.get(1261527171)).logShow(showEvent);
    }

    @Override
    public void logStatPackage(ClientStat.StatPackage statPackage) {
        if (PatchProxy.applyVoidOneRefs(statPackage, this, AlbumLogger.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(statPackage, "statPackage");
        EventReporter.addStatPackage(statPackage);
    }

    @Override
    public void logCustomEvent(String key, String value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, this, AlbumLogger.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        EventReporter.report(key, value);
    }
}
