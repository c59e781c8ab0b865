/*
 * Declares a single on/off check that implementers answer through isEnabled.
 */
package krn.plugin.api;

public interface FeatureGate {

    boolean isEnabled();
}
