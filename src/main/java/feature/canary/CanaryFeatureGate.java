/*
 * Declares a contract for canary switches: bulk enable and disable over a collection of names,
 * single disable, and checks by feature name, by name under a TunaCanaryFeatureTag, or by tag
 * alone.
 */
package feature.canary;

import com.kwai.feature.api.tuna.canary.TunaCanaryFeatureTag;

import java.util.Collection;

/**
 * Canary feature switches, queried by feature name or by tag.
 */
public interface CanaryFeatureGate {

    boolean enableAll(Collection<String> collection);

    boolean isEnabled(String featureName);

    void disable(String featureName);

    boolean disableAll(Collection<String> collection);

    boolean isDisabledFeature(String featureName);

    boolean isAnyEnabled(Collection<String> collection, TunaCanaryFeatureTag tag);

    boolean isEnabledForTag(String featureName, TunaCanaryFeatureTag tag);

    boolean isTagEnabled(TunaCanaryFeatureTag tag);
}
