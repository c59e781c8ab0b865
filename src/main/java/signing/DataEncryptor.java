package signing;

/**
 * The signing secret source the signers hand their joined parameters to.
 */
public interface DataEncryptor {
    String sign(String text);

    /** The token signature of sig with the salt, or null when there is none. */
    String signToken(String sig, String tokenSalt);

    String signSig3(String sig, String path);
}
