/*
 * Returns the peer render blacklist from the yoda_wkwebview_peer_render_black_list switch as a
 * string map. The type token supplies the map type, and null is passed as the default.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import com.kwai.sdk.switchconfig.SwitchConfig;

import java.util.Map;

import supplier.Supplier2;

import support.PeerRenderBlackListTypeToken;

public final class PeerRenderBlackListSupplier implements Supplier2<Map<String, String>> {
    public static final PeerRenderBlackListSupplier INSTANCE = new PeerRenderBlackListSupplier();

    @Override
    public final Map<String, String> get() {
        return (Map<String, String>) SwitchConfig.get().getValue("yoda_wkwebview_peer_render_black_list", new PeerRenderBlackListTypeToken().getType(), null);
    }
}
