/*
 * Looks up the event logger service by its numeric key and checks that it is a DefaultLogger. It
 * calls each short logging form once, so every chain of overloads has to return. It then parses
 * the common patch info JSON and checks that it lists no patch ids and has a robustId field.
 */
package com.velbeno.gifshow.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class DefaultLoggerTest {

    @Test
    public void eventLoggerServiceIsTheSimpleLoggerAndItsShortFormsEnd() {
        // If the key maps to a service of another type, the cast throws; a null result passes the
        // cast but fails the instanceof check.
        EventLogger logger = (EventLogger) ServiceLocator.get(1261527171);
        assertTrue(logger instanceof DefaultLogger);
        // Each short form hands on to a fuller overload; all of them must come to an end.
        logger.logClick(new ClientEvent.ClickEvent());
        logger.logShow(new ClientEvent.ShowEvent());
        logger.logStat(new ClientStat.StatPackage());
        logger.logCustomEvent("key", "value");
        logger.setStatusCode(3);

        JsonObject patchInfo = JsonParser.parseString(DefaultLogger.commonParams.getPatchInfo()).getAsJsonObject();
        assertEquals(0, patchInfo.getAsJsonArray("patchIds").size());
        assertTrue(patchInfo.has("robustId"));
    }
}
