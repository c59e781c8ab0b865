package com.kwai.framework.accountsecurity;

import java.security.KeyPair;

/**
 * Account key handling; Callback hears when the key pair is ready or has failed.
 */
public class AccountKeyManager {

    public interface Callback {
        void onKeyPairReady(KeyPair keyPair);

        void onError(Throwable error);
    }
}
