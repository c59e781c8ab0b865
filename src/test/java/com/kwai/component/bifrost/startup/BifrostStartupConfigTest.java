package com.kwai.component.bifrost.startup;

import static org.junit.Assert.assertEquals;

import app.bifrost.BifrostActivityConfig;

import bifrostprefs.ConfigSaver;
import bifrostprefs.PreferencesHolder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class BifrostStartupConfigTest {

    @Test
    public void parsedActivityEntriesAreSavedToPreferencesAndReadBack() throws Exception {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new StagFactorykscomponentsbifrostactivity()).create();
        BifrostActivityConfig config = gson.fromJson("{\"bifrostActivityConfig\":[{},{}],\"other\":1}", BifrostActivityConfig.class);
        assertEquals(2, config.mActivityEntries.size());

        new BifrostStartupConfig().consume(config);

        assertEquals("[{},{}]", PreferencesHolder.sharedPreferences.getString("ActivityEntries", null));
        assertEquals(2, ((ConfigSaver) ServiceLocator.getService(-1568263472)).activityEntries.size());
    }
}
