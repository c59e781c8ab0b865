/*
 * Produces hash, signing, MAC, key store, cipher and token objects, each built by its own static
 * of factory from the one key that the main bridge's current provider returns. Each method asks
 * PatchProxy with its own index string, from "1" to "6", and returns the patched value when one
 * comes back; otherwise it falls through to the bridge.
 */
package com.kuaishou.android.security.internal.dispatch;

import com.kuaishou.android.security.bridge.main.MainBridge;
import com.kuaishou.android.security.internal.crypto.CipherKey;
import com.kuaishou.android.security.internal.crypto.HashKey;
import com.kuaishou.android.security.internal.crypto.KeyStoreHolder;
import com.kuaishou.android.security.internal.crypto.MacKey;
import com.kuaishou.android.security.internal.crypto.SignKey;
import com.kuaishou.android.security.internal.crypto.TokenHolder;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

// Each method first lets an installed hotfix patch supply the result.
public abstract class CryptoProviders {


    public HashKey createHashKey() {
        // PatchProxyResult.class is the marker for no override; any other value, null included, is
        // cast and returned, so a patch returning the wrong type fails here with
        // ClassCastException.
        Object result = PatchProxy.apply(null, this, CryptoProviders.class, "1");
        if (result != PatchProxyResult.class)
            return (HashKey) result;

        // The key is read from the bridge on every call and nothing is cached, so a provider
        // swapped on the bridge affects the next object built.
        return HashKey.of(MainBridge.getInstance().getProvider().getKey());
    }

    public SignKey createSignKey() {
        Object result = PatchProxy.apply(null, this, CryptoProviders.class, "2");
        if (result != PatchProxyResult.class)
            return (SignKey) result;

        return SignKey.of(MainBridge.getInstance().getProvider().getKey());
    }

    public MacKey createMacKey() {
        Object result = PatchProxy.apply(null, this, CryptoProviders.class, "3");
        if (result != PatchProxyResult.class)
            return (MacKey) result;

        return MacKey.of(MainBridge.getInstance().getProvider().getKey());
    }

    public KeyStoreHolder createKeyStoreHolder() {
        Object result = PatchProxy.apply(null, this, CryptoProviders.class, "4");
        if (result != PatchProxyResult.class)
            return (KeyStoreHolder) result;

        return KeyStoreHolder.of(MainBridge.getInstance().getProvider().getKey());
    }

    public CipherKey createCipherKey() {
        Object result = PatchProxy.apply(null, this, CryptoProviders.class, "5");
        if (result != PatchProxyResult.class)
            return (CipherKey) result;

        return CipherKey.of(MainBridge.getInstance().getProvider().getKey());
    }

    public TokenHolder.TokenInfo createTokenInfo() {
        Object result = PatchProxy.apply(null, this, CryptoProviders.class, "6");
        if (result != PatchProxyResult.class)
            return (TokenHolder.TokenInfo) result;

        return TokenHolder.TokenInfo.of(MainBridge.getInstance().getProvider().getKey());
    }
}
