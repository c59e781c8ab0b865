package com.kwai.sdk.eve.internal.featurecenter

/**
 * The app's named features for the feature center, by key in the order added; a later provider
 * with the same key replaces the earlier one.
 */
class FeaturesProvider {
    private val providers = LinkedHashMap<String, AppFeatureProvider>()

    @Synchronized
    fun addFeatureProvider(provider: AppFeatureProvider) {
        providers[provider.key] = provider
    }

    @Synchronized
    fun getFeatureValue(key: String): Any? = providers[key]?.value
}
