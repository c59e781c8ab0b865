package signing;

import java.util.Collection;

/**
 * Which parameter keys are left out of sig, and which paths get no sig3.
 */
public interface SkippingSigningFilter {
    Collection<String> getSkippedKeyPrefixes();

    Collection<String> getSig3ExcludedPaths();
}
