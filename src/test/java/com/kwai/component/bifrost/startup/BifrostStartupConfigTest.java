/*
 * Puts a bifrost activity config into the mock server's startup answer and requests a startup. It
 * then checks the config saver's parsed entries and the raw JSON saved under "ActivityEntries". A
 * second answer whose config is not a list must leave the entries unchanged.
 */
package com.kwai.component.bifrost.startup;

import static org.junit.Assert.assertEquals;

import bifrostprefs.ConfigSaver;
import bifrostprefs.PreferencesHolder;

import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.kwai.component.bifrost.BifrostActivityEntry;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import service.ServiceLocator;
import testing.StartupAnswers;

/** The startup answer's bifrost activity entries are saved with their fields and read back by the config saver. */
@RunWith(RobolectricTestRunner.class)
public class BifrostStartupConfigTest {

    @After
    public void tearDown() {
        // Clears the startup answer's config so that later startup requests in this JVM save no
        // entries.
        ApiServer.get().startup.put("bifrostActivityConfig", JsonNull.INSTANCE);
    }

    @Test
    public void activityEntriesOfTheStartupAnswerAreSavedAndReadBack() throws Exception {
        // Gets the config saver from the service locator by its id.
        ConfigSaver saver = ServiceLocator.get(-1568263472);
        ApiServer.get().startup.put("bifrostActivityConfig", JsonParser.parseString("[{\"id\":\"spring\"},{\"id\":\"summer\"}]"));
        // Waits until the saver has parsed both entries from the answer.
        StartupAnswers.request(() -> saver.activityEntries.size() == 2);

        List<BifrostActivityEntry> entries = saver.activityEntries;
        assertEquals("spring", entries.get(0).mId);
        assertEquals("summer", entries.get(1).mId);
        assertEquals("[{\"id\":\"spring\"},{\"id\":\"summer\"}]", PreferencesHolder.sharedPreferences.getString("ActivityEntries", null));

        // Entries that are no list leave the saved ones as they were.
        ApiServer.get().startup.put("bifrostActivityConfig", new JsonPrimitive("none"));
        // No state change is expected, so the condition holds at once.
        StartupAnswers.request(() -> true);
        // The second entry is still "summer", so the non-list answer changed nothing.
        assertEquals("summer", saver.activityEntries.get(1).mId);
    }
}
