package app.security.keys;

import java.security.KeyPair;

/** The key pair being loaded and whether its loading failed (written by KeyPairConsumer and ErrorFlagConsumer). */
public class KeyState {
    public volatile KeyPair keyPair;
    public volatile boolean loadFailed;
}
