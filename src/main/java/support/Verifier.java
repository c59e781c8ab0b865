package support;

/**
 * Interface for verifiable entities.
 */
public interface Verifier {
    /**
     * Verifies the provided data.
     *
     * @return {@code true} if the verification is successful, {@code false} otherwise.
     */
    boolean verify(String alg, byte[] data);
}
