package com.velbeno.gifshow.webview.yoda.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.kwai.framework.location.LocationAuthorizationHelper;
import com.kwai.framework.location.LocationAuthorizationStore;

import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class YodaAuthUtilsTest {

  @After
  public void tearDown() {
    LocationAuthorizationHelper.blacklist.clear();
    PreferenceStore.preferences.edit().clear().commit();
  }

  @Test
  public void recentGrantAllowsUntilBlacklisted() {
    assertFalse(YodaAuthUtils.shouldAllowAccess("getLocation", YodaAuthUtils.POLICY_ALLOW_RECENT));
    LocationAuthorizationStore.saveRecord("getLocation");
    assertTrue(YodaAuthUtils.shouldAllowAccess("getLocation", YodaAuthUtils.POLICY_ALLOW_RECENT));

    LocationAuthorizationHelper.blacklist.add("getLocation");
    assertFalse(YodaAuthUtils.shouldAllowAccess("getLocation", YodaAuthUtils.POLICY_ALLOW));
  }
}
