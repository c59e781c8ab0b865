package cipher;

/** How the IM SDK encrypts what it stores, as the app configures it (ImConfig.cipherConfig). */
public class CipherConfig {
}
