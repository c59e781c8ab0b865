/*
 * Sends an incoming route request on to a wallet screen. It reads the caller's source query
 * parameter, URL-encodes it, appends an extra parameter string from switch config, and launches
 * the built URI with the original request's context.
 */
package com.velbeno.plugin.payment;

import com.kwai.platform.krouter.handler.AnnotationUriHandler;
import com.kwai.robust.PatchProxy;
import com.kwai.sdk.switchconfig.SwitchConfig;

import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;

import router3.RouteRequest;

import router.RouteCallback;
import router.RouterLauncher;

import utility.UriUtilKt;

public final class MyWalletRouterUriHandler extends AnnotationUriHandler {

  public static final Companion companion = new Companion(null);

  @Override
  public void handleRequest(RouteRequest requeset, RouteCallback callback) {
    // When PatchProxy reports that it handled the call, the method returns and nothing is
    // launched.
    if (PatchProxy.applyVoidTwoRefs(requeset, callback, this, MyWalletRouterUriHandler.class, "1")) {
      return;
    }
    // The config string is appended raw after the encoded source value, so it has to start with
    // '&' to add parameters; the empty default adds nothing.
    String extraParams = SwitchConfig.getInstance().getStringValue("krnWalletExtraParams", "");
    String uri = "app://rn.example?bundleId=PayCWallet&componentName=PayCWallet&source=" + Uri.encode(UriUtilKt.getQueryParameter(requeset.getUri(), "source")) + extraParams;
    
    RouterLauncher.launch(new RouteRequest(requeset.getContext(), uri), null);
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
