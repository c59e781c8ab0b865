package com.velbeno.gifshow.webview.yoda.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.kwai.framework.model.user.QCurrentUser;

import appenv.AppEnv;
import webviewfactory.WebViewFactoryRegistry;

@RunWith(RobolectricTestRunner.class)
public class CookieHeaderFillerTest {

  @After
  public void tearDown() {
    QCurrentUser.me().logout();
    WebViewFactoryRegistry.DEFAULT.setFactory(null);
  }

  @Test
  public void webPagesGetTheListedCookiesOfTheSignedInUserAndTheFactoryIsRegistered() {
    QCurrentUser.me().login("42", "shop", "session-token");
    QCurrentUser.me().setH5ServiceToken("h5-token");
    Map<String, String> cookies = new HashMap<>();
    cookies.put("other", "kept");

    CookieHeaderFiller.INSTANCE.accept(cookies);

    assertEquals("42", cookies.get("userId"));
    assertEquals("session-token", cookies.get("token"));
    assertEquals("h5-token", cookies.get("kuaishou.h5_st"));
    assertEquals(AppEnv.KPN, cookies.get("kpn"));
    assertEquals("", cookies.get("client_key"));
    assertEquals("kept", cookies.get("other"));
    assertFalse(EmptyParamChecker.INSTANCE.apply("userId"));

    WebViewRegistrarTask.INSTANCE.run();
    assertNotNull(WebViewFactoryRegistry.DEFAULT.getFactory());
  }
}
